/*
 * Sends the profile completion requests: a password login with username, password and nickname,
 * and a registration built from a map of form values.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.FillProfileContract
import com.normeno.api.bean.UserInfoData
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class FillProfileModel : BaseModel(), FillProfileContract.Model {
    override fun doRequestLoginWithPasswordApi(
        username: String,
        password: String,
        nickname: String
    ): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService().doPasswordLogin(
            username,
            password,
            nickname
        )
    }

    override fun doRequestRegisterApi(dic: Map<String, Any>): Observable<BaseRequest<JsonElement>> {
        // The keys registphone, password and name must each be present in the map as a String; a
        // missing key or another type makes the cast throw before the service is called.
        return TFRetrofitManager.getService().doVipRegister(
            dic["registphone"] as String,
            dic["password"] as String,
            dic["name"] as String
        )
    }
}
