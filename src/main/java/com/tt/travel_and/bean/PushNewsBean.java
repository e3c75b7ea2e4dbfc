/*
 * Plain holder of three strings: acceptor, message id and content. Each stays null until its
 * setter runs, and nothing in the class reads or checks them.
 */
package com.tt.travel_and.bean;

/**
 * A pushed message.
 */
public class PushNewsBean {
    private String acceptor;
    private String messageId;
    private String content;

    public String getAcceptor() {
        return acceptor;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
