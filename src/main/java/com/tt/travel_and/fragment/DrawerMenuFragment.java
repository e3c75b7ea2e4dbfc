/*
 * Shows the side-drawer menu and routes its taps. onCreateView inflates the menu, finds the
 * activity's DrawerLayout and binds the views. onResume reads the login flag, avatar path and
 * nickname from preferences, and onViewClicked uses that flag to open either the chosen screen or
 * the login screen, closing the drawer in both cases. The customer-service row first checks the
 * CALL_PHONE permission and then shows a bottom dialog that offers to dial. A denied request leads
 * to a prompt that sends the user to the app's settings page.
 */
package com.tt.travel_and.fragment;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.activity.CommonAddressActivity;
import com.tt.travel_and.activity.CouponActivity;
import com.tt.travel_and.activity.LoginActivity;
import com.tt.travel_and.activity.MyInfoActivity;
import com.tt.travel_and.activity.MyTripActivity;
import com.tt.travel_and.activity.MyValuationActivity;
import com.tt.travel_and.activity.NewsActivity;
import com.tt.travel_and.activity.SetActivity;
import com.tt.travel_and.activity.TripBillingActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.ExitLoginUserInfo;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.GlideUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;

public class DrawerMenuFragment extends Fragment {


    /**
     * Sent along with the permission request and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private static int REQUEST_CODE_PERMISSION = 153;
    /**
     * Checked and requested as a group for the customer-service call; CALL_PHONE is the only
     * entry.
     */
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.CALL_PHONE,//打电话权限
    };
    @Bind(R.id.iv_fragment_drawer)
    ImageView iv_fragment_drawer;

    /**
     * Single handler for the nine clickable ids wired up by the binder. Every branch calls
     * closeDrawers, so drawer_layout must be non-null by the time any click arrives.
     */
    @OnClick({R.id.rl_set, R.id.rl_trip, R.id.rl_news,R.id.rl_common_address, R.id.rl_customer_service, R.id.rl_coupon, R.id.rl_invoice, R.id.my_valuation_rule,R.id.iv_fragment_drawer})
    public void onViewClicked(View view) {
        // Every case has the same shape: when isLogin is true it opens the row's own screen,
        // otherwise it opens LoginActivity. Example: a logged-out user who taps the coupon row
        // lands on the login screen, not on CouponActivity.
        switch (view.getId()) {
            case R.id.iv_fragment_drawer:
                if(isLogin){
                    startActivity(new Intent(getActivity(),MyInfoActivity.class));
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.rl_trip:
                if(isLogin){
                    Intent intent = new Intent(getActivity(),MyTripActivity.class);
                    // The trip screen is the only one started with an extra: backTripFlag is set
                    // to the string "10", not to an int.
                    intent.putExtra("backTripFlag","10");
                    startActivity(intent);
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }


                break;
            case R.id.rl_news:
                if(isLogin){
                    startActivity(new Intent(getActivity(),NewsActivity.class));
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }
                break;
            case R.id.rl_common_address:
                if(isLogin){
                    startActivity(new Intent(getActivity(),CommonAddressActivity.class));
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.rl_customer_service:
                if(isLogin){
                    // This row opens no screen of its own. It either shows the dial dialog right
                    // away or asks for the call permission first.
                    checkCallPhonePermission();
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.rl_coupon:
                if(isLogin){
                    Intent intent = new Intent(getActivity(),CouponActivity.class);
                    startActivity(intent);
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.rl_invoice:
                if(isLogin){
                    Intent intent = new Intent(getActivity(),TripBillingActivity.class);
                    startActivity(intent);
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.my_valuation_rule:
                if(isLogin){
                    startActivity(new Intent(getActivity(),MyValuationActivity.class));
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;
            case R.id.rl_set:
                if(isLogin){
                    startActivity(new Intent(getActivity(),SetActivity.class));
                    drawer_layout.closeDrawers();
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    drawer_layout.closeDrawers();
                }

                break;

        }
    }

    /**
     * Re-read from preferences in every onResume, so a login or logout done in another screen
     * takes effect once this fragment resumes.
     */
    private boolean isLogin;//是否已经登录  true 已经登录  false 没有登录

    /**
     * Kept in a field so the dialog's button listeners can dismiss it; each showDialogService call
     * replaces it with a new dialog.
     */
    private AlertDialog alertDialog;
    /**
     * 侧边栏的抽屉布局*/
    public DrawerLayout drawer_layout;
    @Bind(R.id.my_valuation_rule)//我的计价规则
    LinearLayout myValuationRule;
    @Bind(R.id.tv_fdrawer_username)//抽屉页面用户名
    CustomTextView tv_fdrawer_username;

    @Bind(R.id.rl_set)
    RelativeLayout rl_set;
    @Bind(R.id.iv_set)
    ImageView iv_set;
    @Bind(R.id.rl_trip)
    RelativeLayout rl_trip;



    @Bind(R.id.rl_news)
    RelativeLayout rl_news;

    @Bind(R.id.rl_common_address)
    RelativeLayout rl_common_address;

    @Bind(R.id.rl_customer_service)
    RelativeLayout rl_customer_service;

    @Bind(R.id.rl_coupon)
    RelativeLayout rl_coupon;

    @Bind(R.id.rl_invoice)
    RelativeLayout rl_invoice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here; the fragment machinery
        // adds it to the container.
        View view = inflater.inflate(R.layout.fragment_drawer, null);
        // The drawer is looked up in the hosting activity, not in this fragment's view. If the
        // activity has no id_drawerLayout, the field stays null until setDrawerLayout supplies
        // one.
        drawer_layout = (DrawerLayout) getActivity().findViewById(R.id.id_drawerLayout);
        // Has to follow inflation, because it fills the @Bind fields and attaches the click
        // listeners from the view that was just created.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Lets the host hand over the drawer directly; whichever of this call and onCreateView runs
     * last decides which DrawerLayout the clicks close.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawer_layout = drawerLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state, avatar path and nickname are all re-read on each resume. They default to
        // false and empty strings when nothing is stored.
        isLogin = PrefUtils.getBoolean(BaseApplication.getContext(),"isLogin",false);
        String userPictureUrl = PrefUtils.getString(BaseApplication.getContext(),"userPictureUrl","");
        String userName = PrefUtils.getString(BaseApplication.getContext(),"userNickName","");
        // When logged out the avatar and name are restored to their defaults.
        if(isLogin){
            // The stored picture path is appended to the configured server base, so it is expected
            // to be relative to that base. holder_user is passed along as the default image.
            GlideUtils.loadImageView(getActivity(),AppConfig.server("http://203.0.113.10/") + userPictureUrl,iv_fragment_drawer,R.mipmap.holder_user);
            // An empty stored nickname falls back to the placeholder label instead of leaving the
            // name blank.
            if(userName.equals("")){
                tv_fdrawer_username.setText("用户名");
            }else {
                tv_fdrawer_username.setText(userName);
            }
        }else{
            iv_fragment_drawer.setImageResource(R.mipmap.holder_user);
            tv_fdrawer_username.setText("用户名");
        }
    }

    /**
     * Handles an ExitLoginUserInfo event. Only an exitFlag of "1" resets the avatar and name to
     * their defaults, and any other flag leaves the drawer as it is. isLogin itself is re-read
     * only in onResume.
     */
    public void onEventMainThread(ExitLoginUserInfo loginUserInfo){
        String exitFlag = loginUserInfo.getExitFlag();
        // The emptiness check also keeps a null flag from reaching equals.
        if(!TextUtils.isEmpty(exitFlag)){
            if(exitFlag.equals("1")){
                iv_fragment_drawer.setImageResource(R.mipmap.holder_user);
                tv_fdrawer_username.setText("用户名");
            }
        }
    }

    /**
     * When CALL_PHONE is already granted, the dial dialog is shown at once. Otherwise the
     * permission is requested with REQUEST_CODE_PERMISSION, and onRequestPermissionsResult decides
     * what happens next.
     */
    public void checkCallPhonePermission() {
        boolean hasPermission = CheckPermissionUtil.checkPermissions(getActivity(), PERMISSION);
        if (hasPermission) {
            callPhone();
        } else {
            CheckPermissionUtil.requestPermission(getActivity(), PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }


    /**
     * Shared by the already-granted path and the granted-after-request path. It only shows the
     * confirmation dialog; dialing happens from the dialog's submit button.
     */
    private void callPhone() {

        showDialogService();
    }

    private void showDialogService() {
        // The dialog is shown first, and its window is then adjusted and given the custom layout,
        // so the later window settings apply to the visible dialog.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        //定义底部显示
        window.setGravity(Gravity.BOTTOM);
        //从底部弹出动画
        window.setWindowAnimations(R.style.DialogStyle_one);
        //获取屏幕参数来规范对话框大小
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the width to the full display width so the dialog spans the bottom edge; only the
        // width is changed and the height keeps the dialog's own value.
        params.width = display.getWidth();
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_contact_coster);
        // These lookups happen after setContentView, so the ids must exist in
        // dialog_contact_coster or the lookups return null.
        Button btn_submit = (Button) window.findViewById(R.id.btn_dialog_submit);
        Button btn_cancal = (Button) window.findViewById(R.id.btn_dialog_cancal);
        TextView tvDialogName = (TextView) window.findViewById(R.id.tv_dialog_name);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // start the call there.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        btn_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    //运行时权限申请结果处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code go only to super and are otherwise ignored here.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // verifyPermissions judges the grant results. A grant shows the dial dialog, and
            // anything else shows the settings prompt.
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                callPhone();

            } else {
                showTipsDialog(getActivity());
            }
        }
    }

    /**
     * Static, so it can be shown from any Context; it uses the AndroidX AlertDialog rather than
     * the framework one used for customer service. Cancel ends the whole process through
     * System.exit(0), and confirm opens the app's settings page.
     */
    public static void showTipsDialog(final Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少打电话权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    //启动应用的设置
    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI built from the caller's package name opens the details page of this
        // app, where the permission can be granted.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the fields the binder set. drawer_layout and alertDialog are not
        // handled by the binder, so they are cleared by hand below.
        ButterKnife.unbind(this);
        drawer_layout = null;
        myValuationRule = null;
        alertDialog = null;
        myValuationRule = null;
    }
}
