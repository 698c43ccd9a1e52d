/*
 * Shows dialogs from utility calls: a common button dialog hosted as a fragment, and a date picker
 * seeded from a date string. showCommonDialog looks for a fragment under a fixed tag. It either
 * shows that fragment's dialog again or builds a new fragment, putting into its argument Bundle
 * only the texts that are not empty and the flags that are not null. The fragment therefore finds
 * those keys absent rather than holding empty values.
 */
package com.normeno.base.utils

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.normeno.base.dialog.BaseDialogFragment
import com.normeno.base.dialog.CommonDialogFragment

import java.util.Date

/**
 * desc 弹窗管理类
 * */
object DialogUtils {

    fun showCommonDialog(
        activity: FragmentActivity?,
        title: String? = null,
        content: CharSequence?,
        leftBtnTxt: String? = null,
        rightBtnTxt: String? = null,
        noTitle: Boolean? = null,
        isLeft: Boolean? = null,
        onClickListener: BaseDialogFragment.DialogClickListener?
    ) {
        // A null or finishing activity skips the call, so no fragment transaction starts on an
        // activity that is going away.
        if (activity != null && !activity.isFinishing) {
            val supportFragmentManager = activity.supportFragmentManager
            var cdf =
                supportFragmentManager.findFragmentByTag("dialog_common_tag") as CommonDialogFragment?
            if (null == cdf) {
                cdf = CommonDialogFragment()
                val arguments = Bundle()
                if (!TextUtils.isEmpty(title)) {
                    arguments.putString("TAG_DIALOG_TITLE", title)
                }
                if (!TextUtils.isEmpty(content)) {
                    arguments.putCharSequence("TAG_DIALOG_CONTENT", content)
                }
                if (!TextUtils.isEmpty(leftBtnTxt)) {
                    arguments.putString("TAG_DIALOG_LEFT_BTN", leftBtnTxt)
                }
                if (!TextUtils.isEmpty(rightBtnTxt)) {
                    arguments.putString("TAG_DIALOG_RIGHT_BTN", rightBtnTxt)
                }
                isLeft?.let {
                    arguments.putBoolean("TAG_DIALOG_CONTENT_GRAVITY", isLeft)
                }
                noTitle?.let {
                    arguments.putBoolean("TAG_DIALOG_NO_TITLE", noTitle)
                }
                cdf.arguments = arguments
                onClickListener?.let { cdf.onClickListener = onClickListener }
                cdf.show(supportFragmentManager, "dialog_common_tag")
            } else {
                // When a fragment already sits under the tag, the title, content, button texts,
                // flags and listener passed in are all ignored; only its existing dialog is shown
                // again.
                cdf.dialog?.show()
            }
        }
    }

    /**
     * 显示日期选择器
     * @param dateStr dateStr: String
     * @param listener listener: OnDateSetListener
     */
    fun showDateDialog(context: Context, dateStr: String, listener: DatePickerDialog.OnDateSetListener) {
        // getYMDString must not return null here, because the !! on the next call throws a
        // NullPointerException; a date that fails to parse instead falls back to the current date
        // below.
        var ymd = DateUtils.getYMDString(dateStr)
        /*如果外面没转换成功的话*/
        var date = DateUtils.toDate(ymd!!, "yyyy-MM-dd")
        if (date == null) {
            date = Date()
        }
        //显示Dialog
        DatePickerDialog(
            context,
            listener,
            DateUtils.getDateYear(date),
            DateUtils.getDateMonth(date),
            DateUtils.getDateDay(date)
        ).show()
    }
}
