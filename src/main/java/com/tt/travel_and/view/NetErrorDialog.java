/*
 * Shows a centred network-error notice that closes on a tap of its confirm text, a back press or a
 * touch outside. All three routes end in a cancel, and the single OnCancelListener then calls the
 * DismisListener given to the constructor. That listener therefore must not be null.
 */
package com.tt.travel_and.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tt.travel_and.R;

public class NetErrorDialog extends Dialog {
	private DismisListener listener;
	
	public NetErrorDialog(Context context, DismisListener listener) {
		super(context, R.style.style_dialog_loading);
		// setDisplay runs before the listener is stored. This works because the field is read only
		// when a cancel happens later.
		setDisplay();
		this.listener = listener;
	}
    
    private void setDisplay() {
        setContentView(R.layout.dialog_neterror);
        TextView tv = (TextView) findViewById(R.id.tv_dialog_confirm);
        tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel() rather than dismiss(), so the OnCancelListener, and through it
				// DismisListener, also runs for a confirm tap.
				cancel();
				
			}
		});
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setProperty();
        setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				listener.dismiss();
				
			}
		});
    }
    
    /**
     * Centres the window with zero offsets and full opacity.
     */
    public void setProperty() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.alpha = 1;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    
   /**
    * Called once the notice is cancelled by any of its three routes.
    */
   public interface DismisListener {
	   public void dismiss();
   }
	
}
