/*
 * Supplies the info-window content for trip markers, showing time, amount and distance from the
 * marker's InfoBean. tripType decides how the amount is shown, and the viewTime flag reveals the
 * time block. One view is inflated on first use and reused for every marker, and its holder is
 * kept in a field.
 */
package com.tt.travel_and.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.InfoBean;

/**
 * 自定义infoWindow框
 */

public class InfoWinTripAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    /**
     * Set through setViewTime; it can only make the time block visible, never hide it again.
     */
    public boolean viewTime;
    public ViewHolder holder;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null,
     * and the numeric amount branch is always taken.
     */
    public String tripType;

    public InfoWinTripAdapter() {
    }

    public void setViewTime(boolean viewTime) {
        this.viewTime = viewTime;
    }

    public InfoWinTripAdapter(String tripType) {
        this.tripType = tripType;
    }

    // 返回 null 时使用 getInfoContents(marker) 的内容
    @Override
    public View getInfoWindow(Marker marker) {

        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {


        // Lazily inflated; the holder is cached in the view's tag and reread from there on later
        // calls.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).
                    inflate(R.layout.map_trip_info, null);
            holder = new ViewHolder(infoView);
            infoView.setTag(holder);
        } else {
            holder = (ViewHolder) infoView.getTag();
        }
        //设置数据
        InfoBean infoBean = (InfoBean) marker.getObject();
        if (infoBean != null) {
            LogUtils.e("trip收到信息" + infoBean);
            holder.timeView.setText(infoBean.getTime());
            // Trip type "6" replaces the amount with a string resource and hides the amount tag.
            if ("6".equals(tripType)) {
                holder.amountView.setText(StringUtils.getString(R.string.taxi_meter_pricing));
                holder.amountTagView.setVisibility(View.GONE);
            } else {
                // Formatting with %s renders the amount as text whatever its type is.
                holder.amountView.setText(String.format("%s", infoBean.getAmount()));
            }
            holder.distanceView.setText(infoBean.getDistance());
        }

        // When viewTime is false, the time block keeps the visibility it had in the layout or in
        // an earlier call.
        if (viewTime) {
            holder.rootLayout.setVisibility(View.VISIBLE);
        }
        return infoView;
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the five views found once at
     * inflation.
     */
    public static class ViewHolder {
        public TextView timeView;
        public TextView amountView;
        public TextView distanceView;
        public TextView amountTagView;
        public LinearLayout rootLayout;

        public ViewHolder(View view) {
            timeView = view.findViewById(R.id.tv_trip_time);
            rootLayout = view.findViewById(R.id.ll_trip_time_root);
            amountView = view.findViewById(R.id.tv_trip_amount);
            amountTagView = view.findViewById(R.id.tv_trip_amount_tag);
            distanceView = view.findViewById(R.id.tv_trip_distance);
        }
    }
}
