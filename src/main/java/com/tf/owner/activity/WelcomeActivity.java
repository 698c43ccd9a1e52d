/*
 * Routes the launch to one of two screens based on the stored privacy consent, and finishes itself
 * either way, so back never returns to it.
 */
package com.tf.owner.activity;

import com.tf.owner.R;
import com.tf.owner.app.App;
import com.tf.owner.databinding.ActivityWelcomeBinding;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.mvp.empty.EmptyContract;
import com.normeno.base.mvp.empty.EmptyPresenter;
import com.xiaojinzi.component.impl.Router;

/**
 * app启动页: on first run the privacy policy screen, once it is agreed the home page.
 */
public class WelcomeActivity extends BaseActivity<EmptyContract.View, EmptyContract.Presenter, ActivityWelcomeBinding> implements EmptyContract.View {

    @Override
    public void initView() {
        if (App.context.isAgreePrivacy()) {
            // finish is handed to the router as its after-event action, so this screen closes only
            // once the home route has run.
            Router.with(this).host("main").path("home").afterEventAction(this::finish).forward();
        } else {
            PrivacyActivity.start(this);
            finish();
        }
    }

    @Override
    protected EmptyContract.Presenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
