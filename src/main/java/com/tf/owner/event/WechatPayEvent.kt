package com.tf.owner.event

/** Posted by WXPayEntryActivity with the WeChat pay result; [msg] is shown when [result] is false. */
class WechatPayEvent(val result: Boolean, val msg: String?)
