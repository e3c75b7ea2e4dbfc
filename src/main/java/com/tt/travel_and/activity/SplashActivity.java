/*
 * Runs the splash screen: it shows the installed version name, silently logs in again when a phone
 * number and password are stored, and then asks the server whether its version differs from the
 * installed one. Each network result ends in a Message sent to the handler, which either opens the
 * update dialog or leaves for the guide or home screen. The fields startTime, dTime, versionName,
 * newversion and update_url carry state between these steps. getVersion must run before
 * checkUpdate, because versionName is both sent to the server and compared with its answer.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.LoginSuccessBean;
import com.tt.travel_and.bean.UpdateVersion;
import com.tt.travel_and.util.ApkUpdateUtils;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.GsonUtils;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.util.UiUtils;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Values of Message.what that the handler switches on.
     */
    protected static final int ERROR = 2;
    protected static final int SUCCESS = 3;
    protected static final int ENTER_HOME = 4;
    private int versionCode;
    private String versionName;
    private TextView tv_version;
    private TextView tv_progress;
    private String newversion;
    private String update_url;
    private boolean checkNetFlag;
    /**
     * Set when initData starts and used by sendEnterHome to measure how long the splash has
     * already been shown.
     */
    private long startTime;
    /**
     * Time in milliseconds the splash should stay visible in total; sendEnterHome writes the
     * remaining delay back into this field.
     */
    private long dTime = 3000;
