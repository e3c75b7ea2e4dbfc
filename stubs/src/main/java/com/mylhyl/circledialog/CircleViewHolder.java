// Stand-in for mylhyl CircleDialog's CircleViewHolder (not served here): only the members this app calls.
package com.mylhyl.circledialog;

import android.view.View;

/**
 * Gives access to the views of a shown dialog, including its custom body layout.
 */
public class CircleViewHolder {
    private final View dialogView;

    public CircleViewHolder(View dialogView) {
        this.dialogView = dialogView;
    }

    public View getDialogView() {
        return dialogView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) dialogView.findViewById(id);
    }
}
