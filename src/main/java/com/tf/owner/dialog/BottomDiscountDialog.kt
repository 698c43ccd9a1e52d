/*
 * Shows the cart's price breakdown from a CartTotalInfoBean in a bottom sheet. init only places
 * the sheet and wires the close icon, so the figures appear only after setDataText is called.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.normeno.api.bean.CartTotalInfoBean
import com.tf.owner.R
import com.tf.owner.utils.TFUtils

/**
 * The cart's price breakdown: goods total, full-reduction and member-level discounts, and the sum
 * to pay.
 */
class BottomDiscountDialog(context: Context) : BaseDialog(context) {

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_discount
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * A missing amount is formatted from 0.0. The two discount rows get a minus sign before the
     * currency mark, and the two totals get none.
     */
    fun setDataText(info: CartTotalInfoBean) {
        findViewById<TextView>(R.id.tv_goods_price).text = "￥" + TFUtils.formatPriceVal(info.totalGoodsPrice ?: 0.0)
        findViewById<TextView>(R.id.tv_reduce_price).text = "-￥" + TFUtils.formatPriceVal(info.totalReducePrice ?: 0.0)
        findViewById<TextView>(R.id.tv_level_price).text = "-￥" + TFUtils.formatPriceVal(info.totalLevelPrice ?: 0.0)
        findViewById<TextView>(R.id.tv_total_price).text = "￥" + TFUtils.formatPriceVal(info.totalPrice ?: 0.0)
    }
}
