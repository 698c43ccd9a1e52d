/*
 * Wraps the membership calls: loading the menu list, registering as a VIP, and buying a chosen
 * menu for an order. Each call returns the service's Observable.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.BuyMemberContract
import com.normeno.api.HttpUtil
import com.normeno.api.body.VipAddBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class BuyMemberModel : BaseModel(), BuyMemberContract.Model {
    override fun doRequestVipMenuList(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getVipMenuList()
    }

    /**
     * Passes the VipAddBody object straight to the service, whereas doRequestBuyVip builds its
     * JSON by hand.
     */
    override fun doRequestRegisterVip(body: VipAddBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipAdd(body)
    }

    override fun doRequestBuyVip(ordernum: String, menuid: String): Observable<BaseRequest<Any>> {
        // Both ids are quoted as given, e.g. order A1 and menu 3 give
        // {"ordernum":"A1","menuid":"3"}.
        var body = "{" +
                "\"ordernum\"" + ":" + "\"" + ordernum + "\"" + "," +
                "\"menuid\"" + ":" + "\"" + menuid + "\"" +
                "}"
        return TFRetrofitManager.getService().doBuyVipType(
                HttpUtil.createBody(body)
        )
    }
}
