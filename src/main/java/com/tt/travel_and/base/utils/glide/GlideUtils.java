package com.tt.travel_and.base.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tt.travel_and.R;

/**
 * Glide image loading for avatars: rounded-corner network avatars with the default profile
 * picture while loading or on failure, and the default avatar of a driver by sex.
 */
public class GlideUtils {

    /**
     * Loads the image at url cropped to the view with all corners rounded.
     *
     * @param radius corner radius in dp
     */
    public static void loadRectImage(Activity activity, String url, ImageView imageView, float radius) {
        if (isGone(activity) || imageView == null) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .placeholder(R.mipmap.def_profile)
                .error(R.mipmap.def_profile)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ConvertUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * Loads the image at url cropped to the view with only the chosen corners rounded.
     *
     * @param radius corner radius in dp
     */
    public static void loadRectImageCustomProfile(Activity activity, String url, ImageView imageView,
                                                  boolean leftTop, boolean rightTop,
                                                  boolean leftBottom, boolean rightBottom, int radius) {
        if (isGone(activity) || imageView == null) {
            return;
        }
        float px = ConvertUtils.dp2px(radius);
        Glide.with(activity)
                .load(url)
                .placeholder(R.mipmap.def_profile)
                .error(R.mipmap.def_profile)
                .transform(new CenterCrop(), new GranularRoundedCorners(leftTop ? px : 0, rightTop ? px : 0,
                        rightBottom ? px : 0, leftBottom ? px : 0))
                .into(imageView);
    }

    /**
     * Shows the default avatar for the sex: the female one for "2" (or "女"), the male one
     * otherwise.
     *
     * @param sex the driver's sex code, as text or number
     */
    public static void loadProfileAvatar(Context context, Object sex, ImageView imageView) {
        if (context == null || imageView == null || (context instanceof Activity && isGone((Activity) context))) {
            return;
        }
        String code = sex == null ? "" : String.valueOf(sex).trim();
        int avatar = "2".equals(code) || "女".equals(code) ? R.mipmap.def_profile_woman : R.mipmap.def_profile;
        Glide.with(context).load(avatar).into(imageView);
    }

    /** Glide refuses to load for a destroyed activity. */
    private static boolean isGone(Activity activity) {
        return activity == null || activity.isDestroyed();
    }
}
