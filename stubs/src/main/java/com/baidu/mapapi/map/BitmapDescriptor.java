// Stand-in for Baidu map SDK's BitmapDescriptor (not served here): only the members this app calls.
package com.baidu.mapapi.map;

/** An overlay's icon: the drawable resource it is drawn from. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
