/*
 * Builds coloured SpannableStringBuilder text for display. getCommentText fills a format template
 * with up to four values and colours each one with core_text_remarkable, searching for each value
 * only after the previous one so that they are matched left to right. getSpannableText joins a
 * title, a separator and some content, and colours only the content.
 */
package com.normeno.base.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.normeno.base.R

object SpannerUtils {
    /**
     * 公共评论模块文案
     */
    fun getCommentText(
        context: Context,
        content: String,
        num1: String,
        num2: String = "",
        num3: String = "",
        num4: String = ""
    ): SpannableStringBuilder {
        // String.format ignores arguments the template has no placeholder for, so a template with
        // two %s uses num1 and num2 and leaves num3 and num4 unused.
        val result = String.format(content, num1, num2, num3, num4)
        val builder = SpannableStringBuilder(result)
        // An empty value gets no span, because the default "" for num2 to num4 stands for an
        // unused slot.
        if (num1.isNotEmpty()) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.core_text_remarkable)),
                result.indexOf(num1),
                result.indexOf(num1) + num1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // num2 is searched for only after the end of num1, so a digit inside num1 is not taken for
        // it: with result "共12条评论，2人点赞", num1 "12" and num2 "2", the search starts at index 3 and
        // colours index 7 to 8, not the "2" at index 2.
        if (num2.isNotEmpty()) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.core_text_remarkable)),
                result.indexOf(num2, result.indexOf(num1) + num1.length),
                result.indexOf(num2, result.indexOf(num1) + num1.length) + num2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (num3.isNotEmpty()) {
            // The search starts after the num2 coloured above, so equal values colour each its own
            // occurrence.
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.core_text_remarkable)),
                result.indexOf(num3, result.indexOf(num2, result.indexOf(num1) + num1.length) + num2.length),
                result.indexOf(num3, result.indexOf(num2, result.indexOf(num1) + num1.length) + num2.length) + num3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // num4 is searched for after the end of num3, which is the last link of the same
        // left-to-right chain.
        if (num4.isNotEmpty()) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.core_text_remarkable)),
                result.indexOf(num4, result.indexOf(num3, result.indexOf(num2, result.indexOf(num1) + num1.length) + num2.length) + num3.length),
                result.indexOf(num4, result.indexOf(num3, result.indexOf(num2, result.indexOf(num1) + num1.length) + num2.length) + num3.length) + num4.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * 获取可变字符串
     *
     */
    fun getSpannableText(
        context: Context,
        title: String,
        content: String,
        colorId: Int = R.color.core_text_remarkable,
        separator: String = "" //分隔符
    ): SpannableStringBuilder {
        // Only the content is coloured. With title "价格:", separator " " and content "10", the span
        // runs from index 4 to 6, so the title and separator keep the default colour.
        val s = "$title$separator$content"
        val builder = SpannableStringBuilder(s)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the span out of the
        // colour.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
            "$title$separator".length,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