private static int REQUEST_CODE_PERMISSION = 0x099;
		/**
		 * Permission needed before the update package can be downloaded to external storage.
		 */
		public static final String[] PERMISSION = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_my_splash);
        UMConfigure.setLogEnabled(true);
    }

    @Override
    public void initView() {
        tv_version = (TextView)findViewById(R.id.tv_version);
        tv_progress = (TextView)findViewById(R.id.tv_progress);
    }

    @Override
    public void initListener() {

    }
    @Override
    public void initData(){
        startTime = System.currentTimeMillis();
        // Fills versionName and the version label, so initView must already have bound tv_version.
        getVersion();

        String mPhone = PrefUtils.getString(this,"mPhone","");
        String mPwd = PrefUtils.getString(this,"mPwd","");
        // A login is tried only when both stored values are non-empty; otherwise the update check
        // starts at once.
        if (mPhone != null && mPhone.length() > 0
                && mPwd != null && mPwd.length() > 0) {

            doLogin(mPhone,mPwd);

        } else {

            checkUpdate();
        }
    }

    /**
     * Posts the stored credentials as JSON. Every outcome except a successful login of a user
     * whose enable flag is 0 goes on to checkUpdate, so the splash never stops after a failed
     * login.
     */
    private void doLogin(String phone, String psw) {
        LoadingDialogUtils.showDialog(this);
        Map<String,Object> mapHead = new HashMap<>();
        mapHead.put("phoneNumber",phone);
        mapHead.put("passWord",psw);
        String jsonHead = GsonUtils.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.20:8021/app/member/login.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("rrrrrrrr",e.getMessage()+"------");
                        LoadingDialogUtils.dissmisDialog();
                        checkUpdate();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("eeeeeeeeee",response+"------");
                        LoadingDialogUtils.dissmisDialog();
                        LoginSuccessBean loginBean;
                        try {
                            // A body that is not valid JSON leaves loginBean null, which is
                            // treated like any other failure below.
                            loginBean = new Gson().fromJson(response, LoginSuccessBean.class);
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                            loginBean = null;
                        }
                        if (loginBean == null) {
                            checkUpdate();
                            return;
                        }
                        if (loginBean.getCode() == 200){
                            if (loginBean.getData() != null){
                                LoginSuccessBean.DataBean.UserInfoBean userInfoBean = loginBean.getData().getUserInfo();
                                // A user with enable 0 skips the update check and goes straight to
                                // NewUserShowActivity, and finish() removes the splash from the
                                // back stack.
                                if (userInfoBean != null && userInfoBean.getEnable() == 0) {//enable==0新用户，跳转绑定新手相关信息界面

                                    startActivity(new Intent(SplashActivity.this, NewUserShowActivity.class));
                                    finish();
                                } else {

                                    checkUpdate();
                                }
                            } else {
                                checkUpdate();
                            }
                        }else if(loginBean.getCode() == 403) {

                            showShortMsg("重复登录");
                            checkUpdate();
                        }else if(loginBean.getCode() == 500) {
                            showShortMsg("服务器出错");
                            checkUpdate();
                        }else {
                            LoadingDialogUtils.dissmisDialog();
                            checkUpdate();
                        }
                    }
                });
    }

    /**
     * 检查是否有最新版本
     */
    private void checkUpdate() {
        LoadingDialogUtils.showDialog(this);

        final	Message msg = Message.obtain();
        Map<String,Object> mapHead = new HashMap<>();
        mapHead.put("version",versionName);
        Log.e("versionCode",versionName+"---------");
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.20:8021/app/version/version.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LoadingDialogUtils.dissmisDialog();
                        sendEnterHome(msg);
                        ToastUtils.showMyToast(SplashActivity.this,1,"网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LoadingDialogUtils.dissmisDialog();
                        Log.e("verisonUpload----->",response+"-------");
                        if (response != null){
                            try{
                                UpdateVersion updateVersion = new Gson().fromJson(response, UpdateVersion.class);
                                if (updateVersion.getCode() == 200) {
                                    if (updateVersion.getData() != null) {
                                        if(updateVersion.getData().getVersion_() == null){
                                            sendEnterHome(msg);
                                        }else {
                                            newversion = updateVersion.getData().getVersion_();
                                            update_url  = updateVersion.getData().getUrl_();
                                            // Any textual difference counts as an update:
                                            // installed "1.2.0" against server "1.1.9" also opens
                                            // the dialog, because the values are only compared
                                            // with equals, not ordered.
                                            if(!versionName.equals(newversion)){
                                                msg.what = SUCCESS;
                                                // The dialog is shown after a fixed 1000 ms, not
                                                // after the remaining splash time.
                                                handler.sendMessageDelayed(msg,1000);
                                            } else {
                                                sendEnterHome(msg);
                                            }
                                        }

                                    } else {
                                        sendEnterHome(msg);
                                    }
                                } else {
                                    sendEnterHome(msg);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                sendEnterHome(msg);
                            }

                        }
                    }
                });
    }
    /**
     * Delays entering home so that the splash lasts about dTime in total. With dTime 3000 and 1200
     * ms already elapsed since startTime, the delay is 1800 ms; after 3500 ms the difference is
     * negative and is clamped to 0, so the message is delivered at once.
     */
    private void sendEnterHome(Message msg) {
        msg.what = ENTER_HOME;
        long endTime = System.currentTimeMillis();
        dTime = dTime - (endTime - startTime);
        if (dTime <0){
            dTime = 0;
        }
        handler.sendMessageDelayed(msg,dTime);
    }
    /**
     * Serializes the parameter map with Gson into the JSON body used by checkUpdate.
     */
    public  String buildRequestParams( Object  params ) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson( params );
        return jsonStr;
    }
    /**
     * 弹出对话框,显示是否作新版本下载
     */
    private void showUpdateDialog() {
        View versionView = UiUtils.inflateView(R.layout.version_updata);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, 5);

        builder.setTitle("更新提示");

        builder.setView(versionView);
        TextView tv_version_number = (TextView) versionView.findViewById(R.id.tv_version_number);
        TextView tv_version_content = (TextView) versionView.findViewById(R.id.tv_version_content);

        tv_version_number.setText("V" + newversion);
        tv_version_content.setText("下载天津出行最新版本带你畅游世界哦".replace("\\n", "\n"));

        builder.setNegativeButton("去更新下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkSDCardPermission();
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("下次再说", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				enterHome();
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);
		builder.show();
	}

    public void checkSDCardPermission() {
        if (CheckPermissionUtil.checkPermissions(SplashActivity.this, PERMISSION)) {
            showShortMsg("开始下载，请在消息列表查看");
            // The download URL is the server base joined with the relative update_url taken from
            // the version response; the app leaves the splash right away while the download
            // continues.
            ApkUpdateUtils.download(SplashActivity.this, AppConfig.server("http://203.0.113.20/") + update_url, getString(R.string.app_name));

            enterHome();
        } else {
            // The user's answer arrives in onRequestPermissionsResult under
            // REQUEST_CODE_PERMISSION.
            CheckPermissionUtil.requestPermission(SplashActivity.this, PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                showShortMsg("开始下载，请在消息列表查看");
                ApkUpdateUtils.download(SplashActivity.this, AppConfig.server("http://203.0.113.20/") + update_url, getString(R.string.app_name));

                enterHome();
            } else {
                // When permission is refused the download does not start; the tips dialog offers
                // either ending the process or opening the settings.
                showTipsDialog(SplashActivity.this);
            }
        }
    }

    /**
     * Static so it needs only a Context; cancelling calls System.exit(0) and ends the whole
     * process, while confirming opens the app's system settings page.
     */
    public static void showTipsDialog(final Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少读取SD卡权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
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

    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the settings screen open on this application's own details
        // page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Reads the is_first_in flag, which defaults to true, so a fresh install goes to
     * GuideActivity; otherwise HomeActivity opens with orderStates "10". finish() keeps the splash
     * off the back stack.
     */
    protected void enterHome() {

		boolean isFirst = PrefUtils.getBoolean(getApplicationContext(), "is_first_in", true);
        if (isFirst) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("orderStates","10");
            startActivity(intent);
        }
        finish();
    }


    /**
     * Turns the delayed messages from checkUpdate and sendEnterHome into UI actions on the main
     * thread: SUCCESS shows the update dialog, while ENTER_HOME and ERROR both leave the splash.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ERROR:
                    UiUtils.showToast("网络错误请检查网络");
                    enterHome();
                    break;
                case SUCCESS:
                    showUpdateDialog();
                    break;
                case ENTER_HOME:
                    enterHome();
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * 获取版本号
     */
    private void getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo pi = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
            versionName = pi.versionName;
            tv_version.setText("版本号:v"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            tv_version.setText("");
        }

    }
    
    @Override
	protected void onResume() {
		super.onResume();
		NetUtils.checkNetWork(SplashActivity.this);
        // Stores the current network state in checkNetFlag each time the screen resumes.
        checkNetFlag = NetUtils.checkNetWork(SplashActivity.this);
	}


	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
