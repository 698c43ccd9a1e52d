package com.tf.owner.webview;

public enum ResponseStatus {
    ERROR(1), OK(2), UNKNOW(3);

    private final int ResponseStatus;

    ResponseStatus(int value) {
        this.ResponseStatus = value;
    }
}
