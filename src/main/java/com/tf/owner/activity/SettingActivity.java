/*
 * Settings screen whose content follows the stored login state. When the user is logged in, it
 * shows the name, the avatar and a logout button; otherwise it hides them. Logout goes through a
 * confirmation dialog that clears the login, announces it on the EventBus and closes the screen.
 * The other rows either send a logged-out user to login or show a not-yet-available toast.
 */
package com.tf.owner.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tf.owner.R;
import com.tf.owner.databinding.ActivitySettingBinding;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.mvp.empty.EmptyContract;
import com.normeno.base.mvp.empty.EmptyPresenter;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.glide.GlideHelper;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<EmptyContract.View, EmptyContract.Presenter, ActivitySettingBinding> implements EmptyContract.View {
    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            finish();
        });
        addClick(mBinding.tvLogout, v -> {
            showLoginTips();
        });
        initListener();

        if (MMKVUtils.INSTANCE.isLogin()) {
            UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();
            // A logged-in state may still have no stored user; then the name and avatar keep their
            // layout defaults, but the info row is still shown.
            if (userInfoData != null) {
                mBinding.tvName.setText(userInfoData.getName());
                GlideHelper.INSTANCE.loadImage(mBinding.ivHeader, userInfoData.getImg(), R.mipmap.ic_head_default);
            }
            mBinding.clInfo.setVisibility(View.VISIBLE);
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.clInfo.setVisibility(View.GONE);
            mBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    private void showLoginTips() {
        DialogUtils.INSTANCE.showCommonDialog(this, "提示", "是否退出当前账号", "取消", "", false, false, new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClick(DialogFragment dialogFragment, View v) {
                // Only the confirm button acts here; its id comes from the R class of the
                // cn.tf.owner.app package, not this module's.
                if (v.getId() == cn.tf.owner.app.R.id.tv_confirm) {
                    dialogFragment.dismiss();
                    // The login state is read before logout() so that LoginEvent(false) is posted
                    // only when a user was logged in at confirmation.
                    boolean isLogin = MMKVUtils.INSTANCE.isLogin();
                    MMKVUtils.INSTANCE.logout();
                    if (isLogin)
                        EventBus.getDefault().post(new LoginEvent(false));
                    finish();
                }
            }
        });
    }


    private void initListener() {
        // These four rows send a logged-out user to login and give a logged-in user a
        // not-yet-available toast.
        addClick(mBinding.clInfo, v -> {
            if (MMKVUtils.INSTANCE.isLogin())
                showToastMsg("暂未开通该功能");
            else
                RouterUtils.INSTANCE.toLogin(SettingActivity.this);
        });
        addClick(mBinding.clAccount, v -> {
            if (MMKVUtils.INSTANCE.isLogin())
                showToastMsg("暂未开通该功能");
            else
                RouterUtils.INSTANCE.toLogin(SettingActivity.this);
        });
        addClick(mBinding.clAddress, v -> {
            if (MMKVUtils.INSTANCE.isLogin())
                showToastMsg("暂未开通该功能");
            else
                RouterUtils.INSTANCE.toLogin(SettingActivity.this);
        });
        addClick(mBinding.clShares, v -> {
            if (MMKVUtils.INSTANCE.isLogin())
                showToastMsg("暂未开通该功能");
            else
                RouterUtils.INSTANCE.toLogin(SettingActivity.this);
        });
        // These four rows show the toast whatever the login state.
        addClick(mBinding.clClear, v -> showToastMsg("暂未开通该功能"));
        addClick(mBinding.clAbout, v -> showToastMsg("暂未开通该功能"));
        addClick(mBinding.clPrivacy, v -> showToastMsg("暂未开通该功能"));
        addClick(mBinding.clAgreement, v -> showToastMsg("暂未开通该功能"));
    }

    @Override
    protected EmptyContract.Presenter createPresenter() {
        // The empty presenter is enough, because this screen makes no presenter calls.
        return new EmptyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
