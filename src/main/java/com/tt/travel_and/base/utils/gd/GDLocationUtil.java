package com.tt.travel_and.base.utils.gd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;

/**
 * 高德定位（单次定位）: the app-wide locator of the home screen. Each startLocation asks for one
 * fix; a successful fix is kept as the last location, stored as an AddressBean under
 * TravelSpUtils.LOCATION (read back by TravelSpUtils.getLocation()) and handed to the listener
 * registered with getCurrentLocation. Failed fixes are only logged.
 */
public class GDLocationUtil {

    public interface MyLocationListener {
        void localRelsult(AMapLocation location);
    }

    private static volatile GDLocationUtil singleton;

    /** The last successful fix, or null before the first one. */
    private static AMapLocation lastLocation;

    private AMapLocationClient locationClient;
    private MyLocationListener listener;

    private GDLocationUtil() {
    }

    public static GDLocationUtil getSingleton() {
        if (singleton == null) {
            synchronized (GDLocationUtil.class) {
                if (singleton == null) {
                    singleton = new GDLocationUtil();
                }
            }
        }
        return singleton;
    }

    public static AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Registers the listener that receives the fixes from now on (replacing the previous one) and
     * asks for a fix.
     */
    public void getCurrentLocation(MyLocationListener listener) {
        this.listener = listener;
        startLocation();
    }

    /** Asks for one fix; it goes to the listener given to getCurrentLocation, if any. */
    public void startLocation() {
        AMapLocationClient client = getClient();
        if (client == null) {
            return;
        }
        client.stopLocation();
        client.startLocation();
    }

    private AMapLocationClient getClient() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(Utils.getApp());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this::onLocationChanged);
            } catch (Exception e) {
                // The real SDK refuses to build a client before the privacy consent is given.
                LogUtils.e("定位初始化失败", e);
                locationClient = null;
            }
        }
        return locationClient;
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null) {
            LogUtils.e("定位失败");
            return;
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            return;
        }
        lastLocation = location;
        TravelSpUtils.put(TravelSpUtils.LOCATION, ConvertUtil.convertAMapLocationToAddress(location));
        if (listener != null) {
            listener.localRelsult(location);
        }
    }
}
