/*
 * Callback for a click on a child view inside a list item at the given position.
 */
package com.tt.travel_and.base.utils;

import android.view.View;

public interface ItemChildClickListener {
    void onItemChildClick(View v, int position);
}
