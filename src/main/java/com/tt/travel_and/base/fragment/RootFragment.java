/*
 * Base fragment that builds its view from a ViewBinding supplied by the subclass and offers shared
 * helpers for prompt dialogs, runtime permissions, phone calls, starting activities and returning
 * results. Lifecycle order matters: onCreate caches the host in activity, which the permission and
 * navigation helpers read, and onCreateView creates the binding once but calls initView each time.
 * The phone helpers chain a permission request, a confirm dialog and an ACTION_CALL intent.
 * finishWithResult and the contract in registerActivityResultWithExtra share the "result_flag"
 * extra key and use the result code to decide that extra's type.
 */
package com.tt.travel_and.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.ann.ResultIntDef;
import com.tt.travel_and.base.utils.PermissionsUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RootFragment<V extends ViewBinding> extends Fragment {
    /**
     * rootView
     */
    public View rootView;

    /**
     * Created by createBinding on the first onCreateView and kept after that; rootView is its root
     * view.
     */
    public V binding;
    /**
     * activity
     */
    public Activity activity;


    /**
     * Called only while rootView is still null, so normally once per instance; returning null
     * leaves rootView null, and onCreateView then returns null.
     */
    public abstract V createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Runs on every onCreateView, including when the cached rootView is reused, so it may run more
     * than once on the same views.
     */
    public abstract void initView();

    /**
     * showPromptDialog
     *
     * @param msg                           msg
     * @param confirmButtonText             confirmButtonText
     * @param cancelButtonText              cancelButtonText
     * @param cancelBtnVisible              cancelBtnVisible
     * @param onClickConfirmButtonListener  onClickConfirmButtonListener
     * @param onClickCanceledButtonListener onClickCanceledButtonListener
     */
    public void showPromptDialog(String msg, String confirmButtonText,
                                 String cancelButtonText,
                                 boolean cancelBtnVisible,
                                 OnButtonClickListener onClickConfirmButtonListener,
                                 OnButtonClickListener onClickCanceledButtonListener) {
        // Touching outside the dialog does not close it; each button handler below dismisses the
        // builder itself.
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15).configText(this::styleDialogText)
                .setText(msg).setCanceledOnTouchOutside(false).setWidth(0.8f);
        // With no confirm listener the confirm button only dismisses; with one, the dialog is
        // dismissed first and the listener is called after.
        if (onClickConfirmButtonListener == null) {
            builder.setPositive(confirmButtonText, view -> dismissDialog(builder, view));
        } else {
            builder.setPositive(confirmButtonText,
                    view -> dismissAndClick(builder, onClickConfirmButtonListener, view));
        }
        // The cancel button is added only when cancelBtnVisible is true; its listener may be null,
        // and then the button only dismisses.
        if (cancelBtnVisible) {
            builder.setNegative(cancelButtonText,
                    view -> dismissAndClickIfPresent(builder, onClickCanceledButtonListener, view));
        }
        // Shows the dialog through the host activity's fragment manager, so the fragment must be
        // attached when this runs.
        builder.show(getActivity().getSupportFragmentManager());
    }



    /**
     * Passed to configText to style the message text; getResources also needs an attached
     * fragment.
     */
    private void styleDialogText(TextParams textParams) {
        textParams.height = 300;
        textParams.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * callMarkPhone
     *
     * @param mark mark
     */
    public void callMarkPhone(String mark) {
        // The lambda is the callback's onGranted handler, so the confirm dialog appears once
        // getPermission reports a grant; the dialog text uses the phoneMark form of mark while the
        // dialed number is mark unchanged.
        getPermission(
                (results, values) -> confirmCallMarkPhoneOf(this, mark, results, values),
                "android.permission.CALL_PHONE"
        );
    }

    /**
     * callPhone
     *
     * @param phone phone
     */
    public void callPhone(String phone) {
        // Same permission → confirm dialog → call flow as callMarkPhone, but the dialog shows the
        // number unchanged.
        getPermission(
                (results, values) -> confirmCallPhoneOf(this, phone, results, values),
                "android.permission.CALL_PHONE"
        );
    }

    /**
     * showMsgConfirmPrompt
     *
     * @param msg                 msg
     * @param confirmButtonText   confirmButtonText
     * @param confirmButtonXLevel confirmButtonXLevel
     */
    public void showMsgConfirmPrompt(String msg, String confirmButtonText, OnButtonClickListener confirmButtonXLevel) {
        // Cancel button hidden; confirmButtonXLevel runs after the dialog closes, or the button
        // only dismisses when it is null.
        showPromptDialog(msg, confirmButtonText, "", false, confirmButtonXLevel, null);
    }

    /**
     * showMsgConfirmCancelPrompt
     *
     * @param msg                                  msg
     * @param confirmButtonText                    confirmButtonText
     * @param cancelButtonText                     cancelButtonText
     * @param onClickConfirmCancelButtonXLevel     onClickConfirmCancelButtonXLevel
     */
    public void showMsgConfirmCancelPrompt(String msg,
                                           String confirmButtonText,
                                           String cancelButtonText,
                                           OnButtonClickListener
                                                   onClickConfirmCancelButtonXLevel) {
        // Both buttons are shown, but the listener is bound to confirm only; cancel just
        // dismisses.
        showPromptDialog(
                msg, confirmButtonText, cancelButtonText,
                true, onClickConfirmCancelButtonXLevel, null
        );
    }

    /**
     * showNetErrorPrompt
     *
     * @param onClickButtonListener onClickButtonListener
     */
    public void showNetErrorPrompt(OnButtonClickListener onClickButtonListener) {
        // Fixed retry prompt: the listener runs on the retry (confirm) button, and cancel only
        // dismisses.
        showPromptDialog(
                "数据请求失败,请点击重试~", "重试", "取消",
                true, onClickButtonListener, null
        );
    }

    /**
     * showNetErrorPrompt
     *
     * @param msg                   msg
     * @param onClickButtonListener onClickButtonListener
     */
    public void showNetErrorPrompt(String msg, OnButtonClickListener onClickButtonListener) {
        // Same as the fixed prompt above, but with caller-supplied message text.
        showPromptDialog(msg, "重试", "取消", true, onClickButtonListener, null);
    }

    /**
     * showMsgPrompt
     *
     * @param msg               msg
     * @param confirmButtonText confirmButtonText
     */
    public void showMsgPrompt(String msg, String confirmButtonText) {
        // No listeners are passed, so the single button only closes the dialog.
        showPromptDialog(msg, confirmButtonText, "", false, null, null);
    }

    /**
     * Confirm handler used when the caller gives no listener.
     */
    private boolean dismissDialog(CircleDialog.Builder builder, View view) {
        builder.dismiss();
        return false;
    }

    /**
     * Cancel handler; the listener is optional here, unlike in dismissAndClick.
     */
    private boolean dismissAndClickIfPresent(
            CircleDialog.Builder builder,
            OnButtonClickListener onButtonClickListener,
            View v) {
        builder.dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(v);
        }
        return false;
    }

    /**
     * Confirm handler; showPromptDialog picks it only after checking that the listener is
     * non-null.
     */
    private boolean dismissAndClick(
            CircleDialog.Builder builder,
            OnButtonClickListener onButtonClickListener, View v) {
        builder.dismiss();
        onButtonClickListener.onClick(v);
        return false;
    }

    /**
     * The confirm button dials mark as given, while the message text shows
     * SelfStringUtils.phoneMark(mark).
     */
    private void confirmCallMarkPhone(String mark, List<String> results, boolean values) {
        showMsgConfirmCancelPrompt(
                "确认拨打" + SelfStringUtils.phoneMark(mark) + "?",
                "确认", "取消",
                xView -> dialPhoneNumber(mark, xView)
        );
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the
     * CALL_PHONE permission is requested before this path is reached.
     */
    private boolean dialPhoneNumber(String phone, View v) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        return false;
    }

    /**
     * Confirm dialog for a plain number; the call is placed only from its confirm button.
     */
    private void confirmCallPhone(String phone, List<String> results, boolean values) {
        showMsgConfirmCancelPrompt(
                "确认拨打" + phone + "?",
                "确认",
                "取消",
                xView -> dialPhone(phone, xView)
        );
    }

    private boolean dialPhone(String phone, View xView) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        return false;
    }

    /**
     * getPermission
     *
     * @param onPermissionCallback onPermissionCallback
     * @param permissions          permissions
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... permissions) {
        // Requests permissions through the activity cached in onCreate, so calling this before
        // onCreate passes null. The caller's callback is wrapped, and both of its methods receive
        // the full requested permissions list rather than the lists the library reports.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> resultPermissions, boolean never) {
                        OnPermissionCallback.super.onDenied(resultPermissions, never);
                        // When never is true, the settings popup is shown and the caller is not
                        // told; otherwise the caller's onDenied runs and a refusal toast follows.
                        if (never) {
                            PermissionsUtil.showPermissionPopup((AppCompatActivity) activity,
                                    resultPermissions);
                        } else {
                            if (null != onPermissionCallback) {
                                onPermissionCallback.onDenied(Arrays.asList(permissions), never);
                            }
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                    }

                    @Override
                    public void onGranted(List<String> resultPermissions, boolean all) {
                        // A partial grant still reaches the caller's onGranted, with all set to
                        // false, after the refusal toast.
                        if (!all) {
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                        if (null != onPermissionCallback) {
                            onPermissionCallback.onGranted(Arrays.asList(permissions), all);
                        }
                    }
                });
    }

    /**
     * goActivity
     *
     * @param cls cls
     */
    public void goActivity(Class<?> cls) {
        // Uses the cached activity as the Intent's context.
        Intent startIntent = new Intent(activity, cls);
        startActivity(startIntent);
    }

    /**
     * goActivityIntent
     *
     * @param intent intent
     */
    public void goActivityIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * finishWithResult
     *
     * @param resultFlag resultFlag
     * @param data       data
     */
    public void finishWithResult(@ResultIntDef int resultFlag, Object data) {
        // The result code also serves as the type tag that parseResult reads back. Example:
        // finishWithResult(4609, "abc") stores "abc" under result_flag and sets result code 4609,
        // so the launcher's callback receives the String "abc".
        Intent intent = new Intent();
        // With null data the method returns before setResult and finish, so the activity stays
        // open.
        if (data == null) {
            return;
        }
        // data must match the flag's type, or the cast throws ClassCastException; the default
        // branch expects an Intent and copies its extras.
        switch (resultFlag) {
            case 4609:
                intent.putExtra("result_flag", (String) data);
                break;
            case 4610:
                intent.putExtra("result_flag", (Parcelable) data);
                break;
            case 4611:
                intent.putExtra("result_flag", (Serializable) data);
                break;
            case 4612:
                intent.putParcelableArrayListExtra(
                        "result_flag",
                        (ArrayList<? extends Parcelable>) data
                );
                break;
            default:
                intent.putExtras(((Intent) data));
                break;
        }
        // 设置结果Intent并结束Activity
        requireActivity().setResult(resultFlag, intent);
        // finish follows setResult so the result is delivered when the activity closes.
        requireActivity().finish();
    }

    /**
     * goActivity
     *
     * @param cls        cls
     * @param transName  transName
     * @param transValue transValue
     */
    public void goActivity(Class<?> cls, String transName, Object transValue) {
        // Picks the putExtra overload by runtime type, with Parcelable checked first, so an object
        // that is both goes as Parcelable. Any other value, including null, is replaced with an
        // empty string extra.
        Intent startIntent = new Intent(activity, cls);
        if (transValue instanceof Parcelable) {
            startIntent.putExtra(transName, (Parcelable) transValue);
        } else if (transValue instanceof Serializable) {
            startIntent.putExtra(transName, (Serializable) transValue);
        } else {
            startIntent.putExtra(transName, "");
        }
        startActivity(startIntent);
    }

    /**
     * goActivity
     *
     * @param cls        cls
     * @param transName  transName
     * @param transValue transValue
     */
    public void goActivity(Class<?> cls, String transName, String transValue) {
        // The String, boolean and int overloads put the value directly under transName with no
        // type check.
        Intent startIntent = new Intent(activity, cls);
        startIntent.putExtra(transName, transValue);
        startActivity(startIntent);
    }

    public void goActivity(Class<?> cls, String transName, boolean transValue) {
        Intent startIntent = new Intent(activity, cls);
        startIntent.putExtra(transName, transValue);
        startActivity(startIntent);
    }

    /**
     * goActivity
     *
     * @param cls        cls
     * @param transName  transName
     * @param transValue transValue
     */
    public void goActivity(Class<?> cls, String transName, int transValue) {
        Intent startIntent = new Intent(activity, cls);
        startIntent.putExtra(transName, transValue);
        startActivity(startIntent);
    }


    /**
     * registerActivityResult
     *
     * @param activity                 activity
     * @param activityResultAfterCheck activityResultAfterCheck
     * @param <O>                      O
     * @return registerForActivityResult
     */
    public <O> ActivityResultLauncher registerActivityResult(final Class<?> activity,
                                                             @NonNull ActivityResultCallback<O>
                                                                     activityResultAfterCheck) {
        // Delegates with both extraKey and extraValue set to empty strings.
        return registerActivityResultWithExtra(
                activity, "", "", activityResultAfterCheck
        );
    }

    /**
     * registerActivityResultWithExtra
     *
     * @param activity                 activity
     * @param extraKey                 extraKey
     * @param extraValue               extraValue
     * @param activityResultAfterCheck activityResultAfterCheck
     * @param <O>                      O
     * @return registerForActivityResult
     */
    public <O> ActivityResultLauncher registerActivityResultWithExtra(
            final Class<?> activity, String extraKey, String extraValue,
            @NonNull ActivityResultCallback<O> activityResultAfterCheck) {
        // As with any registerForActivityResult call, this must run while the fragment is being
        // created; AndroidX rejects later registration with IllegalStateException.
        return registerForActivityResult(
                new ActivityResultContract<Object, O>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, Object input) {
                        // Ignores the supplied context and uses the activity cached in onCreate.
                        // Extras from an Intent or Bundle input are merged after the fixed extra
                        // and can overwrite it; any other input adds nothing.
                        Intent intent = new Intent(RootFragment.this.activity, activity);
                        intent.putExtra(extraKey, extraValue);
                        if (input instanceof Intent) {
                            intent.putExtras(((Intent) input));
                        } else if (input instanceof Bundle) {
                            intent.putExtras(((Bundle) input));
                        }
                        return intent;
                    }

                    @Override
                    public O parseResult(@ResultIntDef int resultFlag, @Nullable Intent intent) {
                        // Cases 4609 to 4612 mirror finishWithResult's packing; any other code,
                        // including standard result codes such as RESULT_OK, returns the Intent
                        // itself.
                        switch (resultFlag) {
                            case 4609:
                                return ((O) intent.getStringExtra("result_flag"));
                            case 4610:
                                return ((O) intent
                                        .getParcelableExtra("result_flag"));
                            case 4611:
                                return ((O) intent
                                        .getSerializableExtra("result_flag"));
                            case 4612:
                                return ((O) intent.getParcelableArrayListExtra(
                                        "result_flag"
                                ));
                            default:
                                return (O) intent;
                        }
                    }
                },
                activityResultAfterCheck
        );
    }

    /**
     * 生命周期第二个执行的函数，form androidx.fragment.app.Fragment
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the navigation and permission helpers; it stays null until this runs.
        activity = getActivity();
    }

    /**
     * 生命周期第三个执行的函数，正常的数据绘制从此开始，form androidx.fragment.app.Fragment
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated only once per instance; on later view creations the cached rootView
        // is returned again.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            if (binding != null) {
                rootView = binding.getRoot();
            }
        }
        // Runs after binding and rootView are set on the first pass, and again on every later view
        // creation.
        initView();
        return rootView;
    }

    /**
     * Fragment销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * logCurrentFragment
     */
    public void logCurrentFragment() {
        // Logs the Package object's text followed by the fully qualified class name.
        LogUtils.e("当前Fragment是" + getClass().getPackage() + getClass().getName());
    }

    /**
     * Static entry used by callPhone's permission lambda; forwards to the private confirmCallPhone
     * of the given fragment.
     */
    public static void confirmCallPhoneOf(RootFragment rootFragment, String phone,
                                          List<String> results, boolean values) {
        rootFragment.confirmCallPhone(phone, results, values);
    }

    /**
     * Used by callMarkPhone; the phone parameter carries the mark value passed to
     * confirmCallMarkPhone.
     */
    public static void confirmCallMarkPhoneOf(RootFragment rootFragment, String phone,
                                              List<String> results, boolean values) {
        rootFragment.confirmCallMarkPhone(phone, results, values);
    }
}
