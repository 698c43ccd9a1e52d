package com.tf.owner.manager

import com.luck.picture.lib.tools.SPUtils
import com.tencent.mmkv.MMKV
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.utils.GsonUtils

/**
 * Caches the logged-in user in memory; it is filled lazily from SPUtils by userInfo, so the
 * in-memory copy may trail stored data.
 */
object UserManager {
    var user: LoginRespBean? = null

    /**
     * 是否登陆
     */
    val isLogin: Boolean
        get() = userInfo != null

    /**
     * 退出登陆
     */
    fun exit() {
        // The stored JSON, the token and the cached user are all cleared, so isLogin turns false
        // on the next read.
        SPUtils.getInstance().put("user_info", "")
        MMKV.defaultMMKV().removeValueForKey("Token")
        user = null
    }

    /**
     * 保存用户信息
     */
    fun saveUser(info: LoginRespBean) {
        // Only persists; the in-memory user is left unchanged, so a cached older user stays
        // returned until exit clears it.
        SPUtils.getInstance().put("user_info", GsonUtils.toJson(info))
        MMKV.defaultMMKV().encode("Token", info.token)
    }

    /**
     * 获取用户信息
     */
    val userInfo: LoginRespBean?
        get() {
            if (user == null) {
                // After exit the stored value is an empty string, not null, so it still reaches
                // fromJson.
                val string = SPUtils.getInstance().getString("user_info")
                if (string != null) user = GsonUtils.fromJson(string, LoginRespBean::class.java)
            }
            return user
        }
}
