/*
 * Shows a bottom sheet that lists after-sale reasons. Tapping a row records it in selectedBean,
 * hands its position to the adapter, redraws the list and reports the choice to OnReasonListener
 * at once. The confirm button only dismisses, so the listener hears every tap, not one final
 * choice. setData and clearData use reasonAdapter, which is assigned only in init, so init must
 * have run first.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.owner.R
import com.tf.owner.adapter.ReasonAdapter
import com.normeno.api.bean.AfterSaleReasonBean

class BottomReasonDialog(context: Context) : BaseDialog(context) {

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_reason
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        // This closes without calling the listener, because each pick was already reported when
        // its row was tapped.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }

        reasonAdapter = ReasonAdapter()
        findViewById<RecyclerView>(R.id.rv).apply {
            adapter = reasonAdapter
            layoutManager = LinearLayoutManager(this@BottomReasonDialog.context)
        }

        reasonAdapter.setOnItemClickListener { _, _, i ->
            selectedBean = reasonAdapter.getItem(i)
            // The position is stored before the full refresh, so every row rebinds with the new
            // selection.
            reasonAdapter.setSelectPos(i)
            reasonAdapter.notifyDataSetChanged()
            // Fires on every tap, including a repeat tap on the same row.
            listener?.onConfirm(selectedBean)
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private lateinit var reasonAdapter: ReasonAdapter
    var selectedBean: AfterSaleReasonBean? = null
    var listener: OnReasonListener? = null

    /**
     * A null list is ignored, and the current rows stay.
     */
    fun setData(list: MutableList<AfterSaleReasonBean>?) {
        list?.let {
            reasonAdapter.setList(it)
        }
    }

    /**
     * Clears the adapter's backing list in place, resets the selection to none and refreshes the
     * list; selectedBean keeps its last value.
     */
    fun clearData() {
        reasonAdapter.data.clear()
        reasonAdapter.setSelectPos(-1)
        reasonAdapter.notifyDataSetChanged()
    }

    fun setOnConfirmListener(l: OnReasonListener) {
        listener = l
    }

    interface OnReasonListener {
        fun onConfirm(reason: AfterSaleReasonBean?)
    }

}
