/*
 * Lists scheduled shifts, each with a departure time, a route, a price, seat counts and a mask
 * once the shift has departed. The route is rebuilt on each bind as a list of strings: the start
 * yard, then each comma-separated waypoint, then the end yard. That list is shown in a nested
 * IntercityShiftStationListAdapter, which marks the first, middle and last stops. A tap on any
 * stop is passed to this adapter's own item click listener as a tap on the whole shift row.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercityShiftBinding;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;

import java.util.ArrayList;
import java.util.List;

public class IntercityShiftAdapter extends CommonAdapter<IntercitySchedulesBean> {

    public IntercityShiftAdapter(Context context, int layoutId,
                                 List<IntercitySchedulesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, IntercitySchedulesBean item, int position) {
        ItemIntercityShiftBinding binding = ItemIntercityShiftBinding.bind(holder.itemView);
        // The departure string is parsed with TimeUtils' default pattern, so it must match that
        // pattern. Shifts leaving today show only the time; others show the full date.
        boolean isToday = TimeUtils.isToday(item.getDepartureTime());
        if (isToday) {
            binding.departureTimeTextView.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getDepartureTime()), "HH:mm       "));
        } else {
            binding.departureTimeTextView.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getDepartureTime()), "yyyy-MM-dd HH:mm"));
        }

        List<String> stationList = new ArrayList<>();
        stationList.add(item.getStartCarYard());
        String pathwayPoint = item.getPathwayPoint();
        if (SelfStringUtils.isNotEmpty(pathwayPoint)) {
            // Example: waypoints "A,B" with start "S" and end "E" give S, A, B, E; an empty
            // waypoint string gives just S, E.
            String[] split = pathwayPoint.split(",");
            for (String data : split) {
                stationList.add(data);
            }
        }
        stationList.add(item.getEndCarYard());
        MultiItemTypeAdapter<String> stationAdapter = new IntercityShiftStationListAdapter(context,
                R.layout.item_intercity_shift_station, stationList);
        binding.shiftStationRecyclerView.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder stationHolder, int stationPosition) {
                // A click on a station counts as a click on the whole shift item
                onItemClickListener.onItemClick(holder.itemView, holder, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves a long press on a stop unhandled.
                return false;
            }
        });

        binding.priceTextView.setText(item.getPrice());
        binding.emptySeatTextView.setText("剩余" + item.getEmptySeat() + "座");
        binding.seatNumTextView.setText("/" + item.getSeatNum() + "座");

        // Compared with the device clock only on bind, so a shift shows as departed once its row
        // is bound again after its time has passed.
        long timeInMills = TimeUtils.string2Millis(item.getDepartureTime());
        if (TimeUtils.getNowMills() > timeInMills) {
            binding.departedMask.setVisibility(View.VISIBLE);
            binding.departedBadge.setVisibility(View.VISIBLE);
        } else {
            binding.departedMask.setVisibility(View.GONE);
            binding.departedBadge.setVisibility(View.GONE);
        }
    }
}
