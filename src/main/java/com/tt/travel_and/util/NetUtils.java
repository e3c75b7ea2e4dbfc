/*
 * Tells whether the device has a connected active network.
 */
package com.tt.travel_and.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static boolean checkNetWork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null active network counts as not connected.
        return ni != null ? ni.isConnected() : false;
    }
}
