/*
 * Supplies the info-window for a waiting marker, and its content depends only on waitType, not on
 * the marker's data. For a shuttle-express type or type "2", both texts are hidden and the
 * background is made transparent. For any other type, a fixed "driver has arrived" tag is shown
 * with the time text hidden. One view is inflated on first use and reused.
 */
package com.tt.travel_and.trip.adapter;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.SelfStringUtils;

/**
 * 自定义infoWindow框
 */

public class InfoWinWaitAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    public boolean visibleFlag;
    public CountDownTimer countDownTimer;
    public String waitType;

    public InfoWinWaitAdapter() {

    }

    /**
     * With the no-argument constructor waitType stays null, and the branch taken then depends on
     * what SelfStringUtils.isShuttleExpress returns for null.
     */
    public InfoWinWaitAdapter(String waitType) {
        this.waitType = waitType;
    }

    // 返回 null 时使用 getInfoContents(marker) 的内容
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Viewholder viewholder;
        // Inflated once; the holder is kept in the view tag and reread from there on later calls.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).
                    inflate(R.layout.map_wait_info, null);
            viewholder = new Viewholder(infoView);
            infoView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) infoView.getTag();
        }

        if (SelfStringUtils.isShuttleExpress(waitType) || "2".equals(waitType)) {
            // A transparent background together with two hidden texts leaves the window with no
            // visible content.
            infoView.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.transparent));
            viewholder.timeView.setVisibility(View.GONE);
            viewholder.tagView.setVisibility(View.GONE);
        } else {
            LogUtils.e("wait收到信息");
            // The time text is hidden in both branches; only the tag's visibility and text differ
            // between them.
            viewholder.timeView.setVisibility(View.GONE);
            viewholder.tagView.setText("司机已到达");
        }
        return infoView;
    }

    public class Viewholder {
        public TextView timeView;
        public TextView tagView;

        public Viewholder(View view) {
            timeView = view.findViewById(R.id.tv_wait_time);
            tagView = view.findViewById(R.id.tv_wait_time_tag);
        }
    }
}
