package com.tf.owner.manager

import com.luck.picture.lib.tools.SPUtils
import com.tencent.mmkv.MMKV
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.utils.GsonUtils

/**
 * Caches the logged-in user in memory; saveUser replaces it and userInfo fills it lazily from
 * SPUtils.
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
        // Persists and replaces the in-memory user, so userInfo returns what was just stored.
        SPUtils.getInstance().put("user_info", GsonUtils.toJson(info))
        MMKV.defaultMMKV().encode("Token", info.token)
        user = info
    }

    /**
     * 获取用户信息
     */
    val userInfo: LoginRespBean?
        get() {
            if (user == null) {
                // After exit the stored value is an empty string, not null, so it still reaches
                // fromJson.
                val json = SPUtils.getInstance().getString("user_info")
                if (json != null) user = GsonUtils.fromJson(json, LoginRespBean::class.java)
            }
            return user
        }
}
