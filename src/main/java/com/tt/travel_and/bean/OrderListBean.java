/*
 * Holds a paged order-list reply: status code, HTTP code and message at the top, a DataBean with
 * totalCount and a list, and ListBean entries carrying ids, times, start and end points, status,
 * type, start and end text, and two amounts. Each member is a plain getter or setter, so page
 * sums, totals and formatting happen elsewhere. The entry repeats NoFinishAppointBean's order
 * fields and adds orderAmount and payAmount; here payAmount is a double, while LookDetailBean
 * keeps it as a String.
 */
package com.tt.travel_and.bean;

import java.util.List;

/**
 * A page of a member's orders.
 */
public class OrderListBean {
    private int code;
    private int httpCode;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept apart from list and never computed from it, so it can read 45 while the list holds
         * 10 entries.
         */
        private int totalCount;
        /**
         * Stored by reference with no copy. A null here means the list was never set, which
         * differs from an empty list.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private long id;
            /**
             * Driver and vehicle ids are longs that default to 0 when unset, and no check ties
             * them to any driver or car record.
             */
            private long driverId;
            private long vehicleId;
            /**
             * Time values are longs returned exactly as stored, with no unit conversion. An unset
             * one reads as 0, and createTime, orderCalltime and orderStarttime are not checked for
             * order.
             */
            private long createTime;
            private long orderCalltime;
            private long orderStarttime;
            /**
             * Start and end coordinates are plain doubles, each set on its own, so a half-set
             * point such as startLat 39.9 with startLon 0.0 is stored as given.
             */
            private double startLat;
            private double startLon;
            private double endLat;
            private double endLon;
            /**
             * Status and type are free text. Compare them with equals, since two equal strings
             * need not be the same object.
             */
            private String orderStatus;
            private String orderType;
            private String orderStart;
            private String orderEnd;
            /**
             * Both amounts are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
             * 0.30000000000000004 rather than 0.3, and nothing here rounds the result.
             */
            private double orderAmount;
            private double payAmount;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getDriverId() {
                return driverId;
            }

            public void setDriverId(long driverId) {
                this.driverId = driverId;
            }

            public long getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(long vehicleId) {
                this.vehicleId = vehicleId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getOrderCalltime() {
                return orderCalltime;
            }

            public void setOrderCalltime(long orderCalltime) {
                this.orderCalltime = orderCalltime;
            }

            public long getOrderStarttime() {
                return orderStarttime;
            }

            public void setOrderStarttime(long orderStarttime) {
                this.orderStarttime = orderStarttime;
            }

            public double getStartLat() {
                return startLat;
            }

            public void setStartLat(double startLat) {
                this.startLat = startLat;
            }

            public double getStartLon() {
                return startLon;
            }

            public void setStartLon(double startLon) {
                this.startLon = startLon;
            }

            public double getEndLat() {
                return endLat;
            }

            public void setEndLat(double endLat) {
                this.endLat = endLat;
            }

            public double getEndLon() {
                return endLon;
            }

            public void setEndLon(double endLon) {
                this.endLon = endLon;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderStart() {
                return orderStart;
            }

            public void setOrderStart(String orderStart) {
                this.orderStart = orderStart;
            }

            public String getOrderEnd() {
                return orderEnd;
            }

            public void setOrderEnd(String orderEnd) {
                this.orderEnd = orderEnd;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

        }
    }
}
