package com.normeno.base.ext

import android.view.View

/**
 * setTag(int, Object) needs a key whose top byte is at least 2, or it throws.
 */
private const val KEY_LAST_CLICK_TIME = 1123460103

/**
 * Time of the last accepted click, kept in the view's tags (0 before the first).
 */
var <T : View> T.lastClickTime: Long
    get() = getTag(KEY_LAST_CLICK_TIME) as? Long ?: 0L
    set(value) = setTag(KEY_LAST_CLICK_TIME, value)
