/*
 * Hosts the home screen: a three-page ViewPager (messages, live, me) tied to a bottom tab bar,
 * plus an end-of-live summary panel. On start it builds the fragments, offers a camera and
 * microphone permission request if either is missing, and connects the IM client when a user is
 * logged in. LoginEvent posts reconnect or disconnect IM and are forwarded to the live and me
 * fragments. Leaving takes two back presses within three seconds.
 */
package com.tf.owner.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.owner.R;
import com.tf.owner.adapter.MainPageAdapter;
import com.tf.owner.app.App;
import com.tf.owner.databinding.ActivityMainBinding;
import com.tf.owner.fragment.LiveFragment;
import com.tf.owner.fragment.MeFragment;
import com.tf.owner.fragment.MsgFragment;
import com.tf.owner.manager.UserManager;
import com.tf.owner.mvp.contract.MainContract;
import com.tf.owner.mvp.presenter.MainPresenter;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.EndLiveBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.normeno.network.utils.LogUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter, ActivityMainBinding>
        implements MainContract.View {

    private MainPageAdapter adapter;

    /**
     * Time of the last back press that showed the exit toast; 0 until the first.
     */
    private long clickTime = 0;
    /**
     * Kept so onLoginEvent can forward events; both are set in initFragment.
     */
    private LiveFragment liveFragment;
    private MeFragment meFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Created before initFragment, which fills it; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // only the visible page reaches the resumed state.
        adapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        initFragment();
        // Tab order must match the fragment order in initFragment, since setupWithViewPager pairs
        // tab i with page i.
        NavigationController navigationController = mBinding.bottomView.custom()
                .addItem(newItem(R.mipmap.ic_msg_gray, R.mipmap.ic_msg_yellow, "消息"))
                .addItem(newItem(R.mipmap.ic_live_gray, R.mipmap.ic_live_yellow, "直播"))
                .addItem(newItem(R.mipmap.ic_me_gray, R.mipmap.ic_me_yellow, getString(R.string.tabbar_my_title)))
                .enableAnimateLayoutChanges()
                .build();
        mBinding.pagerMain.setAdapter(adapter);
        navigationController.setupWithViewPager(mBinding.pagerMain);
        // A limit of 3 covers every page, so switching tabs does not destroy any of them.
        mBinding.pagerMain.setOffscreenPageLimit(3);

        // The dialog appears if either permission is missing, and both are requested together.
        if (!TFUtils.hasPermissions(App.context, Manifest.permission.CAMERA) ||
                !TFUtils.hasPermissions(App.context, Manifest.permission.RECORD_AUDIO)
                ) {
            DialogUtils.INSTANCE.showCommonDialog(this, "获取相机和录音权限", "获取相机和录音权限，以便您使用直播等功能", "不同意", "同意并设置", false, false, new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClick(DialogFragment dialog, View view) {
                    // Any button closes the dialog; only the confirm button goes on to the runtime
                    // request.
                    dialog.dismiss();
                    if (view.getId() == cn.tf.owner.app.R.id.tv_confirm) {
                        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                        rxPermissions.request(
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {

                                    }
                                });
                    }
                }
            });
        }
        // Runs on each start so a user already logged in gets IM without waiting for a LoginEvent.
        connectIM();
        // Hides the summary panel that showEndLivingData shows.
        mBinding.ivClose
                .setOnClickListener(view -> {
                    mBinding.clLive.setVisibility(View.GONE);
                });
    }

    /**
     * Delivered on the main thread: login connects IM, logout disconnects, and both are passed to
     * the live and me fragments, which are null only before initFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.isLogin()) {
            connectIM();
        } else {
            RongIM.getInstance().disconnect();
        }
        if (meFragment != null) meFragment.onLoginEvent(event);
        if (liveFragment != null) liveFragment.onLoginEvent(event);
    }

    private void connectIM() {
        // Logged-out users get no IM. The provider is set before the status check, so it runs even
        // when already connected; CONNECTED returns early to avoid a second connect, and missing
        // user info returns before the token is read.
        if (UserManager.INSTANCE.isLogin()) {
            mPresenter.setImProvider();
            RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
            if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == currentConnectionStatus) {
                return;
            }
            if (UserManager.INSTANCE.getUserInfo() == null) return;
            // Connects with the user's IM token; the callbacks only log, so after a failure the
            // next attempt comes from the next connectIM call.
            RongIM.connect(UserManager.INSTANCE.getUserInfo().getRctoken(), new RongIMClient.ConnectCallback() {
                /**
                 * 数据库打开的回调
                 *
                 * @param databaseOpenStatus 数据库打开状态
                 */
                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    LogUtils.INSTANCE.d(databaseOpenStatus.toString());
                }

                /**
                 * 连接服务器成功的回调
                 *
                 * @param userId 当前用户 ID
                 */
                @Override
                public void onSuccess(String userId) {
                    LogUtils.INSTANCE.d(userId);
                }

                /**
                 * 连接服务器失败的回调
                 *
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                        //token 无效时暂不处理
                    }
                }
            });
        }
    }

    /**
     * Gray icon when unselected and yellow when checked, with text colors from the tab-bar and
     * main color resources.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView item = new NormalItemView(this);
        item.initialize(drawable, checkedDrawable, text);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.colorTabbarTitleNormal));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.colorMain));
        return item;
    }

    public void setClassifyPage() {
        // Page 1 is the live tab; the count check keeps the index in range, and true animates the
        // scroll.
        if (adapter.getCount() > 1) {
            mBinding.pagerMain.setCurrentItem(1, true);
        }
    }

    public void showEndLivingData(EndLiveBean data, String avatar) {
        // An empty avatar leaves the previous image in place.
        if (!TextUtils.isEmpty(avatar))
            GlideHelper.INSTANCE.loadCircleImageView(mBinding.ivLogo, avatar);
        mBinding.clLive.setVisibility(View.VISIBLE);
        // Appending "" turns each count into a string, so a numeric value is never taken by
        // setText as a resource id.
        mBinding.tvSee.setText(data.getNum_views() + "");
        mBinding.tvFans.setText(data.getNum_fans() + "");
        mBinding.tvDeal.setText(data.getNum_orders() + "");
        mBinding.tvMoney.setText(data.getNum_money() + "");
    }

    @Override
    public void initData() {
        super.initData();

    }

    //定义Fragment
    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        // Each fragment gets the activity's intent extras, which may be null.
        list.add(MsgFragment.Companion.getInstance(getIntent().getExtras()));
        list.add(liveFragment = LiveFragment.Companion.getInstance(getIntent().getExtras()));
        list.add(meFragment = MeFragment.Companion.getInstance(getIntent().getExtras()));
        adapter.setData(list);
    }

    @Override
    protected MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void setBottomViewVisible(Boolean isVisible) {
        // Posted to the UI thread so any thread may call it; a null Boolean throws on unboxing
        // when the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.bottomView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * 退出程序
     */
    private void exit() {
        // A first press, or one more than 3000 ms after the last toast, records the time and
        // warns; a press within the window goes back. Presses at 10000 and 12000 ms exit, while
        // 10000 and 14000 ms toast twice.
        if (System.currentTimeMillis() - clickTime > 3000) {
            clickTime = System.currentTimeMillis();
            showToastMsg("再按一次退出");
        } else {
            super.onBackPressed();
        }
    }
}
