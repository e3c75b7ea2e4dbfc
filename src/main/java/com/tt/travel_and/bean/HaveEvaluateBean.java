/*
 * Holds a reply with status code, HTTP code and message, plus a DataBean of level, content and
 * additional text. All three rating fields are strings, so nothing here parses the level into a
 * number or checks its range.
 */
package com.tt.travel_and.bean;

/**
 * An order's rating; data is null when it has none.
 */
public class HaveEvaluateBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Test getData() for null before reading any rating field, because a call such as
     * getData().getLevel() on a null data throws a NullPointerException.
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
        private String level;
        private String content;
        private String additional;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdditional() {
            return additional;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

    }
}
