/*
 * Shows each seat of a schedule as one numbered child-seat cell, with the shared CommonAdapter
 * base calling convert once per row. A seat's isCheck flag decides its look: checked seats are
 * enabled and drawn blue, and all others are disabled and drawn gray. The list therefore mirrors
 * whatever choices are made elsewhere on the same seat objects.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.databinding.ItemIntercityChildSeatBinding;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import java.util.List;

public class IntercityChildSeatListAdapter extends CommonAdapter<IntercitySchedulesDetailsBean.Seats> {
    public IntercityChildSeatListAdapter(Context context, int layoutId,
                                         List<IntercitySchedulesDetailsBean.Seats> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercitySchedulesDetailsBean.Seats item, int position) {
        ItemIntercityChildSeatBinding binding = ItemIntercityChildSeatBinding.bind(holder.itemView);
        binding.childNumber.setText(item.getSeatNo());
        // Both branches set the enabled state and the color, because a recycled row keeps whatever
        // the previous item set.
        if (item.isCheck) {
            binding.childNumber.setEnabled(true);
            binding.childNumber.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue_3D7BFB, null));
        } else {
            binding.childNumber.setEnabled(false);
            binding.childNumber.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.gray_AEB7C8, null));
        }
    }
}
