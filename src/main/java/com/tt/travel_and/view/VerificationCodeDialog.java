/*
 * A dialog shows the given phone number and collects a verification code typed into an
 * IdentifyingCodeView. The constructor inflates the layout, binds the views, registers the input
 * listener, wires the clicks and starts a 60-second resend countdown on the code button. Once six
 * characters are entered, they go to the listener from setVerificationCodeListener and the dialog
 * closes. The listener is read only when input completes, so it can be set after construction.
 */
package com.tt.travel_and.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.inter.VerificationCodeListener;

public class VerificationCodeDialog extends Dialog implements View.OnClickListener{


    public CountDownTimer countDownTimer;
    private Context context;
    private final ImageView iv_exit;
    private final Button btn_get_code;
    private final IdentifyingCodeView icv;
    private final CustomTextView ctv_phone;
    private  VerificationCodeListener mSListener = null;

    public VerificationCodeDialog(Context context , String phone) {
        super(context, R.style.style_dialog);
        this.context = context;

        setContentView(R.layout.dialog_verification_activity);

        ctv_phone = findViewById(R.id.ctv_phone);
        ctv_phone.setText(phone);
        iv_exit = findViewById(R.id.iv_exit);
        btn_get_code = findViewById(R.id.btn_get_code);
        icv = findViewById(R.id.icv);


        // Must run after icv is bound, because it attaches the input listener to that view.
        getVerificationCode();


        iv_exit.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);

        // The button starts disabled and shows the countdown as soon as the dialog is built.
        getCode();

    }


    /**
     * 60s 倒计时
     */
    public void getCode() {

        btn_get_code.setEnabled(false);
        // The timer is created only on the first call, and later calls start the same instance
        // again.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // The seconds are truncated, so 59999 ms left gives 59 and shows "59s 后重发".
                    String strText = (int) (l / 1000) + "s 后" + "重发";

                    btn_get_code.setText(strText);
                }

                @Override
                public void onFinish() {
                    // The button is usable again only after the full 60 seconds have elapsed.
                    btn_get_code.setEnabled(true);
                    btn_get_code.setText("重新发送");
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_exit: {
                dismiss();
            }
            break;

            case R.id.btn_get_code: {
                getCode();
                dismiss();
            }
            break;

            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    public void getVerificationCode(){
        icv.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener(){

            @Override
            public void inputComplete() {
                Log.i("icv_input",icv.getTextContent());
                // Hands the code on and closes the dialog once exactly six characters are entered;
                // the length check above zero is implied by the check for six.
                if(icv.getTextContent().length()>0  && icv.getTextContent().length() ==6) {
                    // With no listener set, the code is only logged and the dialog still closes.
                    if (mSListener != null) {
                        mSListener.onVerificationCode(icv.getTextContent());
                    }
                    dismiss();
                }
            }

            @Override
            public void deleteContent() {
                Log.i("icv_delete",icv.getTextContent());
            }
        });
    }

    /**
     * The listener receives the six entered characters.
     */
    public void setVerificationCodeListener(VerificationCodeListener listener){
        // Passing null removes the listener, so completed input is not handed on.
        this.mSListener = listener;
    }
}
