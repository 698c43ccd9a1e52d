package com.normeno.network.bean;

/**
 * Outer bean of every response: the status ("success" or an error code) and the message shown on
 * error.
 */
public class ResponseBean {
    private String status;
    private String message;

    /**
     * No-arg constructor for Gson; the two-argument one builds error beans locally, as
     * ExceptionHandle does.
     */
    public ResponseBean() {
    }

    public ResponseBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
