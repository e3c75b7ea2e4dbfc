/*
 * Shows stored passengers with masked phone and ID numbers, plus a checkbox that writes straight
 * into each item's isSelect flag, so the data list itself holds the selection. Taps on the row's
 * click view go to an optional OnChildClickListener along with the holder's current adapter
 * position, which lets the host act on the passenger under the tap.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercityPassengerBinding;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;

import java.util.List;

public class IntercityPassengerListAdapter extends CommonAdapter<IntercityPassengerBean> {
    public IntercityPassengerListAdapter(Context context, int layoutId,
                                         List<IntercityPassengerBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercityPassengerBean item, int position) {
        ItemIntercityPassengerBinding binding = ItemIntercityPassengerBinding.bind(holder.itemView);
        binding.nameTextView.setText(item.getName());
        binding.phoneTextView.setText(SelfStringUtils.phoneMark(item.getMobile()));
        binding.idCardTextView.setText(SelfStringUtils.identityCardMark(item.getIdNo()));
        // Passenger type "2" reads as child, and every other value reads as adult. equals is
        // called on the returned type, so each item needs a non-null type.
        String type = item.getPassengerType().equals("2") ? "儿童" : "成人";
        binding.passengerTypeTextView.setText(type);
        // The old listener is cleared before the checkbox state is set, so the old listener of a
        // recycled row is not fired with this item's state.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isSelect);
        // The lambda captures this bind's item, so a later change to the checkbox updates the
        // passenger the row shows now.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPassengerSelected(item, buttonView, isChecked);
        });
        binding.clickView.setOnClickListener(v -> dispatchChildClick(holder, v));
    }

    /**
     * Only stores the new state on the item; the button argument is not read.
     */
    public static void setPassengerSelected(IntercityPassengerBean item, CompoundButton buttonView, boolean isChecked) {
        item.isSelect = isChecked;
    }

    public interface OnChildClickListener {
        void onChildClick(View view, int position);
    }

    /**
     * Public field; while it is null, taps on the click view do nothing.
     */
    public OnChildClickListener childClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    private void dispatchChildClick(ViewHolder holder, View v) {
        if (childClickListener != null) {
            // The position is read at tap time, not at bind time, so it follows inserts and
            // removals made after the row was bound; RecyclerView can return NO_POSITION while the
            // row awaits a new layout.
            childClickListener.onChildClick(v, holder.getAdapterPosition());
        }
    }

}
