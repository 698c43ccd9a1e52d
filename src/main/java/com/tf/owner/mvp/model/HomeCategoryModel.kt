/*
 * Serves the home-category screen's one request by wrapping the requested type in a HomeBody for
 * the app home page call.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.HomeCategoryContract
import com.normeno.api.bean.HomePageData
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

class HomeCategoryModel : BaseModel(), HomeCategoryContract.Model {
    override fun getHomePageInfo(type: String): Observable<BaseRequest<HomePageData>> {
        // HomeModel.getHomePageInfo builds this identical request.
        return TFRetrofitManager.getService().getAppHomePage(HomeBody(type))
    }
}
