// Stand-in for AMap location SDK's GeoFenceClient (not served here): only the members this app calls.
package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/** Keeps the polygon fences added to it and reports each creation on the main looper. */
public class GeoFenceClient {

    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_STAYED = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int activateAction = GEOFENCE_IN;

    public GeoFenceClient(Context context) {
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /**
     * Stored only: unlike AMap's client, this stub watches no position and never reports entering
     * or staying.
     */
    public void setActivateAction(int action) {
        this.activateAction = action;
    }

    /** Adds a polygon fence; an outline of fewer than 3 points is refused with ERROR_CODE_INVALID_PARAMETER. */
    public void addGeoFence(List<DPoint> points, String customId) {
        final List<GeoFence> created = new ArrayList<>();
        final int errorCode;
        if (points == null || points.size() < 3) {
            errorCode = GeoFence.ERROR_CODE_INVALID_PARAMETER;
        } else {
            GeoFence fence = new GeoFence(points);
            fences.add(fence);
            created.add(fence);
            errorCode = GeoFence.ADDGEOFENCE_SUCCESS;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(created, errorCode, customId);
            }
        });
    }

    public void removeGeoFence() {
        fences.clear();
    }
}
