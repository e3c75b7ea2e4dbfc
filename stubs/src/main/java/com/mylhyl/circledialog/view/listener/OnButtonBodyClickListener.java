// Stand-in for mylhyl CircleDialog's body button listener (not served here): only what this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/**
 * Click on a dialog button that also gets the views of the dialog. Returning true closes the dialog.
 */
public interface OnButtonBodyClickListener {
    boolean onClick(CircleViewHolder holder);
}
