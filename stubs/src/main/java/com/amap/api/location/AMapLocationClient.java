// Stand-in for AMap location SDK's AMapLocationClient (not served here): only the members this app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Reads the device position from Android's LocationManager (last known fix of the GPS and/or
 * NETWORK provider, as chosen by the option's mode) and delivers it as an AMapLocation on the main
 * looper: once, or repeatedly at the option's interval until stopLocation.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            // onceLocationLatest ends the run just as onceLocation does, taking the newest cached
            // fix at once, whereas the SDK chooses the most accurate fix it gets within a short
            // window of positioning.
            boolean once = option.isOnceLocation() || option.isOnceLocationLatest();
            if (once) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // The privacy consent calls gate AMap's server use; this stand-in sends nothing anywhere, so
    // there is nothing for them to enable.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The current fix from the LocationManager, or null when there is none. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation location = locate();
        return location.getErrorCode() == AMapLocation.LOCATION_SUCCESS ? location : null;
    }

    /**
     * Only the providers' cached fixes are read and no new positioning is requested, so a device
     * with no cached fix gets error 13 on every tick, where the SDK would run its own positioning
     * and deliver a fresh fix.
     */
    private AMapLocation locate() {
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
            try {
                if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
                    best = newer(best, manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                }
                if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
                    best = newer(best, manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                }
            } catch (SecurityException e) {
                return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            }
        }
        if (best == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败，GPS和网络定位当前都没有可用的位置");
        }
        AMapLocation location = new AMapLocation(best);
        if (!option.isNeedAddress()) {
            location.setProvince("");
            location.setCity("");
            location.setCityCode("");
            location.setDistrict("");
            location.setAdCode("");
            location.setAddress("");
            location.setAoiName("");
            location.setDescription("");
        }
        return location;
    }

    private static Location newer(Location current, Location candidate) {
        if (candidate == null) {
            return current;
        }
        if (current == null || candidate.getTime() > current.getTime()) {
            return candidate;
        }
        return current;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
