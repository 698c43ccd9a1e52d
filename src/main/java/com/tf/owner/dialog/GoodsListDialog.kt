/*
 * Shows a bottom-anchored list of goods. Each row has a name, an image, a two-decimal price, a
 * market price prefixed with ￥, a remaining count and a nested list of tags. init builds the row
 * adapter with an empty list, and the host fills it later through setData, which hands a new list
 * to that same adapter.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.owner.R
import com.tf.owner.adapter.base.RecyclerAdapter
import com.tf.owner.adapter.base.RvViewHolder
import com.normeno.api.bean.DisTag
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.base.utils.UiViewUtils
import com.normeno.base.utils.glide.GlideHelper
import java.text.DecimalFormat

class GoodsListDialog(context: Context) : BaseDialog(context) {

    override fun getContentId(): Int {
        return R.layout.dialog_goods_list
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv).adapter = object : RecyclerAdapter<RoomGoodsBean>(context, R.layout.item_goods_list, java.util.ArrayList<RoomGoodsBean>()) {

            // "0.00" always shows two decimals and at least one integer digit, so 0.5 becomes
            // "0.50" and 12.3 becomes "12.30".
            val decimal: DecimalFormat = DecimalFormat("0.00")

            override fun convert(holder: RvViewHolder?, item: RoomGoodsBean?, position: Int) {

                holder?.setText(R.id.tv_name, item?.name)
                // The !! makes a null holder throw here, so the later holder calls in this bind
                // run on a non-null holder.
                GlideHelper.loadImage(holder?.getView<ImageView>(R.id.iv_goods)!!, item?.imagePath)
                item?.price?.let { holder.setText(R.id.tv_price, decimal.format(it)) }
                item?.marketPrice?.let {
                    val marketPrice = decimal.format(it)
                    val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
                    // A market price of 12.3 shows as "￥12.30".
                    tvOldPrice.text = String.format("￥%s", marketPrice)
                    UiViewUtils.setTvCenterLine(tvOldPrice)
                }
                // With a null item, the nullable toString yields the text "null".
                holder.setText(R.id.tv_count, item?.residue.toString())

                // The tag list is rebuilt when the item has tags (a response may lack them); a
                // recycled row bound to an item without tags drops the earlier item's list.
                if (item != null && item.disTag != null) {

                    val rv = holder.getView<RecyclerView>(R.id.rv_tag)
                    rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // The tag list is laid out vertically inside the row and does not scroll on
                    // its own.
                    rv.isNestedScrollingEnabled = false
                    // A new adapter is created on each bind and reads item.disTag directly,
                    // showing each tag's name and desp.
                    rv.adapter = object : RecyclerAdapter<DisTag>(context, R.layout.item_goods_list_tag, item.disTag) {
                        override fun convert(holder: RvViewHolder?, item: DisTag?, position: Int) {
                            holder?.setText(R.id.tv_tag, item?.name)
                            holder?.setText(R.id.tv_desc, item?.desp)

                        }
                    }

                } else {
                    holder.getView<RecyclerView>(R.id.rv_tag).adapter = null
                }
            }
        }
    }

    /**
     * Casts the adapter set in init, so calling this before init has run fails.
     */
    fun setData(list: List<RoomGoodsBean>?) {
        (findViewById<RecyclerView>(R.id.rv).adapter as RecyclerAdapter<RoomGoodsBean>).setNewData(list)
    }


}
