/*
 * LoadSir state whose view is inflated from R.layout.timeout_view.
 */
package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

class TimeoutCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.timeout_view
    }
}
