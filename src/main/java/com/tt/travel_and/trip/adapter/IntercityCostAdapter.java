/*
 * Shows one row per passenger seat of an intercity order, with a seat label, an optional
 * child-seat tag and the seat price.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.databinding.ItemIntercityCostListBinding;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;

import java.util.List;

public class IntercityCostAdapter extends CommonAdapter<IntercityPassengerBean> {


    public IntercityCostAdapter(Context context, int layoutId, List<IntercityPassengerBean> datas) {
        // layoutId must be the layout that matches ItemIntercityCostListBinding, because convert
        // binds that class onto each item view.
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercityPassengerBean bean, int position) {
        // Binds the generated view binding onto the recycled item view on every call, instead of
        // keeping it in the holder.
        ItemIntercityCostListBinding binding = ItemIntercityCostListBinding.bind(holder.itemView);

        // The seat number "unitary" is shown as a generic seat-fee label; any other value is shown
        // as it stands.
        binding.seatNumber.setText(bean.getSeatNo().equals("unitary") ? "座位费" : bean.getSeatNo());
        // Seat type "child" shows the tag and any other value hides it, so recycled rows do not
        // keep a previous row's tag.
        if (bean.getSeatType().equals("child")) {
            binding.seatType.setVisibility(View.VISIBLE);
            binding.seatType.setText("儿童座");
        } else {
            binding.seatType.setVisibility(View.GONE);
        }

        // The price gets the 元 unit appended, so 30 shows as "30元".
        binding.seatPrice.setText(bean.getSeatPrice() + "元");

    }
}
