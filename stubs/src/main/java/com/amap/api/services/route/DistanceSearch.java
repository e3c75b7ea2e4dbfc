// Stand-in for AMap search SDK's DistanceSearch (not served here): only the members this app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance from each origin to the destination: the great-circle distance in metres and that
 * length at 10 m/s as the duration. The result arrives on the main looper.
 */
public class DistanceSearch {

    public static final int TYPE_DRIVING_DISTANCE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }

    public static class DistanceQuery {

        private final List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public DistanceQuery() {
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins.clear();
            if (origins != null) {
                this.origins.addAll(origins);
            }
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        /** Any type is the great-circle distance here. */
        public void setType(int type) {
            this.type = type;
        }
    }

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The distances are worked out on the calling thread and only the callback is posted, unlike
     * the SDK, which does the request off the calling thread.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        final List<DistanceItem> items = new ArrayList<>();
        final int code;
        if (query == null || query.getDestination() == null || query.getOrigins().isEmpty()
                || query.getOrigins().contains(null)) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            for (int i = 0; i < query.getOrigins().size(); i++) {
                double d = RouteSearch.distance(query.getOrigins().get(i), query.getDestination());
                items.add(new DistanceItem((float) d, (float) (d / RouteSearch.SPEED)));
            }
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final DistanceResult result = new DistanceResult(items);
        handler.post(() -> {
            if (listener != null) {
                listener.onDistanceSearched(result, code);
            }
        });
    }
}
