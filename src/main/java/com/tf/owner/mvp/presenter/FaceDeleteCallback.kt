/*
 * Handler taking a ResponseBean; its body ignores the response.
 */
package com.tf.owner.mvp.presenter

import com.normeno.network.bean.ResponseBean

val FaceDeleteCallback: (ResponseBean) -> Unit = {
    //删除人脸。
}
