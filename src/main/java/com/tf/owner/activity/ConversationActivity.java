/*
 * Hosts a RongIM conversation by placing a fresh ConversationFragment in the container and showing
 * an optional title from the launch Uri. If this screen is the task root while the IM client is
 * unconnected, it opens MainActivity and finishes. The back button also opens MainActivity, but
 * only when this screen is the task root, before finishing.
 */
package com.tf.owner.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityConversationBinding;
import com.tf.owner.mvp.contract.ConversationContract;
import com.tf.owner.mvp.presenter.ConversationPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;

/**
 * 会话界面。
 */
public class ConversationActivity extends BaseActivity<ConversationContract.View, ConversationContract.Presenter, ActivityConversationBinding> implements ConversationContract.View {

    @Override
    public void initView() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        // finish() does not return early, so the rest of initView still runs and the fragment is
        // still added to the finishing activity.
        if (isTaskRoot() && RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED == currentConnectionStatus) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        addClick(mBinding.ivBack, v -> {
            // Opening MainActivity only when nothing sits below this screen keeps back navigation
            // from leaving the app.
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });

        enterFragment(getIntent().getData());
    }

    /**
     * 加载会话页面 ConversationFragment
     *
     * @param uri 启动会话的 Uri，可带 title 参数
     */
    private void enterFragment(Uri uri) {
        if (uri != null) {
            // For a Uri ending in ?title=Support, the header reads Support. A null Uri, or a
            // missing or empty title, leaves the layout's own text.
            String title = uri.getQueryParameter("title");
            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.setText(title);
            }
        }

        ConversationFragment fragment = new ConversationFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container. commit runs the transaction
        // asynchronously.
        fragmentTransaction.replace(cn.tf.owner.app.R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected ConversationContract.Presenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

}
