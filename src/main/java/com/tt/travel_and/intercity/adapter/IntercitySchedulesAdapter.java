/*
 * Draws a vehicle seat map, one cell per seat, from each seat's status code and prices. Status
 * "-1" shows only the seat number in a reserved label, and "-2" shows a locked mark. Any other
 * status shows the seat cell, styled for "0" (open, with activity price and struck-through seat
 * price), "1" (sold) or "2" (chosen, with a white price). A separate selected mark appears when
 * the seat number is found in childSeatNo, which callers set through setChildSeatNo before
 * refreshing the list.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercitySchedulesBinding;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import java.util.List;

public class IntercitySchedulesAdapter extends CommonAdapter<IntercitySchedulesDetailsBean.Seats> {
    /**
     * Starts empty so the lookup always has a string before a caller sets one.
     */
    public String childSeatNo = "";
    public IntercitySchedulesAdapter(Context context, int layoutId,
                                     List<IntercitySchedulesDetailsBean.Seats> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercitySchedulesDetailsBean.Seats item, int position) {
        ItemIntercitySchedulesBinding binding = ItemIntercitySchedulesBinding.bind(holder.itemView);
        // Reset at the start of every bind because rows are recycled; each status branch then
        // shows only what its state needs.
        binding.reservedTextView.setVisibility(View.GONE);
        // The empty check matters: an empty number would match, so without it a seat with no
        // number would be marked as chosen.
        if (SelfStringUtils.isNotEmpty(item.getSeatNo()) && SelfStringUtils.containsSeatNo(childSeatNo, item.getSeatNo())) {
            binding.selectedView.setVisibility(View.VISIBLE);
        } else {
            binding.selectedView.setVisibility(View.GONE);
        }
        // equals is called on the status value itself, so every seat needs a non-null status.
        if (item.getStatus().equals("-1")) {
            binding.reservedTextView.setText(item.getSeatNo());
            binding.reservedTextView.setVisibility(View.VISIBLE);
            binding.seatView.setVisibility(View.GONE);
            binding.lockedView.setVisibility(View.GONE);
        } else if (item.getStatus().equals("-2")) {
            binding.lockedView.setVisibility(View.VISIBLE);
            binding.seatView.setVisibility(View.GONE);
            binding.reservedTextView.setVisibility(View.GONE);
        } else {
            binding.seatView.setVisibility(View.VISIBLE);
            binding.lockedView.setVisibility(View.GONE);
            binding.reservedTextView.setVisibility(View.GONE);
            binding.seatNoTextView.setText(item.getSeatNo());
            // A status other than "0", "1" or "2" matches no case, so the cell keeps the
            // background and prices left by the seat the row last showed.
            switch (item.getStatus()) {
                case "0":
                    binding.seatView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.intercity_enable_select_seat, null));
                    binding.priceTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.orange_FA8C16, null));
                    binding.priceTextView.setText(item.getActivityPrice());
                    binding.originPriceTextView.setVisibility(View.VISIBLE);
                    binding.originPriceTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray_AEB7C8, null));
                    binding.originPriceTextView.setText(item.getSeatPrice());
                    // Paint.setFlags replaces all of the paint's flags with strike-through alone,
                    // rather than adding it to the existing ones.
                    binding.originPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case "1":
                    // A sold seat shows a fixed label in place of a price and drops the
                    // struck-through original price.
                    binding.seatView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.intercity_already_sell_seat, null));
                    binding.originPriceTextView.setVisibility(View.GONE);
                    binding.priceTextView.setText("已售");
                    binding.priceTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray_AEB7C8, null));
                    break;
                case "2":
                    binding.seatView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.intercity_select_seat, null));
                    binding.priceTextView.setVisibility(View.VISIBLE);
                    binding.priceTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white_FFFFFF, null));
                    binding.priceTextView.setText(item.getActivityPrice());
                    binding.originPriceTextView.setVisibility(View.VISIBLE);
                    binding.originPriceTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray_AEB7C8, null));
                    binding.originPriceTextView.setText(item.getSeatPrice());
                    binding.originPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
            }
        }
    }

    /**
     * Only stores the value; convert reads it on bind, so visible rows change only after the
     * adapter is refreshed.
     */
    public void setChildSeatNo(String childSeatNo) {
        this.childSeatNo = childSeatNo;
    }
}
