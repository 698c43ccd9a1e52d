/*
 * Loads one shop's details by id without a loading indicator. It passes the response data to the
 * view's getShopInfo, and on failure it switches the view to its error state.
 */
package com.tf.owner.mvp.presenter

import android.text.TextUtils
import com.tf.owner.mvp.contract.ShopHomeContract
import com.tf.owner.mvp.model.ShopHomeModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class ShopHomePresenter : BasePresenter<ShopHomeContract.Model, ShopHomeContract.View>(), ShopHomeContract.Presenter {
    override fun createModel(): ShopHomeContract.Model {
        return ShopHomeModel()
    }

    /**
     *根据shop_id 获取商铺信息
     */
    override fun getShopInfo(shop_id: String) {
        // An empty id returns silently, with no request and no error view, so the view keeps
        // whatever it showed before.
        if(TextUtils.isEmpty(shop_id)){return}
        mModel?.getShopInfo(shop_id)
                ?.handleResult(
                        mModel,
                        mView,
                        isShowLoading = false,
                        onSuccess = {
                            mView?.getShopInfo(it.data)
                        }, onError = {
                    mView?.showErrorView()
                })
    }

}
