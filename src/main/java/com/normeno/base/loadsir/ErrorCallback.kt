/*
 * LoadSir state whose view is inflated from R.layout.error_view.
 */
package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.error_view
    }
}
