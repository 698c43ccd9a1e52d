/*
 * Shows a privacy-consent screen with links to the user agreement and the privacy policy. Agreeing
 * records consent, starts the SDKs through App, waits two seconds behind a loading indicator, then
 * routes to home and closes. Rejecting or pressing back only closes the screen.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;

import com.tf.owner.R;
import com.tf.owner.app.App;
import com.tf.owner.databinding.ActivityPrivacyLayoutBinding;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.mvp.empty.EmptyContract;
import com.normeno.base.mvp.empty.EmptyPresenter;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.support.Action;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 告知用户 APP 如何收集、使用、处理其个人信息的隐私政策弹窗
 */
public class PrivacyActivity extends BaseActivity<EmptyContract.View, EmptyContract.Presenter, ActivityPrivacyLayoutBinding> implements EmptyContract.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        addClick(mBinding.tvAgreement, object -> {
            //用户协议
            goToHybridPage("serviceProtocol");
        });
        addClick(mBinding.tvPrivacy, object -> {
            //隐私政策
            goToHybridPage("privacy");
        });
        addClick(mBinding.tvReject, object -> finish());
        addClick(mBinding.tvAgree, object -> toMain());
    }

    @Override
    protected EmptyContract.Presenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_layout;
    }

    private void toMain() {
        // Consent is recorded before initSDK runs. The timer is added with addDisposable so it is
        // tracked with the activity's other subscriptions.
        App.context.setAgreePrivacy();
        //初始化SDK、三方等
        App.context.initSDK();
        //延时2秒后跳转首页
        showLoading();
        Disposable timeDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    hideLoading();
                    // finish is the route's after-event action, so the screen closes after
                    // navigation to home has been handled.
                    Router.with(PrivacyActivity.this)
                            .host("main")
                            .path("home")
                            .afterEventAction(new Action() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            })
                            .forward();
                });
        addDisposable(timeDisposable);
    }

    private void goToHybridPage(String page) {
        // Opens main/hybrid with the page name, serviceProtocol or privacy, under
        // INTENT_HYBRID_HTML.
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", page)
                .forward();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen the same way reject does, without recording consent.
        finish();
    }
}
