/*
 * Shows a dialog with a title, content and one or two buttons, configured only through argument
 * keys read in parseData. initView hides the cancel button and divider when no left text is given,
 * and routes both buttons through throttled clicks to onClickListener; only cancel dismisses by
 * itself. onStart then narrows the window to 80% of the screen width, centred.
 */
package com.normeno.base.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.normeno.base.R
import com.normeno.base.databinding.DialogCommonBinding
import io.reactivex.functions.Consumer

/**
 *  - 封装常用的dialog
 *
 */
public class CommonDialogFragment : BaseDialogFragment<DialogCommonBinding>() {
    private var title : String? = null
    private var content : CharSequence? = null
    private var leftText : String? = null
    private var rightText : String? = null
    private var noTitle : Boolean = false
    private var isLeft : Boolean = false

    override fun parseData(bundle: Bundle?) {
        // Defaults apply only when a key is missing; with no arguments at all parseData is never
        // called, so the strings stay null and the flags stay false.
        title = bundle?.getString("TAG_DIALOG_TITLE",getString(R.string.tips))
        content = bundle?.getCharSequence("TAG_DIALOG_CONTENT","")
        leftText = bundle?.getString("TAG_DIALOG_LEFT_BTN")
        rightText = bundle?.getString("TAG_DIALOG_RIGHT_BTN",getString(R.string.confirm))
        noTitle = bundle?.getBoolean("TAG_DIALOG_NO_TITLE",false) ?:false
        isLeft = bundle?.getBoolean("TAG_DIALOG_CONTENT_GRAVITY",false) ?:false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun onStart() {
        super.onStart()
        //获取屏幕的宽高
        val metrics = DisplayMetrics()
        if (activity != null) {
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            if (dialog != null) {
                val window = dialog?.window
                if (window != null) {
                    //重新布局
                    window.setLayout((metrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setGravity(Gravity.CENTER)
                }
            }
        }
    }

    override fun initView(view: View) {
        // A null or empty left text makes this a single-button dialog.
        if(!TextUtils.isEmpty(leftText)){
            mBinding.tvCancel.text = leftText
        }else{
            mBinding.tvCancel.visibility = View.GONE
            mBinding.lineCenter.visibility = View.GONE

        }
        mBinding.tvConfirm.text = rightText
        mBinding.tvDialogTitle.text = title
        mBinding.tvDialogContent.text = content
        mBinding.tvDialogContent.gravity = if(isLeft) Gravity.START else Gravity.CENTER

        //点击事件处理
        addClick(mBinding.tvCancel,Consumer { //取消
            onClickListener?.onClick(this,mBinding.tvCancel)
            dismiss()
        })
        // Confirm does not dismiss by itself; the listener must call dismiss if that is wanted.
        addClick(mBinding.tvConfirm,Consumer { //确定
            onClickListener?.onClick(this,mBinding.tvConfirm)
        })
    }

    override fun onDestroy() {
        // The text fields are cleared after base teardown and are read from the arguments again on
        // the next onCreate.
        super.onDestroy()
        leftText = null
        content = null
        title = null
        rightText = null
    }
}
