package com.tt.travel_and.base.widget.overlay;

import android.content.Context;
import android.graphics.Color;

/**
 * Base of the route overlays drawn on an AMap map. It keeps the context and gives the line style
 * (colour and width) that a subclass may change; each overlay removes what it drew and moves the
 * camera over its route in its own way, since only it knows its markers and lines.
 */
public abstract class RouteOverlay {
    /**
     * Default driving route colour.
     */
    public static final int DEFAULT_DRIVE_COLOR = Color.parseColor("#537EDC");
    /**
     * Default route line width, in pixels.
     */
    public static final float DEFAULT_ROUTE_WIDTH = 18f;

    protected final Context mContext;

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    /**
     * Colour of the driving route lines.
     */
    public int getDriveColor() {
        return DEFAULT_DRIVE_COLOR;
    }

    /**
     * Width of the route lines, in pixels.
     */
    public float getRouteWidth() {
        return DEFAULT_ROUTE_WIDTH;
    }

    /**
     * Removes the markers and lines this overlay added to the map.
     */
    public abstract void removeFromMap();

    /**
     * Moves the map camera so the whole route is in view.
     */
    public abstract void zoomToSpan();
}
