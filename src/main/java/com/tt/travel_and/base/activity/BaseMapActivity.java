/*
 * Base for screens built around an AMap MapView. initData(Bundle) finds the view, creates it with
 * the saved state and keeps its AMap in aMap for subclasses. The camera helpers and
 * enableMyLocation use aMap, so they work only after that. The resume, pause, save-state and
 * destroy callbacks are forwarded to the map view once it exists.
 */
package com.tt.travel_and.base.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;

/**
 * A screen around an AMap map view (id mv_gd in its layout): the map is created in
 * initData(Bundle) and follows the screen's lifecycle.
 */
public abstract class BaseMapActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    /**
     * Zoom level that moveToPointWithZoom always uses.
     */
    public static final float DEFAULT_ZOOM = 16f;
    public MapView mapView;
    public AMap aMap;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen's layout must contain a MapView with this id, or the calls below fail on
        // null.
        mapView = findViewById(R.id.mv_gd);
        // The MapView must receive onCreate with the saved state before getMap returns a usable
        // map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Hides the built-in zoom buttons; pinch zoom is not affected.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * Shows the blue dot at the app's last location fix, without moving the map to it.
     */
    public void enableMyLocation() {
        // The dot rotates with the device, but the camera does not follow or re-centre on it.
        MyLocationStyle style = new MyLocationStyle()
                .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(style);
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                // activate pushes a single fix, the last one GDLocationUtil holds. With no fix
                // yet, no dot appears, and since no listener is kept, no later fixes reach the
                // map.
                AMapLocation location = GDLocationUtil.getLastLocation();
                if (location != null) {
                    listener.onLocationChanged(location);
                }
            }

            @Override
            public void deactivate() {
            }
        });
        // Enabling my-location makes the map call activate on the source set above.
        aMap.setMyLocationEnabled(true);
    }

    public void moveToPointWithZoom(LatLonPoint point, boolean animate) {
        // A null point leaves the camera where it is.
        if (point == null) {
            return;
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                new LatLng(point.getLatitude(), point.getLongitude()), DEFAULT_ZOOM);
        if (animate) {
            aMap.animateCamera(update);
        } else {
            aMap.moveCamera(update);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is null until initData(Bundle) has run, so lifecycle calls before that are
        // skipped.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the superclass tears down the rest of the screen.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
