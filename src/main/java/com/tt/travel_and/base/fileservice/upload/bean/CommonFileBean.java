package com.tt.travel_and.base.fileservice.upload.bean;

import android.net.Uri;

/**
 * A file picked for upload: its path and its content uri.
 */
public class CommonFileBean {
    /**
     * Path that compressAndUpload decodes; it must point to a readable image file.
     */
    private String path;
    private Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
