package com.tf.owner.app

import android.app.Application
import com.amap.api.location.AMapLocation
import com.normeno.base.Constant
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.base.ActivitiesManager
import com.normeno.base.config.AppConfig
import com.normeno.base.config.BaseModuleInit
import com.normeno.base.utils.ComponentInit
import com.normeno.base.utils.MMKVUtils
import com.normeno.network.config.NetworkConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tf.owner.BuildConfig
import com.xiaojinzi.component.support.RxErrorIgnoreUtil
import io.realm.Realm
import io.rong.imkit.RongIM

/**
 * The application: sets up the base layers at start, and the SDKs once privacy is agreed.
 */
class App : Application() {
    var location: AMapLocation? = null
    var imToken: String? = null

    /** Whether the user agreed to the privacy policy on the privacy screen. */
    val isAgreePrivacy: Boolean
        get() = MMKVUtils.getWithID().decodeString(AGREE_PRIVACY) == true.toString()

    override fun onCreate() {
        super.onCreate()
        // This is set first so App.context is ready for every later step of start-up.
        context = this
        AppConfig.application = this
        // MMKV must be set up before isAgreePrivacy and configUrl are read below.
        MMKVUtils.init(this)
        NetworkConfig.init(this, BuildConfig.DEBUG)
        registerActivityLifecycleCallbacks(ActivitiesManager)
        BaseModuleInit().onInitAhead(this)
        ComponentInit.init(this)
        RxErrorIgnoreUtil.ignoreError()
        Realm.init(this)
        // When no url has been chosen, Retrofit is not set up here.
        if (configUrl.isNotEmpty()) TFRetrofitManager.initRetrofit(configUrl)
        // Before agreement, the SDKs are not started at launch.
        if (isAgreePrivacy) initSDK()
    }

    fun setAgreePrivacy() {
        // This only saves the agreement; the SDKs start through initSDK.
        MMKVUtils.getWithID().encode(AGREE_PRIVACY, true.toString())
    }

    /** Starts the SDKs that may only run after the privacy policy is agreed. */
    fun initSDK() {
        RongIM.init(this, RONG_APP_KEY)
        WXAPIFactory.createWXAPI(this, Constant.WX_KEY, true).registerApp(Constant.WX_KEY)
    }

    companion object {
        private const val AGREE_PRIVACY = "AgreePrivacy"
        private const val RONG_APP_KEY = "YOUR_RONG_APP_KEY"

        lateinit var context: App

        /** The server's base url chosen on the login screen; kept and applied at the next start. */
        var configUrl: String
            get() = MMKVUtils.getWithID().decodeString(Constant.BaseUrl, "") ?: ""
            set(value) {
                MMKVUtils.getWithID().encode(Constant.BaseUrl, value)
            }
    }
}
