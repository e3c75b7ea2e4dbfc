package com.tt.travel_and.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture by URL, showing the placeholder until it has come (and if it never does).
 */
public class GlideUtils {
    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        // The placeholder doubles as the error image, so a failed load leaves it showing.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
