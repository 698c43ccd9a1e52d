package com.normeno.api.bean

/**
 * id" : 0,
 * "processid":"0",
 * "isshow" : 0,
 * "content" : "string",
 * "cdate" : "2019-01-18T03:04:27.014Z",
 * "udate" : "2019-01-18T03:04:27.014Z",
 * "myorder" : "string"
 */
data class AfterSaleReasonBean(
    val id: String?,
    val processid: String?,
    val isshow: Any?,
    val content: String?,
    val cdate: String?,
    val udate: String?,
    val myorder: Any?
) : BaseBean()
