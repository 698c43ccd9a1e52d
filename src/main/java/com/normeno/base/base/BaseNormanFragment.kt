/*
 * Collects Rx disposables passed to addDisposable and clears all of them in onDestroy, so
 * subscriptions tied to the fragment end with it.
 */
package com.normeno.base.base

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseNormanFragment : Fragment(){
    private val mSubscriptions = CompositeDisposable()

    private fun clearDisposable() {
        // clear disposes them but leaves the container usable.
        mSubscriptions.clear()
    }

    fun addDisposable(vararg disposables: Disposable) {
        for (subscription in disposables) {
            mSubscriptions.add(subscription)
        }
    }

    override fun onDestroy() {
        clearDisposable()
        super.onDestroy()
    }
}
