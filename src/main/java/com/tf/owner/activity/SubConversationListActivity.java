/*
 * Shows the IM kit's sub-conversation list inside this activity, under a navigation bar whose back
 * button closes the activity.
 */
package com.tf.owner.activity;

import androidx.fragment.app.FragmentTransaction;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivitySubConversationListBinding;
import com.tf.owner.mvp.contract.SubConversationListContract;
import com.tf.owner.mvp.presenter.SubConversationListPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.fragment.SubConversationListFragment;

public class SubConversationListActivity extends BaseActivity<SubConversationListContract.View, SubConversationListContract.Presenter, ActivitySubConversationListBinding>
        implements SubConversationListContract.View {

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());
        SubConversationListFragment fragment = new SubConversationListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The container id comes from cn.tf.owner.app.R, a different R class from the
        // com.tf.owner.R used for the layout.
        transaction.replace(cn.tf.owner.app.R.id.container, fragment);
        // Unlike the cart screen, this uses a plain commit, which throws if it is called after the
        // activity state is saved.
        transaction.commit();
    }

    @Override
    protected SubConversationListContract.Presenter createPresenter() {
        return new SubConversationListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_conversation_list;
    }
}
