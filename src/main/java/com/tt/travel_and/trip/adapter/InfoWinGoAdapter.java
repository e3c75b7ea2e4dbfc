/*
 * Supplies the info-window content for a map marker, showing a time and a distance taken from the
 * marker's attached InfoBean. The view is inflated once on first use and reused for every later
 * marker, so all markers share one view that holds the data of the latest call.
 */
package com.tt.travel_and.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.InfoBean;

/**
 * 自定义infoWindow框
 */

public class InfoWinGoAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    public boolean visibleFlag;

    public InfoWinGoAdapter() {

    }

    // 返回 null 时使用 getInfoContents(marker) 的内容
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Viewholder viewholder;
        // Inflated lazily; the holder is stored in the view's tag so that later calls can find the
        // text views without searching again.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).
                    inflate(R.layout.map_go_info, null);
            viewholder = new Viewholder(infoView);
            infoView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) infoView.getTag();
        }

        LogUtils.e("go收到信息");
        //设置数据
        InfoBean goInfo = (InfoBean) marker.getObject();
        // With no InfoBean on the marker, the reused view keeps the text from the previous marker.
        if (goInfo != null) {
            viewholder.timeView.setText(goInfo.getTime());
            viewholder.distanceView.setText(goInfo.getDistance());

        }
        return infoView;
    }

    public class Viewholder {
        public TextView timeView;
        public TextView distanceView;

        public Viewholder(View view) {
            timeView = view.findViewById(R.id.tv_go_time);
            distanceView = view.findViewById(R.id.tv_go_distance);
        }
    }
}
