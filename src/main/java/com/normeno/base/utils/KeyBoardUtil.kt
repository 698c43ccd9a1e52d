/*
 * Wraps the InputMethodManager system service to show or hide the soft keyboard. It also decides
 * from a touch event whether a tap landed outside an EditText. Each method fetches the service
 * from the given context on every call, and no state is kept between calls.
 */
package com.normeno.base.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/*
 *软键盘处理
 *
 */
object KeyBoardUtil {
    /**
     * 关闭键盘事件
     * @param event
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        // Only an EditText is tested; any other view, or null, returns false, so callers never
        // hide the keyboard for it.
        if (view != null && (view is EditText)) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom: Int = top + view.height
            val right: Int = left + view.width
            // The comparisons are strict, so a tap exactly on an edge counts as outside; e.g. with
            // left 0 and width 100, x = 100 gives true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            // 保留点击EditText的事件
        }
        return false
    }

    /**
     * 关闭键盘
     *
     * @param context
     * @param view
     */
    fun hideKeyBoard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null view (nothing has focus) has no keyboard to hide.
        if (view == null) return
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * 打开软件盘
     *
     * @param mEditText        需要打开键盘的编辑输入框
     * @param mContext  调用界面的上下文
     */
    fun openKeyBord(
        mEditText: EditText,
        mContext: Context
    ) {
        val imm =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput requests the keyboard for this EditText, then toggleSoftInput switches the
        // keyboard state with a forced-show flag.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 关闭软件盘
     *
     * @param mEditText        需要关闭键盘的编辑输入框
     * @param mContext  调用界面的上下文
     */
    fun closeKeyBord(
        mEditText: EditText,
        mContext: Context
    ) {
        //获得了InputMethodManager这样一个服务对象
        val imm =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard with no extra condition, using the EditText's window token.
        imm.hideSoftInputFromWindow(
            mEditText.windowToken,
            0
        )
    }

}
