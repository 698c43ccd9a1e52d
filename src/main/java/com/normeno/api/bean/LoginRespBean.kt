package com.normeno.api.bean

/**
 * The owner as the login endpoints return it: the tokens, the IM ids, the live room, the owner's
 * figures and shop.
 */
class LoginRespBean(
    var token: String = "",
    var rctoken: String = "",
    var custom_chatid: String = "",
    var livingRoom: String? = null,
    var userInfo: UserInfo = UserInfo(),
    var shopInfo: ShopInfo? = null
) : BaseBean() {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for absent fields.
     */
    class UserInfo(
        var name: String = "",
        var imagePath: String = "",
        var showid: String = "",
        var num_live_time: Number = 0,
        var num_live_dur: Number = 0,
        var num_sell: Number = 0,
        var num_fans: Number = 0,
        var isBlingFace: Boolean = false
    ) : BaseBean()

    class ShopInfo(var name: String = "", var imagePath: String = "") : BaseBean()
}
