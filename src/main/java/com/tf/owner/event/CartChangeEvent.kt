package com.tf.owner.event

/** Posted when goods were added to the cart elsewhere: the cart reloads. */
class CartChangeEvent
