package com.normeno.base.eventbus

/**
 * An EventBus message: what happened (code) and its payload.
 */
class Event<T>(val code: Int, val data: T? = null)
