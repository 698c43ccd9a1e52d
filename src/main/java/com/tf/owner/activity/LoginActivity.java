/*
 * Drives a login screen with three modes held in loginType: 0 for SMS code, 1 for password, 2 for
 * face. The switch buttons move between modes, and onSwitchLoginType redraws the title, input
 * panels and switch labels to match. onLogin hands the phone number and the mode's credential to
 * the presenter, which answers through the LoginContract.View callbacks. A successful code send
 * starts a countdown on the get-code button, face detection returns through onActivityResult, and
 * any success posts LoginEvent(true) and closes the screen.
 */
package com.tf.owner.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.tf.owner.R;
import com.tf.owner.app.App;
import com.tf.owner.databinding.ActivityLoginBinding;
import com.tf.owner.face.FaceDetectExpActivity;
import com.tf.owner.face.FaceLivenessExpActivity;
import com.tf.owner.mvp.contract.LoginContract;
import com.tf.owner.mvp.presenter.LoginPresenter;
import com.normeno.api.bean.LoginRespBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.eventbus.LoginEvent;
import com.xiaojinzi.component.impl.Router;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter, ActivityLoginBinding>
        implements LoginContract.View {

    /**
     * Current mode; only clickLeft and clickRight change it, and each then redraws through
     * onSwitchLoginType.
     */
    private int loginType = 0;  /*0验证码登录 1密码登录 2人脸登录*/

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mBinding.etUrl.setVisibility(View.GONE);
        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());
        addClick(mBinding.ivLoginArrow, o -> onSwitchOtherLogin());
        addClick(mBinding.ivLoginLeft, o -> clickLeft());
        addClick(mBinding.tvLoginLeft, o -> clickLeft());
        addClick(mBinding.ivLoginRight, o -> clickRight());
        addClick(mBinding.tvLoginRight, o -> clickRight());
        addClick(mBinding.tvGetCode, o -> onGetCode());
        addClick(mBinding.tvLogin, o -> onLogin());
        addClick(mBinding.tvForgetPassword, o -> onStartForgetPassword());
        addClick(mBinding.tvRegisterNew, o -> onStartRegister());

        // Prefills the phone field from the "account" key that saveAccount writes; with nothing
        // stored it is empty, so setSelection(0) stays in range.
        String account = getAccount();
        mBinding.tvAccount.setText(account);
        mBinding.tvAccount.setSelection(account.length());
    }

    /**
     * Left button: code (0) goes to password (1); password and face (1, 2) go back to code (0).
     */
    private void clickLeft() {
        if (loginType == 0) {
//            切换到密码登录
            loginType = 1;
        } else if (loginType == 1) {
//            切换到验证码登录
            loginType = 0;
        } else {
//            切换到验证码登录
            loginType = 0;
        }
        onSwitchLoginType();
    }

    /**
     * Right button: code and password (0, 1) go to face (2); face goes to password (1). Together
     * with clickLeft every mode reaches the other two, and the labels set in onSwitchLoginType
     * name exactly these targets.
     */
    private void clickRight() {
        if (loginType == 0) {
//            切换到人脸登录
            loginType = 2;
        } else if (loginType == 1) {
//            切换到人脸登录
            loginType = 2;
        } else {
//            切换到密码登录
            loginType = 1;
        }
        onSwitchLoginType();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the get-code countdown that sendCodeResult starts.
        mPresenter.cancelCountDown();
    }

    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loginSuccess(UserInfoData data) {
        System.out.println("success:"+data.getUsername());
            // MainActivity.onLoginEvent takes this event to connect IM and pass it to its
            // fragments.
            EventBus.getDefault().post(new LoginEvent(true));
            finish();
    }

    @Override
    public void updateCountDown(String text, int status) {
        // The button accepts taps only while status is 0, so a running countdown blocks repeat
        // code requests.
        mBinding.tvGetCode.setClickable(status == 0);
        mBinding.tvGetCode.setText(text);
    }

    @Override
    public void saveAccount(String account) {
        SPUtils.getInstance().put("account", account);
    }

    @Override
    public void sendCodeResult(boolean result) {
        if (result) {
            // The countdown starts only after a successful send; false leaves the button tappable.
            mPresenter.countDown();
        }
    }

    private void toFaceRegister() {
        FaceLivenessExpActivity.startFaceRegister(this);
    }

    @Override
    public void toFaceLogin(String phone) {
        // A RESULT_OK answer for FaceDetectExpActivity.REQUEST_CODE is handled in
        // onActivityResult.
        FaceDetectExpActivity.startFaceLogin(this, phone);
    }


    /**
     * 切换登录方式选择的显示
     */
    private void onSwitchOtherLogin() {
        // The old flag is read first: selected to unselected hides the chooser (INVISIBLE keeps
        // its space), the reverse shows it.
        boolean selected = mBinding.ivLoginArrow.isSelected();
        mBinding.ivLoginArrow.setSelected(!selected);
        mBinding.llLoginChoose.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    private void onSwitchLoginType() {
        // Each branch sets both panels and both switch labels, so nothing from the previous mode
        // lingers; face mode hides both inputs since only the phone is sent.
        if (loginType == 0) {
//            输入验证码
            mBinding.tvLoginTitle.setText(getString(R.string.login_type_code));
            mBinding.clPwd.setVisibility(View.GONE);
            mBinding.llCodePwd.setVisibility(View.VISIBLE);
            mBinding.tvLoginLeft.setText("密码登录");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_pwd_login);
            mBinding.tvLoginRight.setText("刷脸登录");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_face_login);

        } else if (loginType == 1) {
//            输入密码
            mBinding.tvLoginTitle.setText(getString(R.string.login_type_password));
            mBinding.clPwd.setVisibility(View.VISIBLE);
            mBinding.llCodePwd.setVisibility(View.GONE);
            mBinding.tvLoginLeft.setText("手机登录");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_phone_login);
            mBinding.tvLoginRight.setText("刷脸登录");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_face_login);

        } else {
//            刷脸登录
            mBinding.tvLoginTitle.setText("刷脸登录");
            mBinding.llCodePwd.setVisibility(View.GONE);
            mBinding.clPwd.setVisibility(View.GONE);
            mBinding.tvLoginLeft.setText("手机登录");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_phone_login);
            mBinding.tvLoginRight.setText("密码登录");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_pwd_login);

        }
    }

    private void onLogin() {
        // Only while the URL field is visible: an empty entry clears the saved config URL and uses
        // the default base URL; otherwise a missing trailing '/' is appended, e.g. 'host/api'
        // becomes 'host/api/', and the same string goes to the client and the saved config.
        if (mBinding.etUrl.getVisibility() == View.VISIBLE) {
            String url = mBinding.etUrl.getText().toString();
            if (TextUtils.isEmpty(url)) {
                App.Companion.setConfigUrl("");
                TFRetrofitManager.INSTANCE.initRetrofit("https://www.api-host.example/");
            } else {
                if (!url.endsWith("/")) {
                    TFRetrofitManager.INSTANCE.initRetrofit(url + "/");
                    App.Companion.setConfigUrl(url + "/");
                } else {
                    TFRetrofitManager.INSTANCE.initRetrofit(url);
                    App.Companion.setConfigUrl(url);
                }
            }

        }
        // Mode 2 sends only the phone to checkFace; mode 1 adds the password, mode 0 the SMS code,
        // read as raw text with no checks here.
        String phoneInput = getPhoneInput();
        if (loginType == 2) {
//            人脸登录
            mPresenter.checkFace(phoneInput);
        } else if (loginType == 1) {
//密码登录
            mPresenter.loginOwner(phoneInput, mBinding.etPassword.getText().toString());
        } else {

            mPresenter.loginWithCode(phoneInput, mBinding.etCode.getText().toString());
        }
    }

    private String getPhoneInput() {
        // Throws NullPointerException rather than passing on null text.
        return Objects.requireNonNull(mBinding.tvAccount.getText()).toString();
    }

    private void onGetCode() {
        String phoneInput = mBinding.tvAccount.getText().toString();
        mPresenter.sendCode(phoneInput);
    }

    private void onStartRegister() {
        Router.with(this).host("main").path("register").forward();
    }

    private void onStartForgetPassword() {
        Router.with(this).host("main").path("hybrid").putString("INTENT_HYBRID_HTML", "forgetPwd").forward();
    }

    @Override
    public void loginSuccess(LoginRespBean data) {
        EventBus.getDefault().post(new LoginEvent(true));
        finish();
    }

    @Override
    public void loginFail(int code) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The captured bitmap is read from the shared IntentUtils holder and sent as BASE64 with
        // the current phone input; release comes after that read.
        if (requestCode == FaceDetectExpActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String phone = getPhoneInput();
            mPresenter.loginWithFace(phone, IntentUtils.getInstance().getBitmap(), "BASE64");
            IntentUtils.getInstance().release();
        }
    }

    public String getAccount() {
        return SPUtils.getInstance().getString("account", "");
    }
}
