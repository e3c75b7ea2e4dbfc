/*
 * Settings screen. After the layout is inflated and bound in onCreate, initData shows the
 * installed version name in a label. onViewClicked dispatches row taps: it opens the account
 * security, common address or about screens, flips the traffic and sound icons, closes the page,
 * or shows a logout dialog. getVersion writes to tv_updataverstion, which only initView assigns,
 * so initView must run before initData. Confirming logout blanks the stored user preferences,
 * posts an ExitLoginUserInfo event on the default EventBus, opens LoginActivity and finishes this
 * screen.
 */
package com.tt.travel_and.activity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.ExitLoginUserInfo;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;

import de.greenrobot.event.EventBus;

/**
 * 类描述：设置页面
 */
public class SetActivity extends BaseActivity {

    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_security)
    RelativeLayout rl_security;
    @Bind(R.id.rl_address)
    RelativeLayout rl_address;
    @Bind(R.id.iv_traffic)
    ImageView iv_traffic;
    @Bind(R.id.iv_sound)
    ImageView iv_sound;
    @Bind(R.id.rl_set_checkversion)
    RelativeLayout rl_set_checkversion;
    CustomTextView tv_updataverstion;
    @Bind(R.id.rl_about)
    RelativeLayout rl_about;
    @Bind(R.id.exit)
    CustomTextView exit;


    @Bind(R.id.rl_traffic)
    RelativeLayout rl_traffic;
    @Bind(R.id.rl_set_servicetreaty2)
    RelativeLayout rl_set_servicetreaty2;
    /**
     * Both toggles start true on every creation and are never saved, so the first tap on each row
     * switches it off and shows hui_check.
     */
    private boolean isOpenTraffic = true;
    private boolean isOpenSound = true;
    /**
     * Holds the latest logout dialog so showExitDialog can dismiss an open one before building
     * another, and so both dialog buttons can close it.
     */
    private AlertDialog alertDialog;

    private String versionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must follow setContentView because the binder finds views in the inflated
        // layout; tvTitle is null until this call.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.set));


    }

    @Override
    public void initView() {
        // If the layout lacked this id, findViewById would return null and getVersion would then
        // throw on setText.
        tv_updataverstion = (CustomTextView) findViewById(R.id.tv_updataverstion);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getVersion();
    }

    /**
     * The binder attaches a listener for each of these eight ids, and every click lands here.
     */
    @OnClick({R.id.rl_security, R.id.rl_address, R.id.rl_traffic, R.id.rl_set_servicetreaty2, R.id.rl_about, R.id.exit, R.id.layout_title_left
    , R.id.rl_set_checkversion
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_security:
                StartActivityUtil.startActivityFromRight(this, AccountSecurityActivity.class);
                break;
            case R.id.rl_address:
                StartActivityUtil.startActivityFromRight(this, CommonAddressActivity.class);
                break;
            case R.id.rl_traffic:
                // Each tap inverts the flag and swaps the icon: true becomes false with hui_check,
                // false becomes true with icon_check. The same toast follows either way.
                if (isOpenTraffic) {
                    isOpenTraffic = false;
                    iv_traffic.setImageResource(R.mipmap.hui_check);
                } else {
                    iv_traffic.setImageResource(R.mipmap.icon_check);
                    isOpenTraffic = true;
                }
                ToastUtils.showMyToast(this, 0, "修改成功");
                break;
            case R.id.rl_set_servicetreaty2:
                if (isOpenSound) {
                    isOpenSound = false;
                    iv_sound.setImageResource(R.mipmap.hui_check);
                } else {
                    iv_sound.setImageResource(R.mipmap.icon_check);
                    isOpenSound = true;

                }
                ToastUtils.showMyToast(this, 0, "修改成功");
                break;
            case R.id.rl_about:
                StartActivityUtil.startActivityFromRight(this, AboutUsActivity.class);
                break;
            case R.id.exit:
                showExitDialog();
                break;
            case R.id.layout_title_left:
                // exitApp is inherited from BaseActivity; this activity is removed from it before
                // the page is finished.
                exitApp.removeActivity(this);
                super.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取版本号
     */
    private void getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo pi;
            // Flags 0 asks for no extra package details, since only versionName is read.
            pi = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
            // For example, versionName "1.2.0" is shown as "v1.2.0". If the lookup throws, the
            // label keeps its layout text.
            tv_updataverstion.setText("v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示退出系统对话框
     */
    private void showExitDialog() {
        // Closes a dialog still on screen so repeated taps on exit never stack two dialogs.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        // show() comes before configuring the window because AlertDialog installs its own content
        // on first show, which would replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager windowManager = window.getWindowManager();
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 80% of the display width; for example, a 1080 px wide display gives
        // (int)(1080 * 0.8) = 864 px.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_exit_activity);
        // The buttons are looked up on the window, so this must follow setContentView with the
        // custom layout.
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {//退出系统
            @Override
            public void onClick(View v) {
                // Logout writes blank strings to the user keys and false to the user flags, with
                // isLogin cleared last.
                PrefUtils.putString(SetActivity.this, "userId", "");
                PrefUtils.putString(SetActivity.this, "userName", "");
                PrefUtils.putBoolean(SetActivity.this, "userNice", false);
                PrefUtils.putString(SetActivity.this, "userPictureUrl", "");
                PrefUtils.putString(SetActivity.this, "userPhone", "");
                PrefUtils.putString(SetActivity.this, "userSex", "");
                PrefUtils.putString(SetActivity.this, "userStatus", "");
                PrefUtils.putString(SetActivity.this, "userUuid", "");
                PrefUtils.putBoolean(SetActivity.this, "isLogin", false);

                ExitLoginUserInfo exitLoginUserInfo = new ExitLoginUserInfo();
                exitLoginUserInfo.setExitFlag("1");
                // Subscribers on the default bus receive this event carrying exit flag "1".
                EventBus.getDefault().post(exitLoginUserInfo);
                // The dialog is dismissed before the activity finishes so its window is not left
                // attached to a finished activity.
                alertDialog.dismiss();
                StartActivityUtil.startActivityFromRight(SetActivity.this, LoginActivity.class);
                finish();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The nulling that follows repeats what the binder's unbind already did for these fields;
        // tv_updataverstion is not cleared by either.
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
        rl_security = null;
        rl_address = null;
        iv_traffic = null;
        iv_sound = null;
        rl_set_checkversion = null;
        rl_about = null;
        exit = null;
        if (alertDialog != null) {
            alertDialog = null;
        }
    }
}
