package com.tt.travel_and;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;
import com.tt.travel_and.base.BaseApplication;

/**
 * The app: sets up the SDKs that both generations use (BaseApplication) and those of the newer
 * one: blankj's utilities and AMap's privacy terms.
 */
public class MyApplication extends BaseApplication {
    private static MyApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so getInstance() already returns this app while
        // BaseApplication sets up its SDKs.
        instance = this;
        super.onCreate();
        Utils.init(this);
        // AMap's location and search SDKs work only once the app states that it shows their
        // privacy terms and the user agreed: the app's privacy dialog (MainActivity) carries them.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }
}
