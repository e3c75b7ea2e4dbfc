/*
 * Holds one chat message for a trip, with Gson filling it from the JSON keys named in the
 * SerializedName annotations. It exposes its numeric type as the item type, so a multi-item list
 * adapter picks a row layout per message.
 */
package com.tt.travel_and.trip.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ChatMessageMultiItemEntity implements MultiItemEntity {
    /**
     * Names for the type values 1 and 2. Any other value read from JSON still passes through
     * getItemType unchanged.
     */
    public static final int ITEM_TYPE_SENT = 1;
    public static final int ITEM_TYPE_RECEIVED = 2;

    @SerializedName("content")
    public String content;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("id")
    public String id;
    @SerializedName("readStatus")
    public String readStatus;
    @SerializedName("readTime")
    public String readTime;
    @SerializedName("tripId")
    public String tripId;
    @SerializedName("type")
    public int type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getTripId() {
        return tripId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
