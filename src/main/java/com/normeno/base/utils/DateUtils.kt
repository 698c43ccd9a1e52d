/*
 * Formats, parses and shifts dates with SimpleDateFormat in the default locale and Calendar in the
 * default time zone, turning parse failures into null instead of exceptions. Calendar month fields
 * are zero-based, and ymdToString adds one back when it builds a yyyy-MM-dd string.
 */
package com.normeno.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    const val YEAR_MONTH_DAY = "yyyy-MM-dd"
    const val YEAR_MONTH_DAY_TIME = "yyyy-MM-dd HH:mm:ss"

    fun getDateFormat(date: Date, format: String): String {
        return getSimpleDateFormat(format).format(date)
    }

    /**
     * A new formatter is made on each call, so no formatter instance is shared between callers.
     */
    private fun getSimpleDateFormat(format: String): SimpleDateFormat {
        return  SimpleDateFormat(format,Locale.getDefault())
    }

    /**
     * Any parse failure, including text that does not match or an invalid pattern, yields null.
     */
    fun toDate(dateString: String, format: String): Date? {
        return try {
            getSimpleDateFormat(format).parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 显示为年月日
     */
    fun getYMDString(dateString: String?): String? {
        var ymd = dateString
        // Only a non-null string longer than 10 characters is cut, so a 19-character yyyy-MM-dd
        // HH:mm:ss value keeps its first 10 characters; shorter or null input comes back
        // unchanged.
        if ((dateString == null || dateString.isNotEmpty()) && (dateString?.length ?: 0) > 10) {
            ymd = dateString?.substring(0, 10)
        }
        // 年-月-日
        return ymd
    }

    fun getDateAddDay(date: Date, num: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, num)
        return calendar.time
    }

    fun getDateAddDayString(dateStr:String,format: String,num :Int) :String?{
        val date = toDate(dateStr,format)
        return date?.let {
            // The output always uses yyyy-MM-dd, whatever format the input was parsed with.
            getDateFormat(getDateAddDay(date,num), YEAR_MONTH_DAY)
        }
    }

    fun isCompareDate(date1: String, date2: String): Boolean {
        val date1 = toDate(date1, YEAR_MONTH_DAY)
        val date2 = toDate(date2, YEAR_MONTH_DAY)

        // 无法解析的日期按 0 处理
        return (date1?.time ?: 0L) >= (date2?.time ?: 0L)
    }

    fun getDateYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    fun getDateMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH)
    }

    fun getDateDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun ymdToString(year:Int,month:Int,dayOfMonth:Int):String{
       // Month 0 and day 5 give 01 and 05 as the last two parts.
       return "${year}-${"%02d".format(month+1)}-${"%02d".format(dayOfMonth)}"
    }


}
