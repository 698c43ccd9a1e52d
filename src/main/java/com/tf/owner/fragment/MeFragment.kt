/*
 * Shows the logged-in user's profile and stats and sends taps on its rows to login, logout, a
 * customer-service chat, the privacy page and the face-verification switch. Screen state comes
 * from UserManager. onResume redraws from the cached user. initData and login events ask the
 * presenter for fresh data, which comes back through showUserInfo into setUserInfo. Actions
 * guarded by checkLogin open LoginActivity when nobody is logged in. The face switch either starts
 * capture, whose result reaches the presenter in onActivityResult, or requests deletion;
 * turnOnFace writes the outcome to the switch and the cached user.
 */
package com.tf.owner.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.tf.owner.R
import com.tf.owner.activity.LoginActivity
import com.tf.owner.databinding.FragmentMeBinding
import com.tf.owner.face.FaceLivenessExpActivity
import com.tf.owner.manager.UserManager
import com.tf.owner.mvp.contract.MeContract
import com.tf.owner.mvp.presenter.MePresenter
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.base.BaseFragment
import com.normeno.base.eventbus.LoginEvent
import com.normeno.base.utils.glide.GlideHelper
import com.xiaojinzi.component.impl.Router

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.fragment_me.*

import org.greenrobot.eventbus.EventBus

/**
 * @content 个人中心页面
 */
class MeFragment : BaseFragment<MeContract.View, MeContract.Presenter, FragmentMeBinding>(),
    MeContract.View ,View.OnClickListener{

    /**
     * Last bean drawn by setUserInfo. The customer-service row reads its chat id, so that row does
     * nothing until user data has been shown at least once.
     */
    var userInfoBean: LoginRespBean? = null

    companion object {
        /**
         * Attaches the bundle as arguments only when it is non-null; otherwise arguments stay
         * unset.
         */
        fun getInstance(bundle: Bundle?): MeFragment {
            val fragment = MeFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun initView(view: View) {
        // 人脸相关设置开关
        scFace.setOnClickListener {
            // The switch has already flipped when this listener runs, so isChecked is the state
            // the user asked for. When logged out, checkLogin opens the login screen and no face
            // request is sent.
            if (checkLogin()) {
                if (scFace.isChecked) { //开启
                    FaceLivenessExpActivity.startFaceRegister(this)
                } else {
                    mPresenter.doFaceDelete() //删除
                }
            }
        }
        //用户头像信息
        ivPic.setOnClickListener(this)
        tvName.setOnClickListener(this)
        //退出登录
        clExit.setOnClickListener(this)
        //隐私协议
        clPrivacy.setOnClickListener(this)
        //在线客服
        clSer.setOnClickListener (this)
    }

    override fun initData() {
        super.initData()
        //登录之后获取用户信息
        if (UserManager.isLogin) {
            mPresenter.doGetUserInfoApi()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Registration happens only for this request code with RESULT_OK. The captured bitmap is
        // read from the IntentUtils singleton, which is released after the bitmap is handed to the
        // presenter.
        if (requestCode == FaceLivenessExpActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = IntentUtils.getInstance().bitmap
                mPresenter.doFaceRegister(bitmap, "BASE64")
                IntentUtils.getInstance().release()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume from local data, so returning from LoginActivity or a logout
        // shows the current state without a network call.
        showUser()
    }

    override fun createPresenter(): MeContract.Presenter = MePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_me


    override fun onClick(v: View?) {
        when (v?.id) {
            cn.tf.owner.app.R.id.clExit -> {
                // Clears the stored login, redraws the placeholder view, then posts a logged-out
                // LoginEvent for other listeners.
                UserManager.exit()
                showUser()
                EventBus.getDefault().post(LoginEvent(false))
            }
            cn.tf.owner.app.R.id.clSer->{
                if (checkLogin()){
                    val bean = userInfoBean
                    // If no user bean has been loaded yet, the tap does nothing.
                    if (bean!==null){
                        RongIM.getInstance().startConversation(context,
                            Conversation.ConversationType.PRIVATE, bean.custom_chatid,"在线客服")
                    }

                }
            }
            cn.tf.owner.app.R.id.ivPic, cn.tf.owner.app.R.id.tvName -> {
                // The result is ignored here; the tap only serves to open the login screen when
                // logged out.
                checkLogin()
            }
            cn.tf.owner.app.R.id.clPrivacy -> {
                Router.with(this)
                    .host("main")
                    .path("hybrid")
                    .putString("INTENT_HYBRID_HTML", "privacy")
                    .forward()
            }
        }
    }


    /**
     * 检查登录状态
     */
    private fun checkLogin(): Boolean {
        // Returns false after launching LoginActivity, so callers skip their own action.
        if (!UserManager.isLogin) {
            val intent = Intent(context, LoginActivity::class.java)
            context?.startActivity(intent)
            return false
        }
        return true
    }

    /**
     * 显示用户信息
     */
    private fun showUser() {
        val userIsLogin = UserManager.isLogin
        if (userIsLogin) {
            val user = UserManager.userInfo
            // If the user is logged in but there is no cached user, the previous contents stay on
            // screen.
            if (user != null) {
                setUserInfo(user)
            }
        } else {
            tvName.text = "请登录"
            ivPic.setImageResource(R.mipmap.ic_head_default)
            scFace.isChecked = false
            tvRecord.text = "--"
            tvDur.text = "--"
            tvDeal.text = "--"
            tvFans.text = "--"
            tvShop.text = "--"
            tvID.text = "--"
        }
    }

    /**
     * 设置用户信息
     */
    private fun setUserInfo(userBean: LoginRespBean) {
        //用户信息显示
        userInfoBean = userBean
        // Each block runs only if its part of the bean is non-null. A missing shopInfo leaves
        // tvShop showing whatever it held before.
        userBean.userInfo?.let {
            tvName.text = it.name
            GlideHelper.loadCircleImageView(ivPic, it.imagePath)
            tvID.text = it.showid
            tvRecord.text = it.num_live_time.toString()
            tvDur.text = it.num_live_dur.toString()
            tvDeal.text = it.num_sell.toString()
            tvFans.text = it.num_fans.toString()
            scFace.isChecked = it.isBlingFace
        }
        userBean.shopInfo?.let {
            tvShop.text = it.name
        }
    }

    override fun turnOnFace(isCheck: Boolean) {
        scFace.isChecked = isCheck
        val user = UserManager.userInfo
        if (user != null) {
            // Keeps the cached user in step with the switch, so the next showUser draws the same
            // state.
            user.userInfo.isBlingFace = isCheck //设置开启/关闭 人脸验证，刷新本地缓存
            UserManager.saveUser(user)
        }
    }

    /**
     * 显示用户信息
     */
    override fun showUserInfo(info: LoginRespBean) {
        setUserInfo(info)
    }

    /**
     * Only a login event triggers a refetch; logout is handled directly in onClick.
     */
    fun onLoginEvent(event: LoginEvent) {
        if (event.isLogin) {
            mPresenter.doGetUserInfoApi()
        }
    }
}
