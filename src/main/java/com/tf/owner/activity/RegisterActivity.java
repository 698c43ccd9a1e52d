/*
 * Registration screen: the user enters a phone number, asks the presenter to send a verification
 * code, and submits the number and code for checking once the agreement box is ticked. The
 * presenter answers through the View callbacks. A countdown drives the send-code button's label
 * and whether it can be clicked. A code check forwards to the profile route with the phone number
 * and then closes this screen.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityRegisterLayoutBinding;
import com.tf.owner.mvp.contract.RegisterContract;
import com.tf.owner.mvp.presenter.RegisterPresenter;
import com.normeno.base.base.BaseActivity;
import com.xiaojinzi.component.impl.Router;

public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter, ActivityRegisterLayoutBinding> implements RegisterContract.View {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        addClick(mBinding.tvGetCode, v -> onGetCode());
        addClick(mBinding.tvRegiseter, v -> onRegister());
        addClick(mBinding.tvAgreement, v -> goToHybridPage("serviceProtocol"));
        addClick(mBinding.tvPrivacy, v -> goToHybridPage("privacy"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter's countdown stops with the screen instead of
        // continuing to drive updateCountDown.
        mPresenter.cancelCountDown();
    }

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_layout;
    }


    @Override
    public void updateCountDown(String text, int status) {
        // Status 0 makes the send-code button clickable again; any other status keeps it
        // unclickable while the label shows the countdown text.
        mBinding.tvGetCode.setClickable(status == 0);
        mBinding.tvGetCode.setText(text);
    }

    @Override
    public void sendCodeResult(boolean success) {

    }


    @Override
    public void checkPhoneSuccess(boolean success) {

    }

    @Override
    public void checkCodeSuccess(boolean success) {
        // Forwards only when the phone field holds text, passing it as INTENT_DATA; finish is
        // handed to afterEventAction so this screen closes after routing.
        if(mBinding.tvPhone.getText() != null && !TextUtils.isEmpty(mBinding.tvPhone.getText().toString()))
            Router.with(this)
                    .host("main")
                    .path("profile")
                    .putString("INTENT_DATA", mBinding.tvPhone.getText().toString())
                    .afterEventAction(this::finish)
                    .forward();
    }

    private void onGetCode() {
        mPresenter.doSenCode(mBinding.tvPhone.getText().toString());
    }

    private void onRegister() {
        // Nothing reaches the presenter until the agreement checkbox is ticked; otherwise a toast
        // asks the user to confirm the terms.
        if (mBinding.cbAgreement.isChecked()) {
            mPresenter.doCheckCode(mBinding.tvPhone.getText().toString(), mBinding.tvCdoe.getText().toString());
        } else {
            showToastMsg("请先确认服务协议和隐私政策");
        }
    }

    private void goToHybridPage(String html) {
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", html)
                .forward();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
