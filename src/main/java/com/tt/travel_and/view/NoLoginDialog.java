/*
 * Centred message dialog with one confirm text that closes it. The constructor stores the message
 * before setDisplay, so the message view shows it at once. setContent can replace that message
 * later and forces the view visible. getBtn_dialog_confirm gives callers the confirm view, for
 * example to set a different click listener on it.
 */
package com.tt.travel_and.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tt.travel_and.R;

public class NoLoginDialog extends Dialog {
    
    private TextView tv_dialog_content;
    private TextView btn_dialog_confirm;
    private String content;
	
	public NoLoginDialog(Context context, String content) {
		super(context, R.style.style_dialog);
		// Must be assigned before setDisplay reads it; reversing these two lines would pass null
		// to setText.
		this.content = content;
		setDisplay();
	}
    
    private void setDisplay() {
        setContentView(R.layout.layout_dialog_no);
        tv_dialog_content = (TextView) findViewById(R.id.message);
        btn_dialog_confirm = (TextView) findViewById(R.id.positiveButton);
        tv_dialog_content.setText(content);
        setProperty();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A plain dismiss, so no cancel listener runs for a confirm tap; a back press or
				// outside touch cancels instead.
				dismiss();
				
			}
		});
    }
    
    public void setContent(String msg) {
        // Made visible in case the view was hidden before the new text is set.
        tv_dialog_content.setVisibility(View.VISIBLE);
        tv_dialog_content.setText(msg);
    }
    
    public void setProperty() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.alpha = 1;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

	public TextView getBtn_dialog_confirm() {
		return btn_dialog_confirm;
	}

	/**
	 * Swaps only the stored reference that the getter returns. The view on screen keeps the
	 * close-on-click listener given in setDisplay.
	 */
	public void setBtn_dialog_confirm(TextView btn_dialog_confirm) {
		this.btn_dialog_confirm = btn_dialog_confirm;
	}
	
	
	
}
