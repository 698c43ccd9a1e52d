package com.tf.owner.event

/** Posted when a cart line's check state changes: recompute the selected goods and totals. */
class AccountEvent
