/*
 * Hosts the RongIM conversation list with a filter Uri that shows private, group and both
 * public-service types one by one while merging system conversations. When this screen is the task
 * root and the IM client is unconnected, it opens MainActivity with the "isFromConversationList"
 * flag and finishes. The back button likewise opens MainActivity only when this screen is the task
 * root.
 */
package com.tf.owner.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityConversationListBinding;
import com.tf.owner.mvp.contract.ConversationListContract;
import com.tf.owner.mvp.presenter.ConversationListPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表界面。
 */
public class ConversationListActivity extends BaseActivity<ConversationListContract.View, ConversationListContract.Presenter, ActivityConversationListBinding> implements ConversationListContract.View {

    @Override
    public void initView() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        if (isTaskRoot() && RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED == currentConnectionStatus) {
            Intent intent = new Intent(this, MainActivity.class);
            // Only this redirect sets the flag; the back-button path opens MainActivity without
            // it.
            intent.putExtra("isFromConversationList", true);
            startActivity(intent);
            // Execution continues after finish(), so the fragment is still set up below.
            finish();
        }

        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });

        enterFragment();
    }

    /**
     * 加载会话列表ConversationListFragment
     */
    private void enterFragment() {
        ConversationListFragment fragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//应用内公众服务会话
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统会话
                .build();
        // The Uri is attached before the transaction so the fragment has its filter when it is
        // created.
        fragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(cn.tf.owner.app.R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected ConversationListContract.Presenter createPresenter() {
        return new ConversationListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_list;
    }
}
