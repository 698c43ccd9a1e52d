/*
 * Helpers for EditText content, focus, paint flags and the soft keyboard. Each keyboard call gets
 * InputMethodManager from the given view's or activity's context and acts on a window token.
 * showSoftKeyboard first makes the view focusable and focused through viewRequestFocus.
 * setEditTextInput ties the private click and focus listeners together so that the keyboard no
 * longer opens on focus alone.
 */
package com.normeno.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

object UiViewUtils {

    /**
     * 给赋值编辑框的初始值光标处于编辑末尾
     *
     */
    fun setText(editText: EditText?, text: String?) {
        // A null field or a null or empty string leaves the field unchanged, so existing text is
        // not cleared.
        if (editText != null && !TextUtils.isEmpty(text)) {
            editText.setText(text)
            // Puts the cursor after the last character: for "abc" the selection is 3.
            editText.setSelection(editText.text.toString().length)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view there is no window token, so the keyboard is left as it is.
        val view = activity.currentFocus
        if (view != null) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(context: Context, viewList: List<View>?) {
        // A null list is ignored, and each view's token is passed in turn, so the list can name
        // every field that might hold the keyboard.
        if (viewList == null) return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for (view in viewList) {
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(view: View) {
        // Clearing focus first stops the view from holding focus once the keyboard has been
        // hidden.
        view.clearFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 显示软键盘
     *
     */
    fun showSoftKeyboard(view: View) {
        val manager: InputMethodManager? = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        viewRequestFocus(view)
        // Flags 0 asks for the keyboard without the implicit or forced options.
        manager?.showSoftInput(view, 0)
    }


    /**
     * view焦点
     *
     */
    fun viewRequestFocus(view: View) {
        // Both flags are set, so a view that could not take focus in touch mode can receive it.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /**
     *  全选编辑框内容
     */
    fun setSelectAll(editText: EditText) {
        if (editText.text.length > 0) {
            // Replaces the first character with that same character, so the content ends up
            // unchanged before everything is selected.
            editText.text.replace(
                0, 1, editText.text.subSequence(0, 1), 0, 1
            )
            editText.selectAll()
        }
    }

    /**
     * 输入框重新获取焦点并全选内容
     *
     */
    fun setFocusSelectAll(editText: EditText) {
        // Empty text is skipped. Clearing focus and then requesting it again refocuses the field
        // before everything is selected.
        if (editText.text.length > 0) {
            editText.clearFocus()
            editText.requestFocus()
            editText.selectAll() // 全选
        }
    }

    /**
     * setEnable
     */
    fun setEditTextEnable(editText: EditText, isEnabled: Boolean) {
        // Focusability follows the enabled state, so a disabled field cannot take focus or the
        // keyboard.
        editText.isEnabled = isEnabled
        editText.isFocusable = isEnabled
        editText.isFocusableInTouchMode = isEnabled
    }

    /**
     * textView 下划线
     */
    fun setTvUnderLine(tv: TextView) {
        val paint = tv.paint
        // Assigning the flags replaces every paint flag, including anti-aliasing, which the next
        // line turns back on.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true
    }

    /**
     * textView 中划线
     */
    fun setTvCenterLine(tv: TextView) {
        val paint = tv.paint
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        paint.isAntiAlias = true
    }

    /**
     * 焦点变化后是否显示
     *
     */
    private fun focusChangeAndShowSoft(editText: EditText) {
        // Losing focus turns showing the keyboard on focus off again, so the next focus needs
        // another click.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) editText.showSoftInputOnFocus = false }
    }

    /**
     * 点击显示软键盘
     *
     */
    private fun clickShowSoft(editText: EditText) {
        editText.setOnClickListener {
            // Only the first click after focus is suppressed turns showing the keyboard back on
            // and opens it, and later clicks leave it alone.
            if (!editText.showSoftInputOnFocus) {
                editText.showSoftInputOnFocus = true
                showSoftKeyboard(editText)
            }
        }
    }

    /**
     * 焦点变化后是否显示软键盘
     */
    fun setEditTextInput(vararg editTexts: EditText) {
        for (editText in editTexts) {
            // Focus alone no longer opens the keyboard, and a click is what opens it.
            editText.showSoftInputOnFocus = false
            clickShowSoft(editText)
            focusChangeAndShowSoft(editText)
        }
    }
}
