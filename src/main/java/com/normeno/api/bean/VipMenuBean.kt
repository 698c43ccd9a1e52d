/*
 * Describes one VIP menu entry with its price and optional tip list.
 */
package com.normeno.api.bean

data class VipMenuBean(
        val id:String,
        val menuid:String,
        val name:String,
        val price:Float,
        val createtime:String,
        val tiplist:List<VipMenuTipListBean>?
):BaseBean(){
        //拼接所有提示文本，每项后跟两个空格
        fun tipDesc(): String {
                var desc = ""
                // A null tiplist leaves the result empty.
                tiplist?.forEach { s -> desc = desc + s.nei + "  " }
                return desc
        }
}
