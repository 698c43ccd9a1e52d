package com.normeno.api.bean

/**
 * aftersaleid : 1
 * logcontent : aa
 * logstatus : aa
 * logtargetid : 20000
 * logtargetname : aa
 * logtime : aa
 * logtype : aa
 * id : 1
 */
data class AfterSaleProgressBean (
    val id: String ,
    val aftersaleid: String?,
    val logcontent: String?,
    val logstatus: String?,
    val logtargetid: String?,
    val logtargetname: String?,
    val logtype: String?,
    val logtime: String?
) : BaseBean()
