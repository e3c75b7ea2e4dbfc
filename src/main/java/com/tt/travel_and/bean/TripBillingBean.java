/*
 * Stores a reply of code, HTTP code and message, plus a DataBean holding a totalCount and a list
 * of ListBean rows. Each row carries an id, a paid amount, a type, two long times, start and end
 * text, and a checked flag. totalCount and the list are separate fields, so nothing keeps
 * totalCount equal to the list size.
 */
package com.tt.travel_and.bean;

import java.util.List;

/**
 * The paid orders an invoice can be asked for.
 */
public class TripBillingBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Null until setData is called, and DataBean.list is null until set as well, so iterating the
     * rows needs both checks.
     */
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
        private int totalCount;
        /**
         * getList returns the stored list itself, so adding or removing rows through it changes
         * this bean.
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
             * A double, so summing payAmount over many rows can drift by binary rounding; for
             * example, 0.1 + 0.2 is 0.30000000000000004.
             */
            private double payAmount;
            private String orderType;
            /**
             * Both times are longs stored exactly as given, with no unit conversion here.
             */
            private long createTime;
            private long orderCalltime;
            private String orderStart;
            private String orderEnd;
            /**
             * The only boolean in the row. It defaults to false, and setChecked and isChecked just
             * store and return it with no link to any other field.
             */
            private boolean checked;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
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

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

        }
    }
}
