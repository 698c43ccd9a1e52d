package com.tf.owner.bean

/** A courier company read from assets/expressInfo.json; [code] is sent as `expresscom`. */
data class ExpressInfoBean(val name: String?, val code: String?)
