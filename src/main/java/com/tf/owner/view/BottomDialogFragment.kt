/*
 * Bottom-anchored dialog, closed by a tap outside, that lists express companies and takes a
 * tracking number. setData fills the list. Tapping a row stores it as the selection and copies its
 * name into the company field. Confirm hands the selection and the typed number to the listener
 * set by setOnConfirmListener.
 */
package com.tf.owner.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tf.owner.R
import com.tf.owner.adapter.ExpressAdapter
import com.tf.owner.bean.ExpressInfoBean
import com.tf.owner.databinding.DialogBottomBinding
import com.normeno.base.dialog.BaseDialogFragment

import io.reactivex.functions.Consumer

class BottomDialogFragment : BaseDialogFragment<DialogBottomBinding>() {

    var listener: OnExpressInfoListener? = null
    /**
     * Stays null until a row is tapped, so onConfirm can receive null.
     */
    var selectedBean: ExpressInfoBean? = null
    var expressAdapter = ExpressAdapter()


    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom
    }


    override fun isWindowBottom(): Boolean {
        return true
    }

    override fun isOutSideCancel(): Boolean {
        return true
    }

    override fun parseData(bundle: Bundle?) {

    }

    override fun initView(view: View) {

        addClick(mBinding.tvConfirm, Consumer {
            onClickListener?.onClick(this, mBinding.tvConfirm)
        })
        mBinding.rv.adapter = expressAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        expressAdapter.setOnItemClickListener { adapter, view, position ->
            selectedBean = expressAdapter.getItem(position)
            mBinding.etCompany.setText(selectedBean?.name)
        }
        mBinding.tvConfirm.setOnClickListener({
            // The number is passed exactly as typed, so it may be empty.
            listener?.let {
                it.onConfirm(selectedBean,mBinding.etExpressNum.text.toString())
            }
        })
    }

    /**
     * A null list is ignored, which leaves the rows already shown.
     */
    fun setData(list: List<ExpressInfoBean>?) {
        list?.let {
            expressAdapter.setList(it)
        }
    }

    fun setOnConfirmListener(listener: OnExpressInfoListener) {
        this.listener = listener
    }

    interface OnExpressInfoListener {
        fun onConfirm(exp: ExpressInfoBean?,num:String)
    }
}
