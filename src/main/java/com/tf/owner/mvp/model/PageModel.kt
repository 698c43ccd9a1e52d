/*
 * Gets home-page data for a wid in one of two ways: directly through HomeBody, or as a nearby-shop
 * query built from coordinates. Both return HomePageData.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.PageContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.HomePageData
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

class PageModel : BaseModel(), PageContract.Model {

    override fun getPageInfo(wid: String): Observable<BaseRequest<HomePageData>> =
        TFRetrofitManager.getService().getAppHomePage(HomeBody(wid = wid))

    override fun getShopList(
        wid: String,
        x: Double,
        y: Double
    ): Observable<BaseRequest<HomePageData>> {
        // x and y are written as bare JSON numbers and wid as a quoted string, so wid must not
        // contain a quote. For example, x=1.5, y=2.0 and wid "w1" give
        // {"x":1.5,"y":2.0,"wid":"w1"}.
        val body = "{\"x\":$x,\"y\":$y,\"wid\":\"$wid\"}"
        return TFRetrofitManager.getService().queryShopNearby(
            HttpUtil.createBody(
                body
            )
        )
    }

}
