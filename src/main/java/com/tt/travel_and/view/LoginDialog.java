/*
 * Dialog that collects a phone number and an agreement checkbox before a verification code is
 * requested. The constructor wires the exit icon, the protocol text and the next button to
 * onClick, and ties the next button's enabled state and background to the checkbox. On next, the
 * trimmed number must be non-empty, exactly 11 characters long and pass ValidateUtil.isMobile.
 * Only then does getVerificationCode hand the number to the LoginListener set through
 * setOnSettingListener, after which the dialog closes. If no listener is set before the tap, the
 * number goes nowhere.
 */
package com.tt.travel_and.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.tt.travel_and.R;
import com.tt.travel_and.inter.LoginListener;
import com.tt.travel_and.util.CustomEditText;
import com.tt.travel_and.util.ValidateUtil;

/**
 * 类名：LoginDialog
 *
 * 作用：登录界面

 */
public class LoginDialog extends Dialog implements View.OnClickListener {
	private static int uid;
	private static String token;
	private String name;
	private Context context;
	private static final String TAG = "SettingDialog";
	protected boolean readChecked = true;//是否勾选阅读
	private CustomEditText et_nickname = null;
	private Button mOKBt = null;
	private LoginListener mSListener = null;
	private final CheckBox cb_check_box;
	public LoginDialog(Context context) {
		super(context, R.style.style_dialog);
		this.context = context;
		//设置布局
		setContentView(R.layout.dialog_login_activity);
		ImageView iv_exit = (ImageView) findViewById(R.id.iv_exit);
	    et_nickname = (CustomEditText) findViewById(R.id.et_nickname);
	    cb_check_box = (CheckBox) findViewById(R.id.cb_check_box);
	    CustomTextView tv_protocol = (CustomTextView) findViewById(R.id.tv_protocol);
	    btn_next = (Button) findViewById(R.id.btn_next);
	    iv_exit.setOnClickListener(this);
	    tv_protocol.setOnClickListener(this);
	    btn_next.setOnClickListener(this);
	    // Unchecking disables next and switches it to the no-select background; checking again
	    // restores both.
	    cb_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					btn_next.setEnabled(false);
					btn_next.setBackgroundResource(R.drawable.btn_no_select_selector);
				}else {
					btn_next.setEnabled(true);
					btn_next.setBackgroundResource(R.drawable.btn_bg_selector);
				}
			}
		});
	}
	/**
	 * Assigned in the constructor, and read both by the checkbox listener and by onClick.
	 */
	private Button btn_next;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			String mNickName = et_nickname.getText().toString().trim();
			// When the box is unchecked, this disables the button for later taps, but the current
			// tap still continues to the number checks below.
			if (!cb_check_box.isChecked()) {//没有勾选
				btn_next.setEnabled(false);
				btn_next.setBackgroundResource(R.drawable.btn_no_select_selector);
			}
			if(TextUtils.isEmpty(mNickName)){
				Toast.makeText(context, "请输入手机号！", Toast.LENGTH_SHORT).show();
				return;
			}
			//手机号不是11位
			if(mNickName.length() != 11){
				Toast.makeText(context, "您输入手机号位数错误！", Toast.LENGTH_SHORT).show();
				return;
			}
			//手机号验证
			if(!ValidateUtil.isMobile(mNickName)){
				Toast.makeText(context, "您输入手机号错误！", Toast.LENGTH_SHORT).show();
				return;
			}
			// Reached only when all three checks pass; the dialog is dismissed after the listener
			// has run.
			getVerificationCode();
			this.dismiss();
			break;
		case R.id.tv_protocol:
			// Shows a toast and closes the dialog; no other screen is opened here.
			Toast.makeText(context, "跳转协议的界面！", Toast.LENGTH_SHORT).show();
			this.dismiss();
			break;
		case R.id.iv_exit:
			this.dismiss();
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * 获取验证码
	 */
	public void getVerificationCode() {
		// The field is read again without trim, so the listener gets the raw text (e.g. "
		// 13812345678" with its leading space) while the checks above used the trimmed form. With
		// no listener set, nothing happens.
		if (mSListener != null) {
			mSListener.onSetting(et_nickname.getText().toString());
		}
	}
	/**
	 * 响应监听
	 * @param listener
	 */
	public void setOnSettingListener(LoginListener listener){
		// Replaces any earlier listener; only the latest one is called.
		this.mSListener = listener;
	}
	
}
