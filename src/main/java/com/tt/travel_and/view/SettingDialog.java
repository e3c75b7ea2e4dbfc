/*
 * Dialog for editing a nickname. The constructor wires cancel and confirm to onClick and keeps the
 * current name for comparison. On confirm, the trimmed entry must be non-empty and differ from
 * that name. It then goes to the SettingListener set through setOnSettingListener and the dialog
 * closes. Cancel just closes it.
 */
package com.tt.travel_and.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tt.travel_and.R;
import com.tt.travel_and.inter.SettingListener;
import com.tt.travel_and.util.ToastUtils;

/**
 * 类名：SettingDialog
 *
 * 作用：设置界面

 */
public class SettingDialog extends Dialog implements View.OnClickListener {
	private static int uid;
	private static String token;
	private String name;
	private Context context;
	private static final String TAG = "SettingDialog";
	private Button mOKBt = null;
	private EditText mNameEt = null;
	private SettingListener mSListener = null;
	public SettingDialog(Context context, String name) {
		super(context, R.style.style_dialog);
		this.context = context;
		//设置布局
		setContentView(R.layout.dialog_nickname_activity);
		Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
		Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
		btn_cancel.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		this.name = name;
		mNameEt = (EditText) findViewById(R.id.et_nickname);
		// An empty name or the literal text "null" clears the field. Any other name is not written
		// here, so the field keeps whatever text the layout gives it.
		if (TextUtils.isEmpty(name)||name.equals("null")||name.equals("null")) {
			mNameEt.setText("");	
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			this.dismiss();
			break;
		case R.id.btn_confirm:
			String mNickName = mNameEt.getText().toString().trim();
			if(TextUtils.isEmpty(mNickName)){
				ToastUtils.showMyToast(context,1,"昵称不能为空");
				return;
			}
			//没有作出修改
			if(mNickName.equals(name)){
				ToastUtils.showMyToast(context,1,"未作出修改");
				return;
			}
			if (mSListener != null) {
				// Passes the untrimmed text, so the listener may receive surrounding spaces that
				// the checks ignored.
				mSListener.onSetting(mNameEt.getText().toString());
			}
			this.dismiss();
			break;
		default:
			break;
		}
		
	}
	/**
     * 响应监听
     * @param listener
     */
	public void setOnSettingListener(SettingListener listener){
		this.mSListener = listener;
	}
}
