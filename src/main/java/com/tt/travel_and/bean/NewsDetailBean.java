/*
 * Holds a message reply: status code, HTTP code and message text at the top, and a DataBean with a
 * title and content. Both inner fields are plain strings returned exactly as stored, with no
 * trimming or markup handling.
 */
package com.tt.travel_and.bean;

/**
 * A message.
 */
public class NewsDetailBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Null until setData runs, so reading the title with getData().getMessageTitle() needs a null
     * check on data first.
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
        private String messageTitle;
        private String messageContent;

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

    }
}
