/*
 * Stores key-value data with MMKV, chiefly the logged-in user, kept as a Parcelable under the
 * UserInfo key in the default instance. init must run before the other calls, because MMKV needs
 * initialize first.
 */
package com.normeno.base.utils

import android.content.Context
import android.text.TextUtils

import com.tencent.mmkv.MMKV
import com.normeno.api.bean.UserInfoData
import com.normeno.network.utils.Preference

/**
 * 使用MMKV
 */
object MMKVUtils {

  fun removeKey(key: String) {
    MMKV.defaultMMKV().removeValueForKey(key)
  }

  /**
   * 初始化
   */
  fun init(context: Context) {
    MMKV.initialize(context)
  }

  /**
   * id为空时返回默认MMKV
   * @param id
   * @return
   */
  fun getWithID(id: String? = null): MMKV {
    return if (TextUtils.isEmpty(id)) {
      MMKV.defaultMMKV()
    } else {
      MMKV.mmkvWithID(id)
    }
  }

  fun setUser(user: UserInfoData) {
    isLogin()
    MMKV.defaultMMKV().encode(UserInfo, user)
  }

  fun getUser(): UserInfoData? {
   return MMKV.defaultMMKV().decodeParcelable(UserInfo, UserInfoData::class.java)
  }

  fun logout(){
    removeKey(UserInfo)
    Preference.clearPreference()
  }

  fun isLogin():Boolean{
    // Login state is just whether a user decodes from storage, so removing the key in logout makes
    // this false.
    return getUser()!=null
  }

  const val UserInfo = "UserInfo"
}
