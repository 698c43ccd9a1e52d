/*
 * Shows a centred toast whose text sits in a custom inflated layout. The constructor builds and
 * configures the Toast, and show only displays it.
 */
package com.normeno.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.normeno.base.R

/**
* 自定义吐司
 * @param context 上下文
 * @param message 显示内容
 * @param duration 显示长短
*/
class CustomToast(context: Context?,message:String, duration: Int) {

    constructor(context: Context?, message:String) : this(context, message,Toast.LENGTH_SHORT)

    /**
     * Property initializers and init blocks run in declaration order, so toast exists before init
     * sets its duration.
     */
    private var toast: Toast = Toast(context)
    private val textView: TextView

    init {
        toast.duration = duration
        val view = View.inflate(context, R.layout.layout_toast_custom, null)
        textView = view.findViewById<TextView>(R.id.tv_prompt)!!
        textView.text = message
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0) //显示在中间
    }

    /**
     * 展示吐司
     */
    fun show(){
        toast.show()
    }

}
