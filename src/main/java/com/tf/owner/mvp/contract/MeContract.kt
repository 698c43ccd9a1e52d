/*
 * Defines the MVP contract for loading the user's info and for registering, deleting or checking a
 * face; the Presenter mirrors the Model calls with the same parameters and returns nothing.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.LoginRespBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.RespBean
import io.reactivex.Observable

interface MeContract {

    interface View : IView {
        fun showUserInfo(info: LoginRespBean)
        /**
         * Apart from showUserInfo, which takes the typed LoginRespBean, this Boolean callback is
         * the View's only outlet, while the three face calls return untyped RespBean<Any>.
         */
        fun turnOnFace(isCheck:Boolean)
    }

    interface Model : IModel {

        /**
         * 用户信息
         */
        fun doGetUserInfoApi(): Observable<RespBean<LoginRespBean>>

        /**
         * 人脸注册
         * @param   img
         * @param   type
         */
        fun doFaceRegisterApi(img: String, type: String): Observable<RespBean<Any>>

        /**
         * 人脸删除
         *
         */
        fun doFaceDeleteApi(): Observable<RespBean<Any>>

        /**
         * 检验当前手机号是否注册
         *
         */
        fun doFaceCheckApi(phone: String): Observable<RespBean<Any>>
    }

    interface Presenter : IPresenter<View> {

        /**
         * 人脸注册
         *
         */
        fun doFaceRegister(img: String, type: String)

        /**
         * 人脸删除
         *
         */
        fun doFaceDelete()

        /**
         * 获取用户信息
         *
         */
        fun doGetUserInfoApi()

        /**
         * 验证是否在人脸库中
         *
         */
        fun doFaceCheckApi(phone: String)
    }
}
