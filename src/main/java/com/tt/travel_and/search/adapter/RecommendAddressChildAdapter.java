/*
 * Lists one group of AdjectiveAddressBean rows, with name, address and distance, and hides the
 * divider on the first row. A row tap reports only its position through onSubPoiItemClickListener,
 * and the parent adapter maps that position back to a bean.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.search.bean.AdjectiveAddressBean;

import java.util.List;

public class RecommendAddressChildAdapter extends CommonAdapter<AdjectiveAddressBean> {
    public onSubPoiItemClickListener itemClickListener;

    public RecommendAddressChildAdapter(Context context, int layoutId, List<AdjectiveAddressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(ViewHolder holder, AdjectiveAddressBean element, int position) {
        // The divider is hidden only for position 0, so dividers appear between rows and never
        // above the first one.
        holder.setVisible(R.id.item_v_search, position != 0)
                .setText(R.id.item_tv_search_address, element.getName())
                .setText(R.id.item_tv_search_subaddress, element.getAddress())
                .setText(R.id.item_tv_search_distance, element.getDistance());
        holder.setOnClickListener(R.id.item_rl_searh_all, v -> onItemClick(position, v));
    }

    /**
     * No call is made while no listener is set.
     */
    private void onItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAddressItemClick(position);
        }
    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 选择查询子地址回调
     */
    public interface onSubPoiItemClickListener {
        /**
         * 选择
         * @param position 选择的position
         */
        void onAddressItemClick(int position);
    }

}
