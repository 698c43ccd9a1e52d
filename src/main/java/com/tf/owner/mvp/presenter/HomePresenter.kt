/*
 * Loads home page data, the address tree and messaging credentials through the model, and passes
 * the results to the view or to the local Realm store. Address entries are flattened depth first
 * into allAddress, each keeping its parent's value, before the list is saved. The messaging user
 * provider starts a lookup and answers null, so user names reach the cache later.
 */
package com.tf.owner.mvp.presenter

import android.util.Log
import com.google.gson.JsonArray
import com.tf.owner.mvp.contract.HomeContract
import com.tf.owner.mvp.model.HomeModel
import com.tf.owner.realm.ValueRealm
import com.tf.owner.utils.RealmUtils
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

class HomePresenter : BasePresenter<HomeContract.Model, HomeContract.View>(), HomeContract.Presenter {
    override fun createModel(): HomeContract.Model? {
        return HomeModel()
    }

    /**
     * transformToModel appends to this list, and getPcasCode saves its full contents with
     * RealmUtils.
     */
    var allAddress: MutableList<ValueRealm> =mutableListOf()
    override fun getHomePageInfo(type: String) {
        mModel?.getHomePageInfo(type)?.handleResult(mModel,mView,onError={
            mView?.showErrorView()
        }, onSuccess = {
            mView?.getHomePageInfo(it.data)
        })
    }

    override fun getPcasCode() {
        mModel?.getPcasCodeApi()?.handleJsonResult(mModel,mView,onError={}
        , onSuccess = {
           val data=it.data
           if (data is JsonArray){
               // Top-level entries get the parent value "root".
               transformToModel(data,"root")
               Log.e("地址行：",allAddress.size.toString())
               RealmUtils.insertOrUpdate(allAddress)
           }
        })
    }

    override fun getImToken() {
         mModel?.getImToken()?.handleJsonResult(mModel,mView,onError = {
              it.message
         }, onSuccess = {
             if (it.data?.code==200){
                 // Only a response whose code is 200 and which carries a token leads to connectIm.
                 it.data?.token?.let { token -> mView?.connectIm(token) }
             }
         })
    }

    override fun setImProvider() {
       RongIM.setUserInfoProvider(object : RongIM.UserInfoProvider{
           override fun getUserInfo(userId: String?): UserInfo? {
               getImUserInfo(userId!!)
               // Returning null means the user info arrives later, through refreshUserInfoCache in
               // getImUserInfo.
               return null
           }
       },true)
    }

    override fun getImUserInfo(userId: String) {
      mModel?.getImUserInfo(userId)?.handleJsonResult(mModel,mView,onError={
      }, onSuccess = {
          it.data?.firstOrNull()?.let { info ->
              val user= UserInfo(userId,info.name,null)
              // Only the first entry's name is used, and the portrait is left null.
              RongIM.getInstance().refreshUserInfoCache(user)
          }
      })
    }


    /**
     * 将地址转JSON格式数据成实体
     * @param arrays 地址集合的JSONArray
     * @param parent 父对象的值
     */
     fun transformToModel(arrays:JsonArray,parent:String){
         for (item in arrays){
                val json=item.asJsonObject
                val value=json.get("value").asString
                val valueRealm=ValueRealm()
                valueRealm.value=value
                valueRealm.label=json.get("label").asString
                valueRealm.parent=parent
                allAddress.add(valueRealm)
              // For example, a province with value P and children is added first with parent
              // "root". Then each of its children is added with parent P, before the loop moves on
              // to the next province.
              if (json.has("children")){
                  transformToModel(json.get("children").asJsonArray,value)
              }
         }
     }
}
