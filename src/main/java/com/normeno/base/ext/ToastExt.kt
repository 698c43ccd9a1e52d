/*
 * Three ways to show a CustomToast; the Fragment forms pass the fragment's context, which is null
 * while the fragment is not attached.
 */
package com.normeno.base.ext

import android.content.Context
import androidx.fragment.app.Fragment
import com.normeno.base.widget.CustomToast

fun showToast(context: Context?, msg: String) = CustomToast(context, msg).show()

/**
 * Renamed for Java because the extension below compiles to the same static showToast(Fragment,
 * String) signature.
 */
@JvmName("showFragmentToast")
fun showToast(fragment: Fragment, msg: String) = showToast(fragment.context, msg)

fun Fragment.showToast(msg: String) = showToast(context, msg)
