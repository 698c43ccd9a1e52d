package com.normeno.base.utils

/**
 * desc: 文本格式化
 */
object FormatUtils {

    /**
     * 设置格式话num
     * @param title title: String
     * @param num num: Int
     */
    fun getNumFormatText(title: String, num: Int): String {
        // The number is appended with no separator, for example ("Qty", 3) gives "Qty3".
        return String.format("%s%d", title, num)
    }

    fun getNumFormatText(title: String, num: Long): String {
        return String.format("%s%d", title, num)
    }
}
