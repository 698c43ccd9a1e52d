/*
 * Toolbar that inflates its own back button, centered title and right-hand text into itself, sets
 * them up from OnBackToolbar XML attributes, and wires their clicks. The back icon finishes the
 * hosting Activity. The right text doubles as a login entry: setLoginText fills it from the stored
 * Token and UserName, and tapping it opens the login route only while no Token is stored. Both
 * click handlers drop repeated taps using a per-view lastClickTime. setRightText and the setTitle
 * overrides let callers replace these defaults afterwards.
 */
package com.normeno.base.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.normeno.base.Constant
import com.normeno.base.R
import com.normeno.base.ext.lastClickTime
import com.normeno.base.router.RouterUtils
import com.normeno.base.utils.MMKVUtils

class OnBackToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    val ivBack: ImageView
    val tvTitle: TextView
    val tvRight: TextView

    init {
        // Attaching to this toolbar (third argument true) returns the toolbar itself, so the
        // findViewById lookups below search the toolbar's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_on_back_view, this, true)
        this.ivBack = view.findViewById<ImageView>(R.id.iv_back)!!
        this.tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        this.tvRight = view.findViewById<TextView>(R.id.tv_right)!!
        // Without XML attributes this whole block is skipped, so the right text keeps its layout
        // defaults and setLoginText is not called.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.OnBackToolbar)
            val title = ta.getString(R.styleable.OnBackToolbar_new_title)
            // A supplied back_icon wins; otherwise the ic_back mipmap is used.
            if (ta.hasValue(R.styleable.OnBackToolbar_back_icon)) {
                ivBack.setImageDrawable(ta.getDrawable(R.styleable.OnBackToolbar_back_icon))
            } else {
                ivBack.setImageResource(R.mipmap.ic_back)
            }
            // show_back defaults to true, so the back icon stays visible unless it is explicitly
            // turned off.
            ivBack.visibility = if (ta.getBoolean(R.styleable.OnBackToolbar_show_back, true))
                View.VISIBLE
            else
                View.GONE
            // An empty or missing new_title leaves whatever text the layout gave the title.
            if (!TextUtils.isEmpty(title)) tvTitle.text = title
            if (ta.hasValue(R.styleable.OnBackToolbar_title_color)) {
                tvTitle.setTextColor(
                    ta.getColor(
                        R.styleable.OnBackToolbar_title_color,
                        ContextCompat.getColor(context, R.color.core_text_primary)
                    )
                )
            }
            if (ta.hasValue(R.styleable.OnBackToolbar_right_text)) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ta.getString(R.styleable.OnBackToolbar_right_text)
            }
            if (ta.hasValue(R.styleable.OnBackToolbar_right_color)) {
                tvRight.setTextColor(
                    ta.getColor(
                        R.styleable.OnBackToolbar_right_color,
                        ContextCompat.getColor(context, R.color.white)
                    )
                )
            }
            // This runs after right_text: with show_login true (the default), setLoginText
            // overwrites that text, and with false the right view is hidden.
            val showLogin = ta.getBoolean(R.styleable.OnBackToolbar_show_login, true)
            if (showLogin) {
                setLoginText()
            } else {
                tvRight.visibility = View.GONE
            }
            // The height attribute replaces the inflated view's layout height; header_height is
            // only the fallback passed to getDimensionPixelSize.
            if (ta.hasValue(R.styleable.OnBackToolbar_height)) {
                val lp = view.layoutParams
                lp.height = ta.getDimensionPixelSize(
                    R.styleable.OnBackToolbar_height,
                    resources.getDimensionPixelSize(R.dimen.header_height)
                )
                view.layoutParams = lp
            }
            // Releases the TypedArray, so every attribute read has to happen above this line.
            ta.recycle()
        }

        // Clicks within 1000 ms of the previous one are ignored
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // A click passes when more than Constant.ClickTime ms have elapsed since the stamp
                // stored on ivBack, or when the view is Checkable; the stamp is updated only on
                // accepted clicks. Finishing requires the toolbar's context to be an Activity.
                if (currentTime - ivBack.lastClickTime > Constant.ClickTime || ivBack is Checkable) {
                    ivBack.lastClickTime = currentTime
                    (context as Activity).finish()
                }
            }
        })
        tvRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - tvRight.lastClickTime > Constant.ClickTime || tvRight is Checkable) {
                    tvRight.lastClickTime = currentTime
                    // Login opens only when the stored Token is empty or absent; a tap while
                    // logged in is accepted but does nothing.
                    if (TextUtils.isEmpty(MMKVUtils.getWithID().decodeString("Token"))) {
                        RouterUtils.toLogin(context)
                    }
                }
            }
        })
    }

    /**
     * When a Token exists, shows the stored UserName, or the login string if UserName is missing;
     * without a Token it shows the login string. Any storage exception is printed and the previous
     * text stays.
     */
    fun setLoginText() {
        tvRight.visibility = View.VISIBLE
        try {
            tvRight.text = if (!TextUtils.isEmpty(MMKVUtils.getWithID().decodeString("Token")))
                MMKVUtils.getWithID().decodeString("UserName", context.getString(R.string.login))
            else
                context.getString(R.string.login)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    fun setRightText(rightText: String?) {
        // Null or empty text hides the right view instead of showing a blank one.
        tvRight.visibility = if (!TextUtils.isEmpty(rightText)) View.VISIBLE else View.GONE
        tvRight.text = rightText
    }

    /**
     * Both setTitle overrides write to tvTitle instead of the Toolbar's built-in title.
     */
    override fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    override fun setTitle(titleRes: Int) {
        tvTitle.setText(titleRes)
    }
}
