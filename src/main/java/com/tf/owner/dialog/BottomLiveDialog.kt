/*
 * Builds a bottom sheet of live-room controls for the room owner: open-live text, mic and camera
 * switches, a mute-all toggle and a play-video button. Each control just forwards its event to the
 * one OnEventListener set through setOnSwitchListener. The only state the dialog keeps itself is
 * the mute-all flag, held in the view's tag. The public setters push outside state into the views.
 * Because the switch listeners are attached in init, a setter that changes a switch after init
 * also calls onMikeSwitch or onCameraSwitch.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.tf.owner.R

/**
 * create an instance of this for option at live room owner's side
 *
 */
class BottomLiveDialog(context: Context): BaseDialog(context) {

    /**
     * Null until setOnSwitchListener is called, so events before that are dropped.
     */
    private var listener: OnEventListener? = null

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_live
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_open).setOnClickListener {
            listener?.onLiveClick()
        }

        findViewById<SwitchCompat>(R.id.sc_mike).setOnCheckedChangeListener { _, isChecked ->
            listener?.onMikeSwitch(isChecked)
        }

        findViewById<SwitchCompat>(R.id.sc_camera).setOnCheckedChangeListener { _, isChecked ->
            listener?.onCameraSwitch(isChecked)
        }

        // isForbid: Boolean
        findViewById<TextView>(R.id.tv_forbidden).apply {
            // The tag holds the current mute-all state, starting as not muted. The click handler
            // casts it to Boolean, so it must stay a Boolean.
            tag = false
        }
        findViewById<TextView>(R.id.tv_forbidden).setOnClickListener {
            val isForbid = findViewById<TextView>(R.id.tv_forbidden).tag as Boolean
            // Example: with the tag false, the listener gets true, the label becomes 解除禁言 and the
            // tag becomes true. The next tap reverses all three.
            listener?.onForbidAll(!isForbid)
            findViewById<TextView>(R.id.tv_forbidden).text = if (isForbid) "全部禁言" else "解除禁言"
            findViewById<TextView>(R.id.tv_forbidden).tag = !isForbid
        }

        findViewById<TextView>(R.id.tv_play).setOnClickListener {
            listener?.onPlayVideo()
        }

    }

    /**
     * the text displayed on the Text View
     *
     */
    fun setLiveText(text: String) {
        // The ?. skips the update if the lookup returns null.
        findViewById<TextView>(R.id.tv_open)?.let {
            it.text = text
        }
    }

    /**
     * sets the mic switch to the current state
     */
    fun setMickSwitch(isOn: Boolean) {
        // If the value changes, the checked-change listener from init fires and calls
        // onMikeSwitch.
        findViewById<SwitchCompat>(R.id.sc_mike).apply {
            isChecked = isOn
        }
    }

    /**
     * sets the camera switch to the current state
     */
    fun setCameraSwitch(isOn: Boolean) {
        // If the value changes, the checked-change listener from init fires and calls
        // onCameraSwitch.
        findViewById<SwitchCompat>(R.id.sc_camera).apply {
            isChecked = isOn
        }
    }

    fun setOnSwitchListener(l: OnEventListener) {
        listener = l
    }

    interface OnEventListener {
        fun onLiveClick()
        fun onForbidAll(isForbid: Boolean)
        fun onMikeSwitch(isOn: Boolean)
        fun onCameraSwitch(isOn: Boolean)
        fun onPlayVideo()
    }
}
