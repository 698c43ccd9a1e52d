/*
 * Queries one page of a user's after-sale records, filtered by status and keyword. It builds the
 * JSON body by hand and returns the service's Observable.
 */
package com.tf.owner.mvp.model

import com.google.gson.Gson
import com.tf.owner.mvp.contract.AfterSaleListContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class AfterSaleListModel : BaseModel(), AfterSaleListContract.Model {
    /**
     * The type argument is sent under the key status; page values are written as bare numbers,
     * e.g. page 2 of size 10 adds "pageNum":2,"pageSize":10.
     */
    override fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<List<AfterSaleListBean>>> {
        // the keyword is free user text, so it is written as an escaped JSON string
        var body = "{" +
                "\"uid\"" + ":" + "\"" + uid + "\"" + "," +
                "\"status\"" + ":" + "\"" + type + "\"" + "," +
                "\"keyWord\"" + ":" + Gson().toJson(keyWord) + "," +
                "\"pageNum\"" + ":" + pageNum + "," +
                "\"pageSize\"" + ":" + pageSize +
                "}"
        return TFRetrofitManager.getService().queryAfterSaleList(HttpUtil.createBody(body))
    }
}
