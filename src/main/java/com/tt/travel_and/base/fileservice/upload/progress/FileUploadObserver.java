package com.tt.travel_and.base.fileservice.upload.progress;

import io.reactivex.observers.DefaultObserver;

/**
 * RxJava observer of a file upload that also hears its progress: UploadFileRequestBody reports
 * the bytes sent so far against the total, from the network thread.
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    /**
     * Called from the network thread, so any UI update must be posted to the main thread.
     */
    public abstract void onProgressChange(long bytesWritten, long contentLength);
}
