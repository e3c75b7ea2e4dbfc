package com.tt.travel_and.base.fileservice.upload.bean;

import androidx.annotation.Keep;

/**
 * An uploaded file: the address it is served from.
 */
@Keep
public class UploadBean {
    /**
     * There is no setter; only deserialisation of the reply fills it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
