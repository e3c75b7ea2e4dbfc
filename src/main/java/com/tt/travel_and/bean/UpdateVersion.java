/*
 * Holds a result record of httpCode, code, msg and timestamp around a nested DataBean with status,
 * creation time, id, url and version fields. All members are plain stored values with getters and
 * setters. Nothing is parsed, compared or validated, so any version comparison must be done by the
 * caller on the raw strings. getData() returns null until setData runs.
 */
package com.tt.travel_and.bean;

public class UpdateVersion {

    /**
     * Boxed, so it is null when absent; the int code below defaults to 0 instead.
     */
    private Integer httpCode;
    private DataBean data;
    private int code;
    private String msg;
    private long timestamp;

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

    public static class DataBean {

        /**
         * The underscores carry into the accessor names as well, for example getCreate_by,
         * getVersion_ and getUrl_.
         */
        private Object create_by;
        private String status_;
        /**
         * Primitive long that is 0 when unset; this class fixes no unit for it.
         */
        private long create_time;
        private int id_;
        private String url_;
        private String version_;

        public Object getCreate_by() {
            return create_by;
        }

        public void setCreate_by(Object create_by) {
            this.create_by = create_by;
        }

        public String getStatus_() {
            return status_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getId_() {
            return id_;
        }

        public void setId_(int id_) {
            this.id_ = id_;
        }

        public String getUrl_() {
            return url_;
        }

        public void setUrl_(String url_) {
            this.url_ = url_;
        }

        public String getVersion_() {
            return version_;
        }

        public void setVersion_(String version_) {
            this.version_ = version_;
        }
    }
}
