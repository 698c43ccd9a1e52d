/*
 * Completes registration for a phone number. start() launches it only with a non-empty phone.
 * onFillClick checks the form and sends a field map to the presenter's doRegister. registerSuccess
 * then asks whether to continue, and confirming logs in with the same phone and password.
 * loginResult opens the member-registration route on success and otherwise finishes.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivityFillProfileBinding;
import com.tf.owner.mvp.contract.FillProfileContract;
import com.tf.owner.mvp.presenter.FillProfilePresenter;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.utils.DialogUtils;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.Map;

public class FillProfileActivity extends BaseActivity<FillProfileContract.View, FillProfileContract.Presenter, ActivityFillProfileBinding>
        implements FillProfileContract.View {

    private static final String KEY_PHONE = "key_phone";

    /**
     * Package-private so the injector can write it. initData sets it from KEY_PHONE, and the
     * injector may then overwrite it from INTENT_DATA.
     */
    String phone = "";

    /**
     * 跳转
     *
     * @param context 上下文
     * @param phone   注册手机号，为空时不跳转
     */
    public static void start(Context context, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(context, FillProfileActivity.class);
            intent.putExtra(KEY_PHONE, phone);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        addClick(mBinding.tvFill, v -> onFillClick());
    }

    @Override
    public void initData() {
        super.initData();
        phone = getIntent().getStringExtra(KEY_PHONE);
        // Injection runs after the direct read, so an "INTENT_DATA" extra, when present, wins over
        // KEY_PHONE.
        Component.inject(this);
    }

    @Override
    protected FillProfileContract.Presenter createPresenter() {
        return new FillProfilePresenter();
    }

    @Override
    public void registerSuccess() {
        DialogUtils.INSTANCE.showCommonDialog(
                this,
                "提示",
                "是否继续注册为星禾会员？注册享受可享受更多权益",
                "取消",
                "",
                false,
                false,
                new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClick(DialogFragment fragment, View view) {
                        // The confirm button logs in with the password as it reads at the moment
                        // of the click. Cancel closes the screen without logging in.
                        if (view.getId() == cn.tf.owner.app.R.id.tv_confirm) {
                            fragment.dismiss();
                            mPresenter.loginWithPassword(phone, mBinding.tvPassword.getText().toString(), "");
                        } else if (view.getId() == R.id.tv_cancel) {
                            finish();
                        }
                    }
                });
    }

    private void goToMemberRegister() {
        // The screen finishes only after the router has forwarded to the main host's
        // memberRegister path.
        Router.with(this)
                .host("main")
                .path("memberRegister")
                .afterEventAction(this::finish)
                .forward();
    }

    /**
     * 填充点击
     */
    private void onFillClick() {

        String name = mBinding.tvName.getText().toString();

        // The checks run in order and stop at the first failure, with a toast. For example,
        // password "abc" with confirmation "abd" passes the three emptiness checks and stops at
        // the mismatch. isEmpty only rejects length 0, so spaces pass.
        if (TextUtils.isEmpty(name)) {
            showToastMsg("请输入用户名");
            return;
        }

        String password = mBinding.tvPassword.getText().toString();

        if (TextUtils.isEmpty(password)) {
            showToastMsg("请输入密码");
            return;
        }

        String confirm = mBinding.tvConfirm.getText().toString();

        if (TextUtils.isEmpty(confirm)) {
            showToastMsg("请再次输入密码");
            return;
        }

        if (!password.equals(confirm)) {
            showToastMsg("两次密码不一致");
            return;
        }

        // Sends the phone as "registphone" with the password and name read again from the fields.
        // The result arrives through registerSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("registphone", phone);
        map.put("password", mBinding.tvPassword.getText().toString());
        map.put("name", mBinding.tvName.getText().toString());

        mPresenter.doRegister(map);
    }

    @Override
    public void loginResult(boolean isSuccess) {
        if (isSuccess) {
            goToMemberRegister();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handling and simply finishes.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_profile;
    }
}
