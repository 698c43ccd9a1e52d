/*
 * Shows a bottom sheet where the user picks an express carrier from a list and types a tracking
 * number, then passes both to a listener on confirm. Tapping a row stores it in selectedBean and
 * copies its name into the company field. Confirm sends selectedBean, which is null if no row was
 * tapped, along with the current number text. expressAdapter is assigned only in init, so setData
 * before init throws UninitializedPropertyAccessException.
 */
package com.tf.owner.dialog

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.owner.R
import com.tf.owner.adapter.ExpressAdapter
import com.tf.owner.bean.ExpressInfoBean

class BottomExpDialog(context: Context) : BaseDialog(context) {

    override fun getContentId(): Int {
        return R.layout.dialog_bottom_exp
    }

    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirm does not dismiss the dialog, and the number is read when the button is
            // tapped, so it may be empty.
            listener?.onConfirm(selectedBean, findViewById<EditText>(R.id.et_express_num).text.toString())
        }

        expressAdapter = ExpressAdapter()
        findViewById<RecyclerView>(R.id.rv).apply {
            adapter = expressAdapter
            layoutManager = LinearLayoutManager(this@BottomExpDialog.context)
        }

        expressAdapter.setOnItemClickListener { _, _, i ->
            selectedBean = expressAdapter.getItem(i)
            // Only the company field is updated here; the adapter is not told which row was
            // picked.
            findViewById<EditText>(R.id.et_company).setText(selectedBean?.name)
        }

        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_express_num).setText("")
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private lateinit var expressAdapter: ExpressAdapter
    var selectedBean: ExpressInfoBean? = null
    var listener: OnExpressInfoListener? = null

    /**
     * A null list is ignored, and the rows already shown stay in place.
     */
    fun setData(list: List<ExpressInfoBean>?) {
        list?.let {
            expressAdapter.setList(it)
        }
    }

    fun setOnConfirmListener(l: OnExpressInfoListener) {
        listener = l
    }

    interface OnExpressInfoListener {
        fun onConfirm(exp: ExpressInfoBean?, num: String)
    }

}
