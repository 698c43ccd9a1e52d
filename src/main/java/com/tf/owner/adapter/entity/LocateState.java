/*
 * Three distinct int codes for locate states; compare them by value.
 */
package com.tf.owner.adapter.entity;

public class LocateState {
    //定位中
    public static final int LOCATING = 123;
    //定位失败
    public static final int FAILURE = 321;
    //定位成功
    public static final int SUCCESS = 132;
}
