// Stand-in for mylhyl CircleDialog's body view listener (not served here): only what this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/**
 * Called once the custom body layout has been inflated into the dialog.
 */
public interface OnCreateBodyViewListener {
    void onCreateBodyView(CircleViewHolder holder);
}
