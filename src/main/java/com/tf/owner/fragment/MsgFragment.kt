package com.tf.owner.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.tf.owner.R
import com.tf.owner.databinding.FragmentMsgBinding
import com.tf.owner.mvp.contract.MsgContract
import com.tf.owner.mvp.presenter.MsgPresenter
import com.normeno.base.base.BaseFragment

import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation

class MsgFragment : BaseFragment<MsgContract.View, MsgContract.Presenter, FragmentMsgBinding>() {

    companion object{
        /**
         * Attaches the bundle as arguments only when it is non-null.
         */
        fun getInstance(bundle: Bundle?): MsgFragment {
            val fragment = MsgFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }


    override fun initView(view: View) {
        val conversationListFragment = ConversationListFragment()
        val packageName = context?.applicationInfo?.packageName
        // Each appendQueryParameter adds a flag named after a conversation type with "true" or
        // "false". Of the five types listed, only SYSTEM is set to "true", so the list hides
        // private, group and both public-service kinds.
        val uri =
            Uri.parse("rong://$packageName").buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //不显示 单聊会话
                .appendQueryParameter(
                    Conversation.ConversationType.GROUP.getName(),
                    "false"
                ) //不显示 群聊会话
                .appendQueryParameter(
                    Conversation.ConversationType.PUBLIC_SERVICE.getName(),
                    "false"
                ) //不显示 公共服务号会话
                .appendQueryParameter(
                    Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(),
                    "false"
                ) //不显示 订阅号会话
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true") //显示 系统会话
                .build()
        conversationListFragment.setUri(uri)
        // The child fragment manager ties the list's lifecycle to this fragment. replace swaps out
        // anything already in the container, so running initView again does not stack a second
        // list.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(cn.tf.owner.app.R.id.container, conversationListFragment)
        // commit is asynchronous, so the list is attached when the transaction runs on the main
        // thread, not immediately.
        transaction.commit()
    }
    override fun createPresenter(): MsgContract.Presenter = MsgPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_msg

}
