/*
 * Drives the after-sale application screen. Each method calls one AfterSaleApplyModel request,
 * pipes it through handleJsonResult and passes non-null response data to the view. The calls need
 * no set order. Because mModel and mView are reached by safe calls, a method does nothing when
 * either is null.
 */
package com.tf.owner.mvp.presenter

import android.text.TextUtils
import com.tf.owner.mvp.contract.AfterSaleApplyContract
import com.tf.owner.mvp.model.AfterSaleApplyModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AfterSaleApplyPresenter : BasePresenter<AfterSaleApplyContract.Model, AfterSaleApplyContract.View>(), AfterSaleApplyContract.Presenter {

    override fun createModel(): AfterSaleApplyModel {
        return AfterSaleApplyModel()
    }

    override fun doGetAfterSaleReason(aftersaletype: String) {
        mModel?.doGetAfterSaleReason(aftersaletype)
                ?.handleJsonResult(mModel, mView, true, onSuccess = {
                    it.data?.let {
                        mView?.updateAfterSaleReason(it)
                    }
                }, onError = {}, true)
    }

    /**
     * Parts are named file0, file1, … by list position, and the data part holding the JSON text is
     * appended last. For example, two paths give file0, file1, data, and an empty list sends only
     * data.
     */
    override fun doAfterSaleApply(json: String, paths: List<String>) {
        val partList = mutableListOf<MultipartBody.Part>()

        if (paths.size > 0) {
            for (i in paths.indices) {
                val file = File(paths[i])
                // OkHttp reads the file only when the body is written, so a missing path fails
                // during the request rather than here.
                val fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                partList.add(MultipartBody.Part.createFormData("file" + i, file.name, fbody))
            }
        }
        partList.add(MultipartBody.Part.createFormData("data", json))
        mModel?.doAfterSaleApply(partList)
                ?.handleJsonResult(mModel, mView, false, onSuccess = {
                    it.data?.let {
                        // Navigation and the toast happen only when the response carries data.
                        mView?.toAfterSaleDetail(it)
                        mView?.showToastMsg("申请成功")
                    }
                }, onError = {}, true)
    }

    override fun doGetGoodsAttr(gid: String?) {
        // A null or empty id skips the request entirely, which is also why the !! below cannot
        // throw.
        if (TextUtils.isEmpty(gid)) {
            return
        }
        mModel?.doGetGoodsAttr(gid!!)
                ?.handleJsonResult(mModel, mView, false, onSuccess = {
                    it.data?.let {
                        mView?.updateGoodsAttr(it)
                    }
                }, onError = {}, true)
    }

    override fun doFindGoodsInfo(ddgid: String?) {
        // Same guard as for gid: a null or empty ddgid sends nothing.
        if (TextUtils.isEmpty(ddgid)) {
            return
        }
        mModel?.doFindGoodsInfo(ddgid!!)
                ?.handleJsonResult(mModel, mView, false, onSuccess = {
                    it.data?.dingdan?.let {
                        mView?.setAddress(it.addressObj, it.address)
                    }
                }, onError = {}, true)

    }

}
