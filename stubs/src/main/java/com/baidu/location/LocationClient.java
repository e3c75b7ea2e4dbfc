// Stand-in for Baidu location SDK's LocationClient (not served here): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Location as the AMap stand-in gives it: Android's last known location. start() reports a fix
 * on the main looper, again every scan span (1 s or more) until stop(); no fix, no report.
 */
public class LocationClient {
    private final AMapLocationClient amap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
            AMapLocation fix = amap.getLastKnownLocation();
            // With no last known fix, listeners hear nothing; Baidu's client still reports, with
            // an error location type.
            if (fix != null) {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(new BDLocation(fix));
                }
            }
        }
    };

    public LocationClient(Context context) {
        amap = new AMapLocationClient(context);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
        AMapLocationClientOption amapOption = new AMapLocationClientOption();
        amapOption.setNeedAddress(this.option.needAddress);
        amap.setLocationOption(amapOption);
    }

    public void start() {
        handler.removeCallbacks(tick);
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }
}
