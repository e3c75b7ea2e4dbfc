/*
 * Shows a list of plain strings, putting each one into the tv_message view of the layout passed to
 * the constructor.
 */
package com.tt.travel_and.trip.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.R;

public class MessageCommonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageCommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String o) {
        String item = o;
        baseViewHolder.setText(R.id.tv_message, item);

    }
}
