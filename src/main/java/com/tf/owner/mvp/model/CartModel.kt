/*
 * Backs the cart: listing items, changing an item's count, deleting an item, and asking the server
 * for the totals of a selection of goods. The totals call serializes the goods by hand into a JSON
 * array. The other calls pass their arguments to the service directly.
 */
package com.tf.owner.mvp.model

import android.text.TextUtils
import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.CartContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CartModel : BaseModel(), CartContract.Model {

    override fun getCartListApi(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getCartList()
    }

    /**
     * The service takes its arguments as type then cid, the reverse of this method's order.
     */
    override fun updateCartCount(cid: String, type: Int): Observable<BaseRequest<CartUpdateCountBean>> {
        return TFRetrofitManager.getService().updateCartCount(type, cid)
    }

    override fun delCar(id: String): Observable<BaseRequest<String>> {
        return TFRetrofitManager.getService().delCart(id)
    }

    override fun getCartTotalInfoApi(goods: List<CarProductBean>): Observable<BaseRequest<CartTotalInfoBean>> {
        var carList = StringBuilder()
        goods.forEach {
            // A comma goes before every object except the first, which is detected by the builder
            // still being empty.
            if (!TextUtils.isEmpty(carList.toString())) {
                carList.append(",")
            }
            carList.append("{")
            carList.append("\"goodsId\"").append(":").append("\"").append(it.goodsId).append("\",")
                .append("\"attrId\"").append(":").append("\"").append(it.attrId).append("\",")
                .append("\"quantity\"").append(":").append(it.quantity)
            carList.append("}")
        }
        // An empty goods list sends "[]"; one item gives
        // [{"goodsId":"g1","attrId":"a1","quantity":2}], with quantity left unquoted.
        var body = "[" + carList + "]"
        return TFRetrofitManager.getService().queryCartTotal(HttpUtil.createBody(body))
    }
}
