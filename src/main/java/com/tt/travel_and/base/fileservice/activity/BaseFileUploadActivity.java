/*
 * A subclass opens the album with showChooseDialog and, once a photo is picked, passes it to
 * compressAndUpload with an actionType. Shrinking runs on the io scheduler and the multipart
 * upload follows in the same chain. The reply comes back on the main thread to fileUploadSuc or
 * fileUploadFai, carrying the same actionType. showUploadFailToast gives a ready failure message
 * that a subclass can show.
 */
package com.tt.travel_and.base.fileservice.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.base.fileservice.upload.progress.UploadFileRequestBody;
import com.tt.travel_and.base.fileservice.upload.service.FileUploadService;
import com.tt.travel_and.base.netpresenter.NetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * A screen that uploads a picked photo: it opens the album, shrinks the photo (longest side
 * MAX_SIDE px, JPEG) and uploads it, then reports to fileUploadSuc or fileUploadFai.
 */
public abstract class BaseFileUploadActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    /**
     * This is the bound compress uses to pick a power-of-two sample size, so the decoded longest
     * side can end anywhere from 1080 up to 2159 px rather than exactly 1080.
     */
    public static final int MAX_SIDE = 1080;

    /**
     * Runs on the main thread, only when the reply has code 200 and a non-null payload.
     */
    public abstract void fileUploadSuc(UploadBean uploadBean, String actionType);

    /**
     * Runs on the main thread for any other reply and for any error while compressing or
     * uploading.
     */
    public abstract void fileUploadFai(String actionType);

    /**
     * Opens the album; the photo comes back to onActivityResult with the request code.
     */
    public void showChooseDialog(int requestCode) {
        EasyPhotos.createAlbum(this).start(requestCode);
    }

    public void showUploadFailToast(String actionType) {
        ToastUtils.showLong("图片上传失败,请重试");
    }

    public void compressAndUpload(CommonFileBean fileBean, String actionType) {
        Observable.fromCallable(() -> compress(fileBean.getPath()))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> new NetManager().create(FileUploadService.class).upload(
                        MultipartBody.Part.createFormData("file", file.getName(),
                                new UploadFileRequestBody(file, null)),
                        actionType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A 200 reply with null data counts as a failure.
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        fileUploadSuc(bean.getData(), actionType);
                    } else {
                        fileUploadFai(actionType);
                    }
                }, error -> fileUploadFai(actionType));
    }

    /**
     * Reads only the image size first, then decodes it with a sample size and writes a JPEG at
     * quality 80 to a new timestamped file in the cache directory.
     */
    private File compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: for a 4000 px side, 4000/2 = 2000 >= 1080 gives size 2, then 4000/4 = 1000 <
        // 1080 stops, so the image decodes at 2000 px; an image under 2160 px keeps size 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for a file it cannot decode; this exception reaches the error
        // callback, so the subclass gets fileUploadFai.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File out = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
