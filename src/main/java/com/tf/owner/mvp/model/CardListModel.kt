/*
 * Fetches the card list with no parameters and returns the service's Observable of raw JSON for
 * the caller to parse.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.CardListContract
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CardListModel : BaseModel(), CardListContract.Model {

    override fun getCardList(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getCardList()
    }
}
