/*
 * Lists the passengers picked for an order, each with a name, a masked ID number and a child or
 * adult tag. Items come in two forms. Items with a passenger type can be removed through the
 * delete view. Items without one take their tag from the seat type and show no delete view. Delete
 * taps go to the optional OnChildClickListener with the row's adapter position at tap time.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercityPassengerSelectedBinding;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;

import java.util.List;

public class IntercitySelectedPassengerListAdapter extends CommonAdapter<IntercityPassengerBean> {
    public IntercitySelectedPassengerListAdapter(Context context, int layoutId,
                                                 List<IntercityPassengerBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercityPassengerBean item, int position) {
        ItemIntercityPassengerSelectedBinding binding = ItemIntercityPassengerSelectedBinding.bind(holder.itemView);
        binding.nameTextView.setText(item.getName());
        binding.idCardTextView.setText(SelfStringUtils.identityCardMark(item.getIdNo()));
        // Example: with no passenger type and seat type "child" the row reads child, while
        // passenger type "1" reads adult whatever the seat type. Items without a passenger type
        // need a non-null seat type.
        String type = item.getPassengerType() == null ? (item.getSeatType().equals("child") ?
                "儿童" : "成人") : item.getPassengerType().equals("2") ? "儿童" : "成人";
        binding.typeTextView.setText(type);
        // The delete view is hidden for seat-built entries and shown for all others.
        if (item.getPassengerType() == null) {
            binding.deleteView.setVisibility(View.GONE);
        } else {
            binding.deleteView.setVisibility(View.VISIBLE);
        }
        // The listener is set even on a hidden view, but a GONE view receives no taps.
        binding.deleteView.setOnClickListener(view -> dispatchChildClick(holder, view));
    }

    public interface OnChildClickListener {
        void onChildClick(View view, int position);
    }

    public OnChildClickListener childClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    private void dispatchChildClick(ViewHolder holder, View v) {
        if (childClickListener != null) {
            // Read at tap time so the position still matches the data list after earlier removals.
            childClickListener.onChildClick(v, holder.getAdapterPosition());
        }
    }
}
