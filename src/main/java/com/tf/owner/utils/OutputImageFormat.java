package com.tf.owner.utils;

// Supported output image formats; toString returns the friendly name.

public enum OutputImageFormat {
    I420("I420"),
    NV21("NV21"),
    JPEG("JPEG");

    private String friendlyName;
    OutputImageFormat(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /**
     * Returns the friendly name, which currently matches the constant name.
     */
    @Override
    public String toString() {
        return friendlyName;
    }
}
