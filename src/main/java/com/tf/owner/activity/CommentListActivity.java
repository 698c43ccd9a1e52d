/*
 * Requests one page of comments for the id in the "INTENT_ID" extra as soon as the view is set up.
 * It hands whatever the presenter returns through getCommentWithResult straight to the adapter.
 */
package com.tf.owner.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tf.owner.R;
import com.tf.owner.adapter.CommentAdapter;
import com.tf.owner.databinding.ActivityCommentListBinding;
import com.tf.owner.mvp.contract.CommentListContract;
import com.tf.owner.mvp.presenter.CommentListPresenter;
import com.normeno.api.bean.CommentBean;
import com.normeno.base.base.BaseActivity;

import java.util.List;

/**
 * Comment list screen: the comments of the goods named by the "INTENT_ID" extra.
 */
public class CommentListActivity extends BaseActivity<CommentListContract.View, CommentListContract.Presenter, ActivityCommentListBinding> implements CommentListContract.View {

    /**
     * Only page 1 is ever requested, so at most this many comments are shown.
     */
    private static final int COMMENT_PAGE_SIZE = 100;
    private CommentAdapter adapter = new CommentAdapter();

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // The id is read straight from the intent. A missing extra is passed on as null.
        mPresenter.getCommentAll(getIntent().getStringExtra("INTENT_ID"), 1, COMMENT_PAGE_SIZE);
    }

    @Override
    public void getCommentWithResult(@Nullable List<CommentBean> comments) {
        // Replaces the adapter contents with each result; the list may be null.
        adapter.setList(comments);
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
