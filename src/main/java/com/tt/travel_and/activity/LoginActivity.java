/*
 * Phone-number login screen that requests a verification code and then logs in, both through JSON
 * POST requests. getCode checks the number, disables the code button and runs a 60-second
 * countdown before posting the number, and the reply code decides whether the countdown keeps
 * running or is reset. sendData validates the number, the second input and the agreement checkbox,
 * then doLogin posts both. On a 200 reply with an enabled user, doLogin writes the profile into
 * preferences, posts an EventLoginAfterMain on EventBus and finishes. getCode uses the network
 * state cached in onResume, while sendData checks the network again itself.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.EventLoginAfterMain;
import com.tt.travel_and.bean.LoginSuccessBean;
import com.tt.travel_and.bean.VerificationBean;
import com.tt.travel_and.util.CustomEditText;
import com.tt.travel_and.util.GsonUtils;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.util.ValidateUtil;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {


	RelativeLayout layoutTitleLeft;
	TextView tvTitle;
	Button btn_login;
	private CustomEditText et_phone;
	private CustomEditText et_pwd;
	CustomTextView regist;
	CustomTextView fingmima;
    CheckBox cb_check_box;
    private CustomTextView tv_back;
    CustomTextView tv_agreement;
    RelativeLayout login_psw_isplay;
    /**
     * Network availability refreshed on every onResume. getCode reads only this cached value, so a
     * connection change while the screen stays open is not seen until the next resume.
     */
    private boolean checkNetFlag;
	/**
	 * Whether setPswDsplay last switched the password field to visible text; each call flips it.
	 */
	boolean PswDsplay;
    /**
     * Mirrored from cb_check_box by the listener in initListener. It starts true, so login is
     * allowed until the box is unchecked, and sendData stops with a toast while it is false.
     */
    protected boolean readChecked = true;
    /**
     * Reused across code requests: it is created only when null, and set back to null after a 300
     * or 500 reply so the next request builds a fresh timer.
     */
    public CountDownTimer countDownTimer;
    private Button btn_get_code;
    private ImageView iv_title_back;
    private CustomTextView tv_title_right;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_login);
		// Registers this activity with exitApp; it is removed again on title-bar back, after a
		// successful login and in onDestroy.
		exitApp.addActivity(this);
		ButterKnife.bind(this);
		tvTitle.setText(getResources().getString(R.string.login));
	}

    @Override
    protected void onResume() {
        super.onResume();
        NetUtils.checkNetWork(LoginActivity.this);
        // Cached for getCode. sendData does not read this field; it runs its own check into a
        // local variable.
        checkNetFlag = NetUtils.checkNetWork(LoginActivity.this);
    }


    @Override
	public void initView() {
		// Looks up each view by id and wires the code button; on this screen tv_back is shown and
		// iv_title_back is hidden.
		layoutTitleLeft = (RelativeLayout) findViewById(R.id.layout_title_left);
		tvTitle = (CustomTextView) findViewById(R.id.tv_title);
		btn_login = (Button) findViewById(R.id.btn_login);
		et_phone = (CustomEditText) findViewById(R.id.et_phone);
		et_pwd = (CustomEditText) findViewById(R.id.et_pwd);
        cb_check_box = (CheckBox) findViewById(R.id.cb_check_box);
        tv_back = (CustomTextView) findViewById(R.id.tv_back);
        tv_back.setVisibility(View.VISIBLE);
        tv_agreement = (CustomTextView) findViewById(R.id.tv_agreement);
        iv_title_back = (ImageView) findViewById(R.id.iv_title_back);
        iv_title_back.setVisibility(View.GONE);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
	}

    private void getCode() {
        // Both format checks return before any UI state changes, so an empty or invalid number
        // leaves the button enabled and no timer starts.
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtils.showMyToast(this, 1, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        } else if (!ValidateUtil.isMobile(et_phone.getText().toString()
                .trim())) {
            ToastUtils.showMyToast(this, 1, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        LoadingDialogUtils.showDialog(LoginActivity.this);
        // Re-enabled only by onFinish or by a 300 or 500 reply, which blocks repeated requests
        // within the 60 seconds.
        btn_get_code.setEnabled(false);
        //验证码时间倒计时
        if (countDownTimer==null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                //60秒倒计时

                @Override
                public void onTick(long millisUntilFinished) { // 每秒回调一次
                    // Whole seconds left, truncated: 59999 ms gives 59, so the label counts down
                    // second by second until onFinish resets it.
                    long time = millisUntilFinished / 1000;
                    String strText = (int) time + "s \u540e\u91cd\u53d1";

                    btn_get_code.setText(strText);
                }

                @Override
                public void onFinish() {
                    btn_get_code.setEnabled(true);
                    btn_get_code.setText("\u91cd\u65b0\u83b7\u53d6");
                }
            };
        }
        //开始倒计时
        countDownTimer.start();
        // The countdown has already started at this point, so with no network the button stays
        // disabled for the full 60 seconds even though no request is sent.
        if (!checkNetFlag) {
            showShortMsg("\u5f53\u524d\u6682\u65f6\u6ca1\u7f51\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u7f51\u7edc");
            LoadingDialogUtils.dissmisDialog();
        } else {
            Map<String, Object> mapHead = new HashMap<>();
            mapHead.put("phoneNumber",et_phone.getText().toString().trim());
            // The trimmed phone number is wrapped by GsonUtils.buildRequestParams into the JSON
            // body posted below.
            String jsonHead = GsonUtils.buildRequestParams(mapHead);
            OkHttpUtils.postString().url(AppConfig.server("http://203.0.113.10:8021/app/member/sendcode.api?flag=3")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonHead).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a transport failure the exception message is logged and appended to the
                    // toast. The countdown keeps running, so the button stays disabled until
                    // onFinish.
                    Log.e("response---ddd", e.getMessage() + "-------");
                    ToastUtils.showMyToast(LoginActivity.this, 1,
                            "\u9a8c\u8bc1\u7801\u83b7\u53d6\u5931\u8d25" + e.getMessage());
                    LoadingDialogUtils.dissmisDialog();
                }
                @Override
                public void onResponse(String response, int id) {
                    LoadingDialogUtils.dissmisDialog();
                    Log.e("response---ddd", response + "-------");
                    try{
                        if (response != null) {
                            VerificationBean verificationBean = new Gson()
                                    .fromJson(response, VerificationBean.class);
                            if (verificationBean != null) {
                                // Only the reply codes 200, 300 and 500 are handled. A 200 reply
                                // keeps the countdown running, and any other code or a null bean
                                // also leaves it running with no message.
                                if (!TextUtils.isEmpty(verificationBean.getCode()) && verificationBean.getCode().equals("200")) {
                                    ToastUtils.showMyToast(LoginActivity.this, 0, "\u9a8c\u8bc1\u7801\u83b7\u53d6\u6210\u529f");
                                } else if (!TextUtils.isEmpty(verificationBean.getCode()) && verificationBean.getCode().equals("300")) {
                                    ToastUtils.showMyToast(LoginActivity.this, 1, "\u8be5\u624b\u673a\u53f7\u5df2\u88ab\u6ce8\u518c");
                                    // Restores the button at once and discards the timer; nulling
                                    // it makes the next getCode call build a new one.
                                    btn_get_code.setEnabled(true);
                                    btn_get_code.setText("\u91cd\u65b0\u83b7\u53d6");
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                } else if (!TextUtils.isEmpty(verificationBean.getCode()) && verificationBean.getCode().equals("500")) {
                                    ToastUtils.showMyToast(LoginActivity.this, 1, "\u7cfb\u7edf\u8d70\u795e\u4e86");
                                    btn_get_code.setEnabled(true);
                                    btn_get_code.setText("\u91cd\u65b0\u83b7\u53d6");
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                            }
                        } else {
                            ToastUtils.showMyToast(LoginActivity.this, 1, "\u9a8c\u8bc1\u7801\u83b7\u53d6\u5931\u8d25");
                        }
                    }catch (JsonSyntaxException e1)
                    {
                        // A malformed body is only printed. The dialog was already dismissed at
                        // the top of onResponse, and the countdown continues.
                        e1.printStackTrace();
                    }

                }
            });

        }
    }


    @Override
	public void initListener() {
		layoutTitleLeft.setOnClickListener(this);
		btn_login.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        // Keeps readChecked in sync with the checkbox on every change.
        cb_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                readChecked=isChecked;
            }
        });

	}
	@Override
	public void initData() {
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// super.onClick runs first, then ids belonging to this screen are dispatched.
		switch (v.getId()) {

			case R.id.btn_login:
				sendData();
				break;
            case R.id.tv_agreement:
                StartActivityUtil.startActivityFromRight(this,WebViewPassengerAggrementActivity.class);
                break;
			case R.id.layout_title_left:
				// Title-bar back unregisters from exitApp before finishing.
				exitApp.removeActivity(this);
				super.finish();
				break;
		}
	}


    /**
     * Switches the password field between visible and masked text and marks login_psw_isplay
     * selected to match. PswDsplay holds the mode the field is currently in.
     */
    private void setPswDsplay() {
        if (!PswDsplay) {
            et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            login_psw_isplay.setSelected(true);
            PswDsplay = true;
        } else {
            et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            login_psw_isplay.setSelected(false);
            PswDsplay = false;
        }
    }

    /**
	 * 验证手机号和密码格式是否正确
	 */
	public void sendData() {
		// Checks run in order: empty phone, phone format, empty second field, then agreement. The
		// first failure shows its toast and returns, so only one message appears per tap.
		String mPhone = et_phone.getText().toString().trim();
		String mPwd = et_pwd.getText().toString().trim();
		if (TextUtils.isEmpty(mPhone)) {
			ToastUtils.showMyToast(LoginActivity.this, 1,
                    "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");

			return;
		} else if (!ValidateUtil.isMobile(mPhone)) {
			ToastUtils.showMyToast(LoginActivity.this, 1,
                    "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
			return;
		} else if (TextUtils.isEmpty(mPwd)) {
			ToastUtils.showMyToast(LoginActivity.this, 1,
                    "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");

			return;
        } else if (!readChecked) {
            ToastUtils.showMyToast(LoginActivity.this, 1,
                    "\u8bf7\u60a8\u8ba4\u771f\u9605\u8bfb\u51fa\u79df\u8f66\u5e73\u53f0\u534f\u8bae \u76f8\u5173\u534f\u8bae");
            return;
        }
        NetUtils.checkNetWork(this);
        // This local shadows the checkNetFlag field, so the value cached in onResume is left
        // unchanged.
        boolean checkNetFlag = NetUtils.checkNetWork(this);
        if (!checkNetFlag) {
            showShortMsg(this.getResources().getString(R.string.no_net));
        } else {
            doLogin(mPhone, mPwd);
            // Phone and second field are saved under the keys mPhone and mPwd right after the
            // request is queued, without waiting for the reply, so they are stored whatever the
            // login result.
            PrefUtils.putString(this, "mPhone", mPhone);
            PrefUtils.putString(this, "mPwd", mPwd);
        }
	}
	//登录
	private void doLogin(final String phone, final String psw) {

		// Each callback path dismisses this dialog: onError directly and onResponse as its first
		// step.
		LoadingDialogUtils.showDialog(this);

		Map<String, Object> mapHead = new HashMap<>();
		// Posted as phoneNumber and passWord inside the JSON built by
		// GsonUtils.buildRequestParams.
		mapHead.put("phoneNumber", phone);
		mapHead.put("passWord", psw);
		String jsonHead = GsonUtils.buildRequestParams(mapHead);
		OkHttpUtils.postString().url(AppConfig.server("http://203.0.113.10:8021/app/member/login.api")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonHead).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

				LogUtils.e("rrrrrrrr", e.getMessage() + "------");
				ToastUtils.showMyToast(LoginActivity.this, 1, "\u767b\u5f55\u5931\u8d25");
				LoadingDialogUtils.dissmisDialog();
			}

			@Override
			public void onResponse(String response, int id) {
				LogUtils.e("eeeeeeeeee", response + "------");
				LoadingDialogUtils.dissmisDialog();

                LoginSuccessBean loginBean;
                try {
                    // A JsonSyntaxException is turned into a null bean, and Gson also returns null
                    // for an empty body, so both cases share the generic failure toast below.
                    loginBean = new Gson().fromJson(response, LoginSuccessBean.class);
                } catch (JsonSyntaxException e1) {
                    e1.printStackTrace();
                    loginBean = null;
                }
				if (loginBean == null) {
					ToastUtils.showMyToast(LoginActivity.this, 1, "\u767b\u5f55\u5931\u8d25");
					return;
				}
				// The reply code is numeric here. 200 is success, 403 and 500 get their own short
				// messages, and any other code gets the generic failure toast.
				if (loginBean.getCode() == 200) {

					ToastUtils.showMyToast(LoginActivity.this, 0, "\u767b\u5f55\u6210\u529f");

					if (loginBean != null) {
						//获取id,图片地址
						LoginSuccessBean.DataBean.UserInfoBean userInfoBean = loginBean.getData().getUserInfo();


						// Only a non-null user with enable equal to 1 is saved and logged in. Any
						// other enable value, or a null user, opens NewUserShowActivity and closes
						// this screen without saving the profile.
						if (userInfoBean != null && userInfoBean.getEnable() == 1) {

                        long longId = userInfoBean.getId();
                        String userId = String.valueOf(longId);
                        String userPictureUrl = userInfoBean.getUserPicture();
                        String userPhone = userInfoBean.getPhoneNumber();
                        String userSex = userInfoBean.getSex();
                        String userStatus = userInfoBean.getStatus();
                        String userUuid = userInfoBean.getUuid();
                        String userBirth = userInfoBean.getBirths();
                        String userName = userInfoBean.getUserName();
                        String userNice = userInfoBean.getNickName();

                        // Each profile field is saved under its own key, and isLogin true marks
                        // the session. getUserName is saved under userNickName and getNickName
                        // under userNice.
                        PrefUtils.putString(LoginActivity.this, "userId", userId);
                        PrefUtils.putString(LoginActivity.this, "userPictureUrl", userPictureUrl);
                        PrefUtils.putString(LoginActivity.this, "userPhone", userPhone);
                        PrefUtils.putString(LoginActivity.this, "userSex", userSex);
                        PrefUtils.putString(LoginActivity.this, "userStatus", userStatus);
                        PrefUtils.putString(LoginActivity.this, "userUuid", userUuid);
                        PrefUtils.putBoolean(LoginActivity.this, "isLogin", true);
                        PrefUtils.putString(LoginActivity.this, "userNickName", userName);
                        PrefUtils.putString(LoginActivity.this, "userNice", userNice);
                        PrefUtils.putString(LoginActivity.this, "userBirth", userBirth);


                        LogUtils.e("cesLogin----->", userId + "--" + userName + "---" + userPictureUrl + "--");

                        //自定义事件
                        EventLoginAfterMain locationHome = new EventLoginAfterMain();
                        // Posted on the default EventBus with backHome set to "1" and the same
                        // uuid and id that were just saved.
                        locationHome.setBackHome("1");
                        locationHome.setUserUuid(userUuid);
                        locationHome.setUserId(userId);
                        EventBus.getDefault().post(locationHome);

                        // Removed from exitApp before finishing, as in the title-bar back path.
                        exitApp.removeActivity(LoginActivity.this);
                        finish();
                    } else {
                        Log.e("doLogin========", "enable == 0");
                        startActivity(new Intent(LoginActivity.this, NewUserShowActivity.class));

                        finish();

                    }
                }
                } else if (loginBean.getCode() == 403) {
                    showShortMsg("\u91cd\u590d\u767b\u5f55");
                } else if (loginBean.getCode() == 500) {
                    showShortMsg("\u670d\u52a1\u5668\u51fa\u9519");
                } else {
                    ToastUtils.showMyToast(LoginActivity.this, 1, "\u767b\u5f55\u5931\u8d25");

                    LoadingDialogUtils.dissmisDialog();
                }


            }
        });
    }


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds ButterKnife, drops the view references and unregisters from exitApp when the
		// activity is destroyed.
		ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
		btn_login = null;
		et_phone = null;
        et_pwd = null;
        regist = null;
        fingmima = null;
        tv_back = null;
        exitApp.removeActivity(this);
	}




}
