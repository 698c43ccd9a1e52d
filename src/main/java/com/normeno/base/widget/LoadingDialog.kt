/*
 * Shows a loading spinner dialog with an optional message. Callers use showDialog, which applies
 * the LoadingDialog style and layout, hides or fills the message view, and blocks outside-touch
 * cancelling. It then dims the background lightly and shows the dialog, returning it so the caller
 * can dismiss it later. The spinner's Wave drawable is attached in onWindowFocusChanged.
 */
package com.normeno.base.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.Wave
import com.normeno.base.R

/**
 * 加载动画弹窗
 */
class LoadingDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {
        /**
         * 展示加载动画弹窗
         * @param context 上下文
         * @param cancelable 是否可以取消
         */
        fun showDialog(context: Context, cancelable: Boolean): LoadingDialog {
            // Passes a null message, which hides the message view.
            return showDialog(context, null, cancelable)
        }

        /**
         * 展示加载动画弹窗
         * @param context 上下文
         * @param message 内容
         * @param cancelable 是否可以取消
         */
        fun showDialog(context: Context, message: CharSequence?, cancelable: Boolean): LoadingDialog {
            val loadingDialog = LoadingDialog(context, R.style.LoadingDialog)
            loadingDialog.setContentView(R.layout.layout_loading_dialog)
            // A blank message such as "" or "  " also hides the view instead of showing empty
            // space.
            if (message.isNullOrBlank()) {
                loadingDialog.findViewById<TextView>(R.id.tv_load_msg)?.let {
                    it.visibility = View.GONE
                }
            } else {
                loadingDialog.findViewById<TextView>(R.id.tv_load_msg)?.let {
                    it.visibility = View.VISIBLE
                }
                loadingDialog.findViewById<TextView>(R.id.tv_load_msg)?.let {
                    it.text = message
                }
            }
            //设置触摸对话框以外的地方不允许取消
            loadingDialog.setCanceledOnTouchOutside(false)
            // Only decides whether the back key can dismiss the dialog, since outside touches are
            // already turned off.
            loadingDialog.setCancelable(cancelable)
            val window = loadingDialog.window
            if (window!=null){
                // Gravity and dimAmount are both set on the window's params; assigning attributes
                // back makes the window apply them.
                window.attributes.gravity = Gravity.CENTER
                val attributes = window.attributes
                attributes.dimAmount = 0.2f // 背景黑暗度
                window.attributes = attributes
            }
            loadingDialog.show()
            return loadingDialog
        }
    }

    /**
     * Runs on every focus change, setting a fresh Wave each time; the layout must contain
     * loading_bar or the non-null assertion throws.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val loadingBar = findViewById<SpinKitView>(R.id.loading_bar)
        val wave = Wave()
        loadingBar!!.setIndeterminateDrawable(wave)
        super.onWindowFocusChanged(hasFocus)
    }
}
