/*
 * Lists cities in letter groups, each row showing the city and its province, with a letter header
 * over the first row of each group. SideUtil.getPositionForSection finds the first position of the
 * section this row belongs to. When that position equals the row's own, the header is shown with
 * the item's letter name.
 */
package com.tt.travel_and.intercity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.intercity.bean.SwitchStationBean;

public class IntercityStationAdapter extends BaseQuickAdapter<SwitchStationBean, BaseViewHolder> {
    public IntercityStationAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SwitchStationBean switchStationBean) {
        TextView itemHeader = baseViewHolder.getView(R.id.item_tv_citys_header);
        TextView itemNode = baseViewHolder.getView(R.id.item_tv_citys_context);
        TextView itemLabel = baseViewHolder.getView(R.id.item_tv_station_label);

        itemNode.setText(switchStationBean.getCity());
        itemLabel.setText(switchStationBean.getProvince());

        // convert receives no position here, so it is found from the item's place in the data
        // list.
        int position = getItemPosition(switchStationBean);

        int section = SideUtil.getPositionForSection(position, getData());

        if (position == section) {
            itemNode.setVisibility(View.VISIBLE);
            itemHeader.setVisibility(View.VISIBLE);
            itemHeader.setText(switchStationBean.getLetterName());
        } else {
            // Hidden explicitly because a recycled row may still carry a header from the first row
            // of another group.
            itemHeader.setVisibility(View.GONE);
            itemNode.setVisibility(View.VISIBLE);
        }
    }
}
