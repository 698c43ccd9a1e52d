package com.tf.owner.event

/** A cart line's new count: [cid] is the cart line id, [type] the new count, sent as `type` to /cart/updateCount. */
class CartUpdateEvent(val cid: String, val type: Int)
