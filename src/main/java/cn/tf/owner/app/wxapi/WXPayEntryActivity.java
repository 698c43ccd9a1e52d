/*
 * Receives the payment callback from the WeChat SDK. On creation the activity builds an IWXAPI
 * with the app key and hands it the launching intent; a re-delivered intent goes to the same api,
 * and the SDK calls back onResp on this handler. onResp turns a pay response into a success flag
 * and a message, then posts both on the default EventBus for whichever screen started the payment.
 * The activity finishes after any response.
 */
package cn.tf.owner.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normeno.base.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tf.owner.event.WechatPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat SDK opens this activity (applicationId + ".wxapi.WXPayEntryActivity") with the pay
 * result; it posts that result as a WechatPayEvent and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent only reuses it, so it depends on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_KEY);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this result rather than the one
        // that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses lead to an event.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /** errCode 0 is paid, -2 cancelled by the user, anything else failed. */
    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses produce an event; any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String msg = resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败";
            EventBus.getDefault().post(new WechatPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, msg));
        }
        // Called for every response, pay or not, so the activity closes once the SDK delivers its
        // answer.
        finish();
    }
}
