/*
 * Every newer-generation screen derives from this class. onCreate sets the context fields, calls
 * preInit, inflates the binding through attachBinding and makes its root the content view. It then
 * calls onBindingSet, where BaseNetPresenterActivity binds its services, and then the set-up
 * hooks. Title-bar helpers look up fixed view ids and do nothing when the layout lacks them. Every
 * prompt goes through one private CircleDialog builder. setResultAndFinish and the launchers
 * created by registerLauncherWithExtras agree on one convention: the result code names the data's
 * type, and the data travels under the key result_flag.
 */
package com.tt.travel_and.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.ann.ResultIntDef;
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel;
import com.tt.travel_and.base.utils.PermissionsUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.load.LoadingUtils;
import com.tt.travel_and.base.utils.statusbar.StatusBarCusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base screen: inflates its ViewBinding, runs the set-up hooks, and offers the common title bar,
 * dialog, permission, navigation and result helpers (as RootFragment does for fragments).
 * Screens override the hooks they use: initIntent(Intent), initAppInfo(Intent), initData(Intent),
 * initView(Bundle), initData(Bundle), initData(), called in that order after the binding is set.
 */
public abstract class RootActivity<V extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate from attachBinding, so it is usable from onBindingSet onward; during
     * preInit it is still null.
     */
    @NonNull
    public V binding;
    /**
     * the same binding as binding
     */
    @NonNull
    public V mBinding;
    /**
     * Both context fields are set first in onCreate, so every hook, preInit included, can use
     * them.
     */
    public Activity activity;
    /**
     * the same screen as activity
     */
    public Activity mContext;

    /**
     * Called once per onCreate, after preInit; the returned binding's root becomes the content
     * view.
     */
    protected abstract V attachBinding();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        preInit();
        binding = attachBinding();
        mBinding = binding;
        // Setting the content before any hook runs lets findViewById and the title-bar helpers
        // work in every hook.
        setContentView(binding.getRoot());
        // Runs before the Intent hooks, so services bound here are ready when initIntent and
        // initData start requests.
        onBindingSet();
        Intent intent = getIntent();
        initIntent(intent);
        initAppInfo(intent);
        initData(intent);
        // savedInstanceState is null on a fresh start and holds the saved state after the screen
        // is recreated.
        initView(savedInstanceState);
        initData(savedInstanceState);
        initData();
    }

    /**
     * Runs before the binding is inflated.
     */
    public void preInit() {
    }

    /**
     * Runs once the binding is the content view, before the other hooks.
     */
    protected void onBindingSet() {
    }

    protected void initIntent(Intent intent) {
    }

    public void initAppInfo(Intent intent) {
    }

    public void initData(Intent intent) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /**
     * The common title bar's back button.
     */
    public void initBaseData() {
        // Only wires the common back button to finish.
        initGoBack();
    }

    public void setBarTitle(String title) {
        // If the layout has no view with this id, the title is silently not shown.
        setText(R.id.tv_common_title_bar, title);
    }

    public void setTopTitle(String title) {
        setText(R.id.tv_common_title, title);
    }

    public void setSmallTitle(String title) {
        setText(R.id.tv_common_small_title, title);
    }

    public void setRightBarText(String text, View.OnClickListener listener) {
        // The right button is made visible and given its listener only when the layout contains
        // it.
        TextView right = setText(R.id.tv_common_btn_right_bar, text);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    /**
     * Returns the view, or null when the id is absent, so callers can act on the view only if it
     * exists.
     */
    private TextView setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public void initGoBack() {
        initGoBack(v -> finish());
    }

    public void initGoBack(View.OnClickListener listener) {
        View back = findViewById(R.id.iv_common_back_bar);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    public void initGoBack(@DrawableRes int icon, View.OnClickListener listener) {
        View back = findViewById(R.id.iv_common_back_bar);
        // The icon is replaced only when the back view is an ImageView, but the listener is set
        // either way.
        if (back instanceof ImageView) {
            ((ImageView) back).setImageResource(icon);
        }
        initGoBack(listener);
    }

    public void setTranslucentDarkStatusBar() {
        StatusBarCusUtil.setTranslucentDarkStatusBar(this);
    }

    public void setStatusColor(@ColorRes int color) {
        StatusBarCusUtil.setStatusColor(this, ContextCompat.getColor(this, color));
    }

    /**
     * msg is not passed on; LoadingUtils.show receives only the screen.
     */
    public void showLoading(String msg) {
        LoadingUtils.show(this);
    }

    public void dismissLoading() {
        LoadingUtils.hieds();
    }

    /**
     * Shows and hides the loading dialog as the view model asks.
     */
    public void registerUiChange(BaseViewModel viewModel) {
        // Observing with this screen as the lifecycle owner stops updates when it is destroyed;
        // each value sent on showDialog reaches showLoading as msg.
        viewModel.getLoadingChange().getShowDialog().observe(this, this::showLoading);
        viewModel.getLoadingChange().getDismissDialog().observe(this, dismiss -> dismissLoading());
    }

    public void showPromptDialog(String msg, String confirmButtonText, String cancelButtonText,
                                 boolean cancelBtnVisible,
                                 OnButtonClickListener onClickConfirmButtonListener,
                                 OnButtonClickListener onClickCanceledButtonListener) {
        // With a null title, the private builder sets no title line.
        showPromptDialog(null, msg, confirmButtonText, cancelButtonText, cancelBtnVisible,
                onClickConfirmButtonListener, onClickCanceledButtonListener);
    }

    private void showPromptDialog(String title, String msg, String confirmButtonText,
                                  String cancelButtonText, boolean cancelBtnVisible,
                                  OnButtonClickListener confirm, OnButtonClickListener cancel) {
        // Rounded corners, a fixed text height and 0.8f width; touches outside do not close it, so
        // the user must press a button.
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(params -> {
                    params.height = 300;
                    params.textColor = ContextCompat.getColor(this, R.color.black_323854);
                })
                .setText(msg).setCanceledOnTouchOutside(false).setWidth(0.8f);
        if (title != null) {
            builder.setTitle(title);
        }
        // Both buttons go through dismissAndClick, so the dialog closes first and a null listener
        // only closes it.
        builder.setPositive(confirmButtonText, view -> dismissAndClick(builder, confirm, view));
        // Without the cancel button, cancelButtonText is ignored, which is why the single-button
        // prompts pass "".
        if (cancelBtnVisible) {
            builder.setNegative(cancelButtonText, view -> dismissAndClick(builder, cancel, view));
        }
        builder.show(getSupportFragmentManager());
    }

    private boolean dismissAndClick(CircleDialog.Builder builder, OnButtonClickListener listener,
                                    View view) {
        // Closes the dialog, then runs the listener if one was given; false is the value handed
        // back to the button callback.
        builder.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
        return false;
    }

    public void showMsgConfirmPrompt(String msg, String confirmButtonText,
                                     OnButtonClickListener onClickConfirmButton) {
        showPromptDialog(msg, confirmButtonText, "", false, onClickConfirmButton, null);
    }

    public void showMsgConfirmCancelPrompt(String msg, String confirmButtonText,
                                           String cancelButtonText,
                                           OnButtonClickListener onClickConfirmButton) {
        // The cancel button only closes the dialog.
        showPromptDialog(msg, confirmButtonText, cancelButtonText, true, onClickConfirmButton,
                null);
    }

    public void showMsgPrompt(String msg, String confirmButtonText) {
        showPromptDialog(msg, confirmButtonText, "", false, null, null);
    }

    public void showNetErrorPrompt(String msg, OnButtonClickListener onClickRetry) {
        // Retry runs onClickRetry, and cancel only closes the dialog.
        showPromptDialog(msg, "重试", "取消", true, onClickRetry, null);
    }

    public void showNetErrorPrompt(String msg, OnButtonClickListener onClickRetry,
                                   OnButtonClickListener onClickCancel) {
        showPromptDialog(msg, "重试", "取消", true, onClickRetry, onClickCancel);
    }

    public void showNoticeConfirmPrompt(String title, String msg, String confirmButtonText,
                                        OnButtonClickListener onClickConfirmButton) {
        showPromptDialog(title, msg, confirmButtonText, "", false, onClickConfirmButton, null);
    }

    /**
     * Requests the permissions; on a permanent refusal the settings popup shows instead.
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... permissions) {
        // Wraps XXPermissions so that every caller gets the same toasts and the same settings
        // popup.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> resultPermissions, boolean never) {
                        // never is true for a permanent refusal; only the popup appears, and the
                        // caller's callback is not called.
                        if (never) {
                            PermissionsUtil.showPermissionPopup(RootActivity.this,
                                    resultPermissions);
                        } else {
                            if (onPermissionCallback != null) {
                                // The caller receives the full list it requested, not only the
                                // refused permissions, with never set to false.
                                onPermissionCallback.onDenied(Arrays.asList(permissions), false);
                            }
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                    }

                    @Override
                    public void onGranted(List<String> resultPermissions, boolean all) {
                        // On a partial grant, the refusal tip is shown and the callback still
                        // runs, with all set to false.
                        if (!all) {
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                        if (onPermissionCallback != null) {
                            // Again the full requested list is passed, whether or not every
                            // permission was granted.
                            onPermissionCallback.onGranted(Arrays.asList(permissions), all);
                        }
                    }
                });
    }

    public void callPhone(String phone) {
        // The lambda is the grant callback, so the confirmation appears only after a grant.
        // Confirming then dials: callPhone("10086") asks 确认拨打10086?.
        getPermission((results, all) -> showMsgConfirmCancelPrompt("确认拨打" + phone + "?",
                "确认", "取消", v -> dial(phone)), "android.permission.CALL_PHONE");
    }

    /**
     * Calls the number, showing it masked.
     */
    public void callMarkPhone(String phone) {
        // Only the prompt shows the masked number; dialing uses the number as given.
        getPermission((results, all) -> showMsgConfirmCancelPrompt(
                "确认拨打" + SelfStringUtils.phoneMark(phone) + "?",
                "确认", "取消", v -> dial(phone)), "android.permission.CALL_PHONE");
    }

    private boolean dial(String phone) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission requested
        // above. false is returned as the confirm button's result.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        return false;
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goActivity(Class<?> cls, String transName, Object transValue) {
        Intent intent = new Intent(this, cls);
        // Parcelable is checked before Serializable. An Integer or String passed as Object takes
        // the Serializable branch, and any other type arrives as an empty string extra.
        if (transValue instanceof Parcelable) {
            intent.putExtra(transName, (Parcelable) transValue);
        } else if (transValue instanceof Serializable) {
            intent.putExtra(transName, (Serializable) transValue);
        } else {
            intent.putExtra(transName, "");
        }
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String transName, String transValue) {
        startActivity(new Intent(this, cls).putExtra(transName, transValue));
    }

    public void goActivity(Class<?> cls, String transName, boolean transValue) {
        startActivity(new Intent(this, cls).putExtra(transName, transValue));
    }

    public void goActivity(Class<?> cls, String transName, int transValue) {
        startActivity(new Intent(this, cls).putExtra(transName, transValue));
    }

    /**
     * Returns data to the launcher that started this screen; the code tells the data's type
     * (4609 String, 4610 Parcelable, 4611 Serializable, 4612 Parcelable list, else an Intent).
     */
    @SuppressWarnings("unchecked")
    public void setResultAndFinish(@ResultIntDef int resultFlag, Object data) {
        // The result code is resultFlag itself, which parseResult reads back to pick the extra's
        // type. For example, (4609, "abc") reaches the launcher callback as "abc".
        Intent intent = new Intent();
        switch (resultFlag) {
            case 4609:
                // data must match the flag's type, or the cast throws before the screen finishes.
                intent.putExtra("result_flag", (String) data);
                break;
            case 4610:
                intent.putExtra("result_flag", (Parcelable) data);
                break;
            case 4611:
                intent.putExtra("result_flag", (Serializable) data);
                break;
            case 4612:
                intent.putParcelableArrayListExtra("result_flag",
                        (ArrayList<? extends Parcelable>) data);
                break;
            default:
                // In this branch data must be an Intent; its extras are copied, and the launcher
                // callback receives the whole returned Intent.
                intent.putExtras((Intent) data);
                break;
        }
        setResult(resultFlag, intent);
        finish();
    }

    public <O> ActivityResultLauncher registerLauncher(Class<?> cls,
                                                       ActivityResultCallback<O> callback) {
        // Registers with an empty key and value. Like every registerForActivityResult call, it
        // must run before the screen is started, for example in onCreate or a field initializer.
        return registerLauncherWithExtras(cls, "", "", callback);
    }

    public <O> ActivityResultLauncher registerLauncherWithExtra(Class<?> cls, String extraKey,
                                                                String extraValue,
                                                                ActivityResultCallback<O> callback) {
        return registerLauncherWithExtras(cls, extraKey, extraValue, callback);
    }

    public <O> ActivityResultLauncher goActivityForResult(Class<?> cls, String extraKey,
                                                          String extraValue,
                                                          ActivityResultCallback<O> callback) {
        // Despite its name, this only registers the launcher; the caller still has to call launch
        // on it.
        return registerLauncherWithExtras(cls, extraKey, extraValue, callback);
    }

    /**
     * A launcher of the screen with the extra (and the launch input's Intent or Bundle extras);
     * the callback gets the screen's result as setResultAndFinish typed it, and nothing when the
     * screen closes without a result.
     */
    public <O> ActivityResultLauncher registerLauncherWithExtras(
            Class<?> cls, String extraKey, String extraValue, ActivityResultCallback<O> callback) {
        return registerForActivityResult(new ActivityResultContract<Object, Object>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Object input) {
                Intent intent = new Intent(context, cls);
                // The fixed extra is added on every launch, before any extras carried by the
                // input.
                intent.putExtra(extraKey, extraValue);
                // Any other input, including null, adds nothing beyond the fixed extra.
                if (input instanceof Intent) {
                    intent.putExtras((Intent) input);
                } else if (input instanceof Bundle) {
                    intent.putExtras((Bundle) input);
                }
                return intent;
            }

            @Override
            public Object parseResult(int resultFlag, @Nullable Intent intent) {
                // A screen closed without setResult returns no Intent, so null is returned and the
                // callback below is skipped.
                if (intent == null) {
                    return null;
                }
                // The result code chooses how result_flag is read, mirroring setResultAndFinish.
                switch (resultFlag) {
                    case 4609:
                        return intent.getStringExtra("result_flag");
                    case 4610:
                        return intent.getParcelableExtra("result_flag");
                    case 4611:
                        return intent.getSerializableExtra("result_flag");
                    case 4612:
                        return intent.getParcelableArrayListExtra("result_flag");
                    default:
                        return intent;
                }
            }
        }, result -> {
            // The callback runs only for non-null results; the cast to O is unchecked, so a type
            // mismatch surfaces inside the callback.
            if (result != null) {
                callback.onActivityResult((O) result);
            }
        });
    }
}
