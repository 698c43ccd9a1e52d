/*
 * Reply outcome, where only OK leaves the callback's error argument null.
 */
package com.tf.owner.webview;

public enum ResponseStatus {
    ERROR(1), OK(2), UNKNOW(3);

    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }
}
