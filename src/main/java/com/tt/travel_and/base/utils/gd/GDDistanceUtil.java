package com.tt.travel_and.base.utils.gd;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德距离测量: the driving distance and time from one point to another, delivered to the
 * listener (result code 1000 on success).
 */
public class GDDistanceUtil {

    public static void getDistance(LatLonPoint from, LatLonPoint to, DistanceSearch.OnDistanceSearchListener listener) {
        try {
            DistanceSearch distanceSearch = new DistanceSearch(Utils.getApp());
            distanceSearch.setDistanceSearchListener(listener);
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            List<LatLonPoint> origins = new ArrayList<>();
            origins.add(from);
            query.setOrigins(origins);
            query.setDestination(to);
            query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
            distanceSearch.calculateRouteDistanceAsyn(query);
        } catch (Exception e) {
            LogUtils.e("距离测量失败", e);
        }
    }
}
