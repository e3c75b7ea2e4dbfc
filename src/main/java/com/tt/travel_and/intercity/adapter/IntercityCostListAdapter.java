/*
 * Lists the price of each chosen seat and tags those whose number appears in childSeatNos as child
 * seats. childSeatNos is set at construction and is public, so a caller can replace it before
 * refreshing the rows. A tagged seat shows its child price only while isCheck is true; otherwise
 * it falls back to the activity price, or to the seat price when there is no activity price. An
 * untagged seat shows its activity price if present, else its seat price followed by the yuan
 * unit.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercityCostListBinding;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import java.util.List;

public class IntercityCostListAdapter  extends CommonAdapter<IntercitySchedulesDetailsBean.Seats> {
    /**
     * Joined seat numbers of the child seats; it is read again on every convert call.
     */
    public String childSeatNos;
    public IntercityCostListAdapter(Context context, int layoutId,
                                    List<IntercitySchedulesDetailsBean.Seats> datas, String childSeatNos) {
        super(context, layoutId, datas);
        this.childSeatNos = childSeatNos;
    }

    @Override
    public void convert(ViewHolder holder, IntercitySchedulesDetailsBean.Seats item, int position) {
        ItemIntercityCostListBinding binding = ItemIntercityCostListBinding.bind(holder.itemView);
        binding.seatNumber.setText(item.getSeatNo());
        // Matches whole seat numbers in the joined child seat string, so a seat number that
        // appears inside another one does not count as a child seat.
        if (SelfStringUtils.containsSeatNo(childSeatNos, item.getSeatNo())) {
            binding.seatType.setVisibility(View.VISIBLE);
            binding.seatType.setText("儿童座");
            // 儿童座价格
            String price = item.getChildPrice();

            // Example: a seat listed in childSeatNos with isCheck false and activity price "30"
            // shows "30" rather than its child price.
            if (!item.isCheck) {
                if (SelfStringUtils.isNotEmpty(item.getActivityPrice())) {
                    price = item.getActivityPrice();
                } else {
                    price = item.getSeatPrice();
                }
            }

            binding.seatPrice.setText(price);
        } else {
            // Hidden here too, because a recycled row may still show the tag left by a child seat.
            binding.seatType.setVisibility(View.GONE);
            binding.seatPrice.setText(SelfStringUtils.isNotEmpty(item.getActivityPrice()) ?
                    item.getActivityPrice() : item.getSeatPrice() + "元");
        }
    }
}
