/*
 * Sends registration and password-login requests built from profile input and reports the results
 * to the view. Registration reports only success; login reports success or failure as a boolean.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.FillProfileContract
import com.tf.owner.mvp.model.FillProfileModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class FillProfilePresenter : BasePresenter<FillProfileContract.Model, FillProfileContract.View>(),
    FillProfileContract.Presenter {
    override fun createModel() = FillProfileModel()
    override fun doRegister(dic: Map<String, Any>) {
        mModel?.doRequestRegisterApi(dic)?.handleJsonResult(mModel,mView,true,{
            if(it.data!=null)
                // registerSuccess runs only when data is non-null; the failure callback is empty,
                // so the view gets no call when registration fails.
                mView?.registerSuccess()
        },{},true)
    }

    override fun loginWithPassword(username: String, password: String, nickname: String) {
        mModel?.doRequestLoginWithPasswordApi(username,password,nickname)?.handleResult(mModel,mView,true,{
            if(it.data!=null)
                // A successful response with null data calls neither loginResult(true) nor
                // loginResult(false).
                mView?.loginResult(true)
        },{
            mView?.loginResult(false)
        }, true)
    }

}
