package com.normeno.base.eventbus

/**
 * Posted when the owner logs in (true) or out (false).
 */
class LoginEvent(val isLogin: Boolean)
