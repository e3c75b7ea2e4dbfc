// Stand-in for EasyPhotos' EasyPhotos entry point (not served here): picking one image from the system picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * {@code EasyPhotos.createAlbum(activity).start(requestCode)} lets the user pick one image; the
 * activity's onActivityResult then gets RESULT_OK and an ArrayList of Photo under
 * {@link #RESULT_PHOTOS}, or RESULT_CANCELED with no data.
 */
public final class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private final Activity activity;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    public static EasyPhotos createAlbum(Activity activity) {
        return new EasyPhotos(activity);
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}
