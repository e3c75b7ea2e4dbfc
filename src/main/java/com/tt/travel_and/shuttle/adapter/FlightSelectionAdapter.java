/*
 * Fills each row of the flight search result list from a FlightInfoBean: the flight number with
 * departure and arrival airports, the status text, and the planned departure and arrival times cut
 * down to hours and minutes. CommonAdapter calls convert once for each bound row.
 */
package com.tt.travel_and.shuttle.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.databinding.ItemFlightSelectionBinding;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;

import java.util.List;

/**
 * 航班查询结果：航班号与航线、航班状态、计划起降时间
 */
public class FlightSelectionAdapter extends CommonAdapter<FlightInfoBean> {
    public FlightSelectionAdapter(Context context, int layoutId, List<FlightInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FlightInfoBean item, int position) {
        // The row view is bound again on every call and every text field is set, so no text from a
        // recycled row is left behind.
        ItemFlightSelectionBinding binding = ItemFlightSelectionBinding.bind(holder.itemView);
        binding.tvItemNameFlightSelect.setText(item.getFlightNo() + " " + item.getFlightDepAirport() + "-" + item.getFlightArrAirport());
        binding.tvItemStateFlightSelect.setText(item.getFlightState());
        binding.tvItemTimeFlightSelect.setText(hm(item.getFlightDeptimePlanDate()) + " - " + hm(item.getFlightArrtimePlanDate()));
    }

    private static String hm(String time) {
        // Parses the full timestamp with TimeUtils' default pattern and formats it again, so a
        // planned time ending in 08:35:00 shows as 08:35.
        return TimeUtils.date2String(TimeUtils.string2Date(time), "HH:mm");
    }
}
