package com.tf.owner.activity;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityCommentListBinding;
import com.tf.owner.mvp.contract.CommentListContract;
import com.tf.owner.mvp.presenter.CommentListPresenter;
import com.normeno.base.base.BaseActivity;

/**
 * Comment list screen; only wires the back button.
 */
public class CommentListActivity extends BaseActivity<CommentListContract.View, CommentListContract.Presenter, ActivityCommentListBinding> implements CommentListContract.View {

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
    }

    @Override
    protected CommentListContract.Presenter createPresenter() {
        return new CommentListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }
}
