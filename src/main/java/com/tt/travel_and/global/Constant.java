/*
 * Shared constants: camera and photo request codes, a trip page size of ten, and the Glide disk
 * cache folder and its 50 MB size.
 */
package com.tt.travel_and.global;

public class Constant {
    public static final int TAKE_CAMERA_REQUEST = 0;
    public static final int TAKE_PHOTO_REQUEST = 1;

    /**
     * 每页获取行程信息的数量
     */
    public static final int TRIP_PER_PAGE_AMOUNT = 10;

    /*Glide缓存文件夹*/
    public static final String GLIDE_CARCH_DIR = "beijingtravel";
    /*Glide缓存大小 50M*/
    public static final int GLIDE_CATCH_SIZE = 1024 * 1024 * 50;
}
