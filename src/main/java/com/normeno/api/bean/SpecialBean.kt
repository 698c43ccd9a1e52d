package com.normeno.api.bean

/**
 * Each rule pairs a Boolean switch with optional start, end and amount strings, so those may be
 * null when the switch is off.
 */
data class SpecialBean(
        val quota:Boolean,//限购状态
        val quotaStart:String?,//限购起始时间
        val quotaOver:String?,//限购结束时间
        val quotaNum:String?,//限购数量
        val minBuy:Boolean,//最小购买状态
        val minBuyStart:String?,//最小购买起始时间
        val minBuyOver:String?,//最小购买结束时间
        val minBuyNum:String?,//最小购买数量
        val isLevel:Boolean,//会员等级
        val levelPrice:List<LevelPriceBean>?,//会员价格
        val isReduce:Boolean,//减价状态
        val reducePrice:List<ReducePriceBean>?//数量与差价
)
