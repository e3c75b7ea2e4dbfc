/*
 * Holds a result record with an httpCode status, a numeric code, a message, a timestamp and one
 * nested DataBean that describes an order. The outer class and DataBean are plain mutable holders:
 * each setter stores its argument as given, and each getter returns it with no checks or
 * conversion. Callers reach order fields through getData(), which is null until setData is called,
 * so a chain like getData().getOrderStatus() needs a null check first. Most DataBean fields are
 * typed Object, so their runtime types depend on whatever fills them.
 */
package com.tt.travel_and.bean;

public class CancelOrderBean {

    /**
     * Boxed Integer, so it stays null when never set, unlike code below, which reads 0.
     */
    private Integer httpCode;
    /**
     * Null until setData is called; all order details live here.
     */
    private DataBean data;
    /**
     * Primitive int, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Primitive long that reads 0 until set; this class fixes no unit for it.
     */
    private long timestamp;

    /**
     * Returns the boxed value; unboxing it into an int throws NullPointerException when it was
     * never set.
     */
    public Integer getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested, so it can be created without an outer CancelOrderBean instance; it only
     * stores values.
     */
    public static class DataBean {

        /**
         * The only primitive field in DataBean; it is 0 when never set.
         */
        private long id;
        /**
         * Typed as Object, so whatever instance is set comes back unchanged and readers must check
         * the runtime type before casting, or a wrong cast throws ClassCastException; the same
         * holds for every Object field below.
         */
        private Object enable;
        private Object remark;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object keyword;
        private Object vehicleId;
        private Object driverId;
        private Object memberId;
        private Object orderStart;
        private Object orderEnd;
        private Object orderCalltime;
        private Object orderStarttime;
        private Object orderEndtime;
        /**
         * The one String field, so it can be read without a cast; it is null when unset.
         */
        private String orderStatus;
        private Object orderAmount;
        private Object distance;
        private Object payType;
        private Object orderType;
        private Object payTime;
        private Object payAmount;
        private Object isDelete;
        /**
         * lat/lon and the start/end pairs are independent fields, and no code here keeps them
         * consistent with each other.
         */
        private Object lat;
        private Object lon;
        private Object startLat;
        private Object endLat;
        private Object startLon;
        private Object endLon;
        /**
         * nightMinutes and orderMinutes are stored separately; this class computes no total or
         * relation between them.
         */
        private Object nightMinutes;
        private Object orderMinutes;
        private Object meteredFlag;
        /**
         * A plain Object field; this class neither compares nor increments it.
         */
        private Object version;

        /**
         * Returns the primitive id, which is 0 if setId was never called, so 0 cannot tell an
         * unset id from a real one.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getEnable() {
            return enable;
        }

        public void setEnable(Object enable) {
            this.enable = enable;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getKeyword() {
            return keyword;
        }

        public void setKeyword(Object keyword) {
            this.keyword = keyword;
        }

        public Object getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Object vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Object getDriverId() {
            return driverId;
        }

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getOrderStart() {
            return orderStart;
        }

        public void setOrderStart(Object orderStart) {
            this.orderStart = orderStart;
        }

        public Object getOrderEnd() {
            return orderEnd;
        }

        public void setOrderEnd(Object orderEnd) {
            this.orderEnd = orderEnd;
        }

        public Object getOrderCalltime() {
            return orderCalltime;
        }

        public void setOrderCalltime(Object orderCalltime) {
            this.orderCalltime = orderCalltime;
        }

        public Object getOrderStarttime() {
            return orderStarttime;
        }

        public void setOrderStarttime(Object orderStarttime) {
            this.orderStarttime = orderStarttime;
        }

        public Object getOrderEndtime() {
            return orderEndtime;
        }

        public void setOrderEndtime(Object orderEndtime) {
            this.orderEndtime = orderEndtime;
        }

        /**
         * Returns the raw String as set, with no trimming or mapping to a known set of states;
         * compare it with equals, not ==.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getOrderAmount() {
            return orderAmount;
        }

        /**
         * Stores the given object as is; an amount set as a String stays a String, so arithmetic
         * needs a parse first.
         */
        public void setOrderAmount(Object orderAmount) {
            this.orderAmount = orderAmount;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public Object getLat() {
            return lat;
        }

        /**
         * No range check is made: any object, including null, is kept.
         */
        public void setLat(Object lat) {
            this.lat = lat;
        }

        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getStartLat() {
            return startLat;
        }

        public void setStartLat(Object startLat) {
            this.startLat = startLat;
        }

        public Object getEndLat() {
            return endLat;
        }

        public void setEndLat(Object endLat) {
            this.endLat = endLat;
        }

        public Object getStartLon() {
            return startLon;
        }

        public void setStartLon(Object startLon) {
            this.startLon = startLon;
        }

        public Object getEndLon() {
            return endLon;
        }

        public void setEndLon(Object endLon) {
            this.endLon = endLon;
        }

        public Object getNightMinutes() {
            return nightMinutes;
        }

        public void setNightMinutes(Object nightMinutes) {
            this.nightMinutes = nightMinutes;
        }

        public Object getOrderMinutes() {
            return orderMinutes;
        }

        public void setOrderMinutes(Object orderMinutes) {
            this.orderMinutes = orderMinutes;
        }

        public Object getMeteredFlag() {
            return meteredFlag;
        }

        public void setMeteredFlag(Object meteredFlag) {
            this.meteredFlag = meteredFlag;
        }

        public Object getVersion() {
            return version;
        }

        /**
         * Like every setter here, replaces the previous value outright; nothing records earlier
         * values.
         */
        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
