package com.normeno.api.bean

/**
 * Per-status order counts; the mutable fields can be adjusted locally after loading.
 */
data class StatusCountBean(
        val all:Int,//全部
        val b50:Int,//已完成
        var c60:Int,//待收货
        var close0:Int,//已取消
        var f30:Int,//待出库
        var k30:Int,//待配货
        var p40:Int,//待评论
        var z10:Int//待支付
):BaseBean()
