/*
 * Fetches the app's menu data for classification, taking no arguments and returning the service's
 * Observable of MenuData unchanged.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.ClassifyContract
import com.normeno.api.bean.MenuData
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class ClassifyModel : BaseModel(), ClassifyContract.Model {
    override fun getClassifyList(): Observable<BaseRequest<MenuData>> {
        return TFRetrofitManager.getService().getAppMenuList()
    }

}
