/*
 * Loads the membership options and submits a membership purchase. Each is a single model request
 * whose success is forwarded to the view, while failures run an empty handler.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.BuyMemberContract
import com.tf.owner.mvp.model.BuyMemberModel
import com.normeno.api.bean.VipMenuBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class BuyMemberPresenter : BasePresenter<BuyMemberContract.Model, BuyMemberContract.View>(),
    BuyMemberContract.Presenter {

    override fun createModel(): BuyMemberModel {
        return BuyMemberModel()
    }


    /**
     * 获取会员选项
     */
    override fun getVipMenuList() {
        mModel?.doRequestVipMenuList()
                ?.handleJsonResult(mModel, mView, true, {
                    // The cast depends on the TypeToken passed at the end of this call, which
                    // makes the response data parse as a list of VipMenuBean.
                    mView?.successWithResult(it.data as MutableList<VipMenuBean>)
                }, {

                }, true, object :
                    TypeToken<MutableList<VipMenuBean>>() {}.type)
    }


    /**
     * 购买会员
     * @param ordernum 订单编号
     * @param  menuid 会员选项ID
     */
    override fun doRegisterMember(ordernum: String, menuid: String) {
        mModel?.doRequestBuyVip(ordernum, menuid)
                ?.handleJsonResult(mModel, mView, true, {
                    // Only success is reported. The view gets no payload, just the signal that the
                    // order number and option were accepted.
                    mView?.registerWithSuccess()
                }, {

                }, true)
    }
}
