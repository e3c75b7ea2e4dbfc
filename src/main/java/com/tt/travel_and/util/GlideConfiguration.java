/*
 * Glide module that sets a 50 MB disk cache under the app's internal cache folder and sizes the
 * memory cache from the heap limit. It decodes images as RGB_565, which uses two bytes per pixel
 * instead of four.
 */
package com.tt.travel_and.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.tt.travel_and.global.Constant;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置图片缓存路径，以及大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                Constant.GLIDE_CARCH_DIR, Constant.GLIDE_CATCH_SIZE));
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // One eighth of the heap limit: with a 256 MB limit the memory cache gets 32 MB.
        int memoryCacheSize = maxMemory / 8;
        LogUtils.e("内存缓存大小：", "内存缓存大小：" + memoryCacheSize);
        //设置内存缓存大小
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        //设置图片编码方式
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // nothing to do here
    }
}
