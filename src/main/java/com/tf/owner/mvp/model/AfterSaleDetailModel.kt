package com.tf.owner.mvp.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.AfterSaleDetailContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class AfterSaleDetailModel : BaseModel(), AfterSaleDetailContract.Model {
    override fun doGetAfterSaleLog(aftersaleId: String): Observable<BaseRequest<List<AfterSaleProgressBean>>> {
        var body = "{" +
                "\"aftersaleId\"" + ":" + "\"" + aftersaleId + "\"" +
                "}"
        // Fetches the progress log of an after-sale case and submits its return shipping details.
        // Each request body is built by hand as JSON and wrapped with HttpUtil.createBody.
        return TFRetrofitManager.getService().queryAfterSaleProgress(HttpUtil.createBody(body))
    }

    override fun doUpdateExpress(id: String, expresscom: String, expressnum: String): Observable<BaseRequest<JsonElement>> {
        // The id is quoted as given, while the courier name and tracking number go through
        // Gson.toJson, which quotes and escapes them, so a name containing a quote mark still
        // yields valid JSON.
        var body = "{" +
                "\"id\"" + ":" + "\"" + id + "\"" + "," +
                "\"expresscom\"" + ":" + Gson().toJson(expresscom) + "," +
                "\"expressnum\"" + ":" + Gson().toJson(expressnum) +
                "}"
        return TFRetrofitManager.getService().updateExpress(HttpUtil.createBody(body))
    }
}
