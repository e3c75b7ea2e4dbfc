/*
 * Shows the stops of one shift route as rows and picks each row's look from its position. The
 * first row gets the start marker and start label, the last row the end marker and end label, and
 * every row in between the middle marker and middle label.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.databinding.ItemIntercityShiftStationBinding;

import java.util.List;

public class IntercityShiftStationListAdapter extends CommonAdapter<String> {
    public IntercityShiftStationListAdapter(Context context, int layoutId,
                                                List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        ItemIntercityShiftStationBinding binding = ItemIntercityShiftStationBinding.bind(holder.itemView);
        // Position 0 is tested first, so a one-item list shows only the start marker; a list
        // holding both yards gives each end its own marker.
        if (position == 0) {
            binding.startStationTextView.setText(item);
            binding.startMarker.setVisibility(View.VISIBLE);
            binding.middleMarker.setVisibility(View.GONE);
            binding.endMarker.setVisibility(View.GONE);
        } else if (position == getDatas().size() - 1) {
            binding.endStationTextView.setText(item);
            binding.startMarker.setVisibility(View.GONE);
            binding.middleMarker.setVisibility(View.GONE);
            binding.endMarker.setVisibility(View.VISIBLE);
        } else {
            binding.middleStationTextView.setText(item);
            binding.startMarker.setVisibility(View.GONE);
            binding.middleMarker.setVisibility(View.VISIBLE);
            binding.endMarker.setVisibility(View.GONE);
        }
    }
}
