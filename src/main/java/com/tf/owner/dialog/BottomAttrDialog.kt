package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.api.bean.GoodsItem
import com.tf.owner.R
import com.tf.owner.adapter.AttrAdapter

/**
 * Picks the goods' attribute combination for an exchange. The combination of the ordered line
 * (its attrId) is marked when the list arrives; confirm reports the marked one with its label.
 */
class BottomAttrDialog(context: Context) : BaseDialog(context) {

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_attr
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        attrAdapter = AttrAdapter()
        findViewById<RecyclerView>(R.id.rv).apply {
            adapter = attrAdapter
            layoutManager = LinearLayoutManager(this@BottomAttrDialog.context)
        }
        attrAdapter.setOnItemChildClickListener { _, _, i ->
            attrAdapter.setSelectPos(i)
            attrAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // With no marked row the position is -1, so bean is null and the label empty.
            val bean = attrAdapter.data.getOrNull(attrAdapter.getSelectPos())
            // The label joins the items with "+", as the list shows them.
            listener?.onConfirm(bean, bean?.items?.joinToString("+") ?: "")
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Lateinit with no initialiser, because init runs from BaseDialog's constructor. An
     * initialiser here would run after init and replace the adapter it built.
     */
    private lateinit var attrAdapter: AttrAdapter
    /**
     * These "= null" initialisers run after init, so init must not set goods or listener.
     */
    private var goods: GoodsItem? = null
    private var listener: OnAttrListener? = null

    fun setGoods(goods: GoodsItem?) {
        this.goods = goods
    }

    fun setData(list: List<GoodsAttrBean>?) {
        attrAdapter.setList(list)
        // The first bean whose non-null id equals the goods' attrId, else -1: no match, a null
        // list or no goods. Call setGoods before setData or nothing is marked.
        attrAdapter.setSelectPos(list?.indexOfFirst { it.id != null && it.id == goods?.attrId } ?: -1)
        attrAdapter.notifyDataSetChanged()
    }

    fun setOnConfirmListener(l: OnAttrListener) {
        listener = l
    }

    interface OnAttrListener {
        fun onConfirm(bean: GoodsAttrBean?, label: String)
    }
}
