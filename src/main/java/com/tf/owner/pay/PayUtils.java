/*
 * Launches WeChat or Alipay payment for an Activity and reports the outcome to a PayListener.
 * wechatPay only hands the WeChat app a PayReq copied from the bean's prepay fields, so the only
 * outcome reported here is a failed launch. aliPay runs the blocking Alipay call on a new thread
 * and posts the verdict back to the main thread.
 */
package com.tf.owner.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.Constant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts a payment. WeChat answers later, through WXPayEntryActivity's WechatPayEvent; Alipay
 * answers here, on the main thread.
 */
public class PayUtils {

    public interface PayListener {
        void payOrderSuccess();

        void payOrderFail(String msg);

        /**
         * Failures meant to be shown in a dialog. In this class payOrderFail is used only for an
         * Alipay cancel.
         */
        void payOrderFailShowDialog(String msg);
    }

    private final Activity activity;
    private final PayListener listener;

    public PayUtils(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void wechatPay(WeChatPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WX_KEY);
        api.registerApp(Constant.WX_KEY);
        PayReq req = new PayReq();
        req.appId = Constant.WX_KEY;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        // A fixed package value; every other request field is copied from the bean unchanged.
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {
            listener.payOrderFailShowDialog("微信支付调起失败，请确认已安装微信");
        }
    }

    /** resultStatus 9000 is paid, 6001 cancelled by the user; other codes are failures. */
    public void aliPay(String orderInfo) {
        // Bound to the main looper, so the listener calls run on the UI thread even though payV2
        // blocks on the worker thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            String memo = result == null ? null : result.get("memo");
            main.post(() -> {
                if ("9000".equals(status)) {
                    listener.payOrderSuccess();
                } else if ("6001".equals(status)) {
                    listener.payOrderFail("支付已取消");
                } else {
                    listener.payOrderFailShowDialog(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                }
            });
        }).start();
    }
}
