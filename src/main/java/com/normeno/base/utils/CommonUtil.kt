package com.normeno.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CommonUtil {
    /**
     * InputMethodManager keeps the last focused views of a destroyed Activity; drops those that
     * still belong to it.
     */
    fun fixInputMethodManagerLeak(context: Context) {
        // Without the service there is nothing to clear.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                // These are private framework fields; a missing one throws and is skipped by the
                // catch.
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                // Only views of this context are cleared; a view of another Activity stays.
                if (view.context === context) field.set(imm, null)
            } catch (ignore: Throwable) {
            }
        }
    }
}
