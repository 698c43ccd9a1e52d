/*
 * Shows a bottom-anchored list of room users with filter tabs, a search box and a menu on each
 * row, and passes user actions to one OnItemClickListener. The host supplies the list and a type
 * string through setDataNotify. Each row bind reads that type to decide which menu buttons appear.
 * Tapping a row or a menu button flips the item's isExpand flag and rebinds every row, so the
 * expanded state is kept in the RoomUserBean objects themselves.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.owner.R
import com.tf.owner.adapter.base.RecyclerAdapter
import com.tf.owner.adapter.base.RvViewHolder
import com.tf.owner.weight.CenterEditText
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.utils.KeyBoardUtil
import com.normeno.base.utils.glide.GlideHelper

/**
 * 直播间底部内容
 */
class BottomUserDialog(context: Context) : BaseDialog(context) {

    private lateinit var adapter: RecyclerAdapter<RoomUserBean>
    /**
     * Filter string from the last setDataNotify call. It is empty until then, and in that case no
     * menu button is hidden.
     */
    private var type = ""
    private var listener: OnItemClickListener? = null


    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        findViewById<RadioButton>(R.id.rd_all).setOnClickListener { listener?.onRadioGroupClick(0) }
        findViewById<RadioButton>(R.id.rd_forbidden).setOnClickListener { listener?.onRadioGroupClick(1) }
        findViewById<RadioButton>(R.id.rd_unseal).setOnClickListener { listener?.onRadioGroupClick(3) }

        findViewById<CenterEditText>(R.id.edit_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The text is read and trimmed on every editor action, but only the search action
                // forwards it and closes the keyboard. Returning false leaves the event
                // unconsumed, so the view's default handling still runs.
                val query = findViewById<CenterEditText>(R.id.edit_search).text.toString().trim()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listener?.onSearch(query)
                    KeyBoardUtil.closeKeyBord(findViewById<CenterEditText>(R.id.edit_search), context)
                }
                return false
            }
        })

        adapter = object : RecyclerAdapter<RoomUserBean>(context, R.layout.item_room_user, java.util.ArrayList<RoomUserBean>()) {
            override fun convert(holder: RvViewHolder, item: RoomUserBean, position: Int) {
                val ivAvatar = holder.getView<ImageView>(R.id.iv_pic)
                GlideHelper.loadCircleImageView(ivAvatar, item.imagePath)
                holder.setText(R.id.tv_name, item.name)
                holder.setVisible(R.id.ll_menu, item.isExpand)
                val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
                ivArrow.isSelected = item.isExpand

                // Rows are recycled, so all four menu buttons are made visible first. Without
                // this, a button hidden for an earlier type would stay hidden in a reused row.
                val tvPrivate = holder.getView<TextView>(R.id.tv_private);tvPrivate.visibility = View.VISIBLE
                val tvForbidden = holder.getView<TextView>(cn.tf.owner.app.R.id.tv_forbidden);tvForbidden.visibility = View.VISIBLE
                val tvLift = holder.getView<TextView>(R.id.tv_lift);tvLift.visibility = View.VISIBLE
                val btUnseal = holder.getView<TextView>(R.id.tv_unseal);btUnseal.visibility = View.VISIBLE


                // TYPE_ALL hides only tv_lift. TYPE_MUTE and TYPE_BAN both leave just tv_private
                // and tv_lift. Any other type shows all four buttons.
                if ("TYPE_ALL" == type) tvLift.visibility = View.GONE
                if ("TYPE_MUTE" == type) {
                    tvForbidden.visibility = View.GONE
                    btUnseal.visibility = View.GONE
                }
                if ("TYPE_BAN" == type) {
                    tvForbidden.visibility = View.GONE
                    btUnseal.visibility = View.GONE
                }

                // Each menu button reports to the listener first, then toggles the row's expansion
                // and rebinds every row through notifyDataSetChanged.
                tvPrivate.setOnClickListener {
                    listener?.onMenuClick("CHAT", false, item)
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }

                tvForbidden.setOnClickListener {
                    listener?.onMenuClick("TYPE_MUTE", false, item)
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }

                // Unlike the other buttons, this one reports the current list type with isRemove
                // true. For example, inside a TYPE_BAN list it calls onMenuClick("TYPE_BAN", true,
                // item).
                tvLift.setOnClickListener {
                    listener?.onMenuClick(type, true, item)
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }

                btUnseal.setOnClickListener {
                    listener?.onMenuClick("TYPE_BAN", false, item)
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }
                // Tapping the row body toggles isExpand, which drives both the ll_menu visibility
                // and the arrow's selected state above.
                holder.convertView.setOnClickListener {
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_user
    }

    override fun dismiss() {
        findViewById<CenterEditText>(R.id.edit_search).setText("")
        super.dismiss()
    }

    /**
     * Checks the matching tab from code, and a pos outside 0 to 2 leaves the selection unchanged.
     * RadioGroup.check does not run the buttons' click listeners, so no onRadioGroupClick is sent.
     */
    fun setRadSelect(pos: Int) {
        when (pos) {
            0 -> findViewById<RadioGroup>(R.id.rg_select).check(cn.tf.owner.app.R.id.rd_all)
            1 -> findViewById<RadioGroup>(R.id.rg_select).check(cn.tf.owner.app.R.id.rd_forbidden)
            2 -> findViewById<RadioGroup>(R.id.rg_select).check(cn.tf.owner.app.R.id.rd_unseal)
        }
    }

    /**
     * adapter is assigned only in init, so this must be called after init. The type is stored
     * after the list is handed over and is read by every later row bind.
     */
    fun setDataNotify(list: List<RoomUserBean>, type: String) {
        adapter?.let { it.setNewData(list) }
        this.type = type
    }


    fun setOnClickListener(l: OnItemClickListener) {
        listener = l
    }


    interface OnItemClickListener {
        /**
         * type names the action, and isRemove is true only for the tv_lift button.
         */
        fun onMenuClick(type: String, isRemove: Boolean, user: RoomUserBean)
        fun onRadioGroupClick(pos: Int)
        fun onSearch(input: String)
    }

}
