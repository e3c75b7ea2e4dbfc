/*
 * Holds a track reply: status code, HTTP code, message and a DataBean that wraps a list of points,
 * each a lat and lon pair of doubles. Values pass through the getters and setters untouched, so
 * any scaling of the coordinates is left to whoever reads them.
 */
package com.tt.travel_and.bean;

import java.util.List;

/**
 * An order's track (positions times 10000).
 */
public class LocationStrackBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Returned as stored. Under the class comment's factor, a stored 399042.0 would stand
             * for 39.9042 after dividing by 10000.
             */
            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

        }
    }
}
