package com.tf.owner.mvp.presenter

import com.normeno.network.bean.ResponseBean

//人脸
val FaceRegisterCallback: (ResponseBean) -> Unit = {
    //注册人脸
}
