package com.normeno.base.base

/**
 * Calls onFirstUserVisible the first time the fragment is resumed, so a page in a pager loads
 * when it is first shown.
 */
abstract class BaseLazyFragment : BaseNormanFragment() {
    private var isFirstVisible = true

    override fun onResume() {
        super.onResume()
        // The flag is per instance, so a recreated fragment loads again on its first resume.
        if (isFirstVisible) {
            isFirstVisible = false
            onFirstUserVisible()
        }
    }

    open fun onFirstUserVisible() {
    }
}
