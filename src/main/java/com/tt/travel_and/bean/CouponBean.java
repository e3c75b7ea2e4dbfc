/*
 * Holds a coupon-list reply: status code, HTTP code and message at the top, and a DataBean with a
 * total count and a list of ListBean entries. Every member is a plain getter or setter, so nothing
 * here checks that totalCount matches the list's size, and nothing sorts or filters the entries.
 */
package com.tt.travel_and.bean;

import java.util.List;

/**
 * A member's coupons.
 */
public class CouponBean {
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
         * Reported on its own and never derived from list.size(), so the two can differ; for
         * example, totalCount can be 12 while the list holds 10 entries.
         */
        private int totalCount;
        /**
         * setList keeps the caller's list reference rather than a copy, so later changes to that
         * list show through getList.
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
            private String discountId;
            private String freeVoucher;
            private String freeCondition;
            /**
             * Held as a long with no unit conversion in this class; an unset endTime reads as 0.
             */
            private long endTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getDiscountId() {
                return discountId;
            }

            public void setDiscountId(String discountId) {
                this.discountId = discountId;
            }

            public String getFreeVoucher() {
                return freeVoucher;
            }

            public void setFreeVoucher(String freeVoucher) {
                this.freeVoucher = freeVoucher;
            }

            public String getFreeCondition() {
                return freeCondition;
            }

            public void setFreeCondition(String freeCondition) {
                this.freeCondition = freeCondition;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

        }
    }
}
