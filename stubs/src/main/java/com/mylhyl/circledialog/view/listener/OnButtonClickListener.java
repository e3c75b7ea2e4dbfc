// Stand-in for mylhyl CircleDialog's OnButtonClickListener (not served here): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/**
 * Click on a dialog button. Returning true closes the dialog.
 */
public interface OnButtonClickListener {
    boolean onClick(View v);
}
