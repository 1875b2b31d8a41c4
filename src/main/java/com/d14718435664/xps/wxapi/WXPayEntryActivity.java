/*
 * Receives WeChat payment results and rebroadcasts them as a WexinPayEvent (code plus message) on
 * the default EventBus, then closes. Both onCreate and onNewIntent pass the current intent to
 * handleIntent, which calls onResp on this activity.
 */
package com.d14718435664.xps.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.d14718435664.xps.event.WexinPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private final String APP_ID="YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only success keeps the SDK code. Common error and cancel both post -1, so
                    // subscribers tell them apart by message, and unknown codes post -3.
                    EventBus.getDefault().post(new WexinPayEvent(BaseResp.ErrCode.ERR_OK,"支付成功"));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    // A null errStr becomes the text "null" in the message.
                    EventBus.getDefault().post(new WexinPayEvent(-1,"支付错误"+baseResp.errStr));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new WexinPayEvent(-1,"支付取消"));
                    break;
                default:
                    EventBus.getDefault().post(new WexinPayEvent(-3,"支付失败"));
            }
            finish();
        }
    }
}
