/*
 * LoadSir state whose view is inflated from R.layout.empty_view.
 */
package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.empty_view
    }
}
