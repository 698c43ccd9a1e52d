/*
 * Backs the home screen with four independent requests: home page data by type, a code table
 * requested with an empty JSON object, an IM token, and shop-admin IM profiles. No method keeps
 * state or relies on another, so the presenter may call them in any order.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.HomeContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.HomePageData
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

import org.json.JSONObject

class HomeModel : BaseModel(), HomeContract.Model {
    override fun getHomePageInfo(type: String): Observable<BaseRequest<HomePageData>> {
        return TFRetrofitManager.getService().getAppHomePage(HomeBody(type))
    }

    override fun getPcasCodeApi(): Observable<BaseRequest<JsonElement>> {
        // The body is an empty JSON object, {}, so the request carries no arguments.
        return TFRetrofitManager.getService().getPcasCode(JSONObject())
    }

    override fun getImToken(): Observable<BaseRequest<IMTokenBean>> {
        return TFRetrofitManager.getService().getImToken()
    }

    override fun getImUserInfo(userId: String): Observable<BaseRequest<List<ImInfoData>>> {
        // The single userId becomes a one-element ids array and part is fixed to shopAdmin, e.g.
        // userId 42 gives {"ids":["42"],"part":"shopAdmin"}.
        val body = "{\"ids\":[\"$userId\"],\"part\":\"shopAdmin\"}"
        return TFRetrofitManager.getService().getImShopAdminInfo(HttpUtil.createBody(body))
    }
}
