package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

/**
 * LoadSir state shown while a page loads.
 */
class LoadingCallback : Callback() {
    /**
     * LoadSir inflates this layout itself; only the layout id is returned.
     */
    override fun onCreateView(): Int {
        return R.layout.loading_view
    }
}
