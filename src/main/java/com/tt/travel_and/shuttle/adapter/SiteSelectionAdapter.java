/*
 * Binds airport or railway station entries in a BaseQuickAdapter list, showing the name and city.
 * The letter header is drawn only on the item that SideUtil reports as the start of its letter
 * section.
 */
package com.tt.travel_and.shuttle.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ItemIntercityCityBinding;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

/**
 * 机场 / 火车站列表，按首字母分组，每组第一项显示字母
 */
public class SiteSelectionAdapter extends BaseQuickAdapter<AirplaneTrainBean, BaseViewHolder> {
    public SiteSelectionAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AirplaneTrainBean bean) {
        ItemIntercityCityBinding binding = ItemIntercityCityBinding.bind(holder.itemView);
        binding.cityContext.setText(bean.getName());
        binding.stationLabel.setText(bean.getCity());
        // getItemPosition looks the bean up in the adapter's data, so the check below works on the
        // item's list index.
        int position = getItemPosition(bean);
        // The header shows only when the section lookup returns this same index, and its text
        // comes from getLetterName, which for AirplaneTrainBean is the initial.
        if (position == SideUtil.getPositionForSection(position, getData())) {
            binding.cityHeader.setVisibility(View.VISIBLE);
            binding.cityHeader.setText(bean.getLetterName());
        } else {
            // GONE has to be set explicitly because a recycled row view keeps the visibility it
            // had for its previous item.
            binding.cityHeader.setVisibility(View.GONE);
        }
    }
}
