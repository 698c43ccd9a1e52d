/*
 * Holds one after-sale record as an immutable data class, nesting the goods entry, progress log
 * and spec options as other beans.
 */
package com.normeno.api.bean

/**
 * Equality, hashCode, toString and copy use every constructor property; id, both prices, renum,
 * lavenum and the re/exOrderStatus fields are non-null, while the Any fields have no declared
 * shape.
 */
data class AfterSaleListBean(
 val id:String,
 val aftersalenum:String?,
 val aftersalestatus:String?,
 val aftersaletype:String?,
 val aftersaleprice:Double,
 val returnprice:Double,
 val reason:String?,//申请原因
 val explain:String?,//说明
 val imgs:List<String>?,
 val orderid:String?,
 val ordernum:String?,
 val ordergoodsid:String?,
 val expresscom:String?,
 val expressnum:String?,
 val cdate:String?,
 val udate:String?,
 val uid:String?,
 val shopid:String?,
 val shopname:String?,
 val uname:String?,
 val uphone:String?,//手机号
 val newgoodsnormsidattr:String?,
 val dingdanEntity :Any?,
 val dingdanGoodEntity:GoodsEntityBean?,
 val reasonEntity: Any?,
 val goodsAttrEntity: Any?,
 val aftersaleLogList: List<AfterSaleProgressBean>?,
 val shopreason: Any?,
 val isrefreight:String?,
 val freight: Any?,
 val freireturntypeght: Any?,
 val freireturntypremoneyexplaineght: Any?,
 val renum:Int,
 val lavenum :Int,
 val reExpresscom: Any,
 val reExpressnum: Any,
 val reMark: Any,
 val exOrderStatus: Any,
 val gname:String?,
 val canSubExpress:Boolean?,
 val newgoodsnorms: List<GoodsSpecBean>?
    ):BaseBean()
