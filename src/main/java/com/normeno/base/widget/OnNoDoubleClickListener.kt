/*
 * Abstract click listener that forwards a click to onNoDoubleClick only when more than
 * mThrottleFirstTime ms have passed since the last forwarded click.
 */
package com.normeno.base.widget

import android.view.View

abstract class OnNoDoubleClickListener @JvmOverloads constructor(
    private var mThrottleFirstTime: Long = 1000
) :
    View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes; the state is per instance, so one listener
     * shared by several views throttles them together.
     */
    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = time
            onNoDoubleClick(v)
        }
    }

    abstract fun onNoDoubleClick(v: View)
}
