package com.tf.owner.event

/** A cart line's count change: [cid] is the cart line id, [type] is sent as `type` to /cart/updateCount. */
class CartUpdateEvent(val cid: String, val type: Int)
