package com.normeno.api.bean

/**
 * 会员等级
 */
enum class MemberLevel(val code: String) {
    /**
     * 普通用户
     */
    NONE("0"),

    /**
     * 黄金会员
     */
    GOLD("1"),

    /**
     * 铂金会员
     */
    PLATINUM("2"),

    /**
     * 钻石会员
     */
    DIAMOND("3"),

    /**
     * 股东合伙人
     */
    PARTNER("4");

    companion object {
        /**
         * Compares against the level codes; an unknown or null level yields an empty string, and
         * NONE shows a join prompt instead.
         */
        fun memberName(level: String?): String {
            when (level) {
                NONE.code -> return "成为会员"
                GOLD.code -> return "黄金会员"
                PLATINUM.code -> return "铂金会员"
                DIAMOND.code -> return "钻石会员"
                PARTNER.code -> return "股东合伙人"
                else -> return ""
            }
        }

        /**
         * Null, unknown, NONE and GOLD all map to 1; higher levels return their own code number.
         */
        fun memberIcon(level: String?): Int {
            when (level) {
                PLATINUM.code -> return 2
                DIAMOND.code -> return 3
                PARTNER.code -> return 4
                else -> return 1
            }
        }

    }
}
