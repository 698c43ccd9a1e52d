/*
 * Fetches one shop's details by id through TFRetrofitManager.service and returns an Observable of
 * BaseRequest wrapping ShopBean for the presenter to subscribe to.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.ShopHomeContract
import com.normeno.api.bean.ShopBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class ShopHomeModel : BaseModel(), ShopHomeContract.Model {

    override fun getShopInfo(shop_id: String): Observable<BaseRequest<ShopBean>> {
        return TFRetrofitManager.service.getShopInfo(shop_id)
    }
}
