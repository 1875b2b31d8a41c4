/*
 * Receives result callbacks from the WeChat SDK and turns share outcomes into short toasts. On
 * creation it builds an IWXAPI for the app id, registers the app, and passes the launching intent
 * to handleIntent with this activity as the handler. Intents that arrive later through onNewIntent
 * take the same path. Either onResp or a second onResume closes the activity.
 */
package com.d14718435664.xps.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String TAG = "WXEntryActivity";

    private IWXAPI wxapi;

    /**
     * 回调resumeCount，当该值大于1，代表应用非首次启动
     */
    private int resumeCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String appId = "YOUR_WECHAT_APP_ID";
        // The third argument asks the SDK to check the app signature.
        wxapi = WXAPIFactory.createWXAPI(this, appId, true);
        wxapi.registerApp(appId);

        this.setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        this.setIntent(intent);
        wxapi.handleIntent(intent, this);
    }


    /**
     * 非首次启动，结束此Activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume brings the count to 1 and keeps the activity open. A second resume,
        // such as returning without a response, brings it to 2 and finishes.
        resumeCount++;
        if (resumeCount > 1) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://用户同意
                ToastUtils.showShort("分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                ToastUtils.showShort("取消分享");
                break;
            // Auth denial and any unlisted code show the same failure toast.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showShort("分享失败");
                break;
            default:
                ToastUtils.showShort("分享失败");
                break;
        }
        // Finishes after every response code.
        finish();
    }
}
