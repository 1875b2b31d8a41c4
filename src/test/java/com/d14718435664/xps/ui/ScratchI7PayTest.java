package com.d14718435664.xps.ui;

import android.app.Activity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import java.util.Map;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchI7PayTest {
    @Test
    public void probe() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        IWXAPI api = WXAPIFactory.createWXAPI(a, "YOUR_WECHAT_APP_ID");
        System.out.println("WX installed: " + api.isWXAppInstalled());
        System.out.println("WX register: " + api.registerApp("YOUR_WECHAT_APP_ID"));
        PayReq r = new PayReq(); r.appId="x"; r.partnerId="p"; r.prepayId="q"; r.packageValue="Sign=WXPay"; r.nonceStr="n"; r.timeStamp="1"; r.sign="s";
        System.out.println("WX sendReq: " + api.sendReq(r));
        ExecutorService ex = Executors.newSingleThreadExecutor();
        Future<Map<String,String>> f = ex.submit(() -> new PayTask(a).payV2("app_id=1&biz_content=%7B%7D&sign=abc", true));
        try {
            long t0=System.currentTimeMillis();
            System.out.println("ALIPAY: " + f.get(60, TimeUnit.SECONDS)+" ms="+(System.currentTimeMillis()-t0));
            t0=System.currentTimeMillis();
            System.out.println("ALIPAY2: " + ex.submit(() -> new PayTask(a).payV2("app_id=2021&method=alipay.trade.app.pay&biz_content=%7B%22out_trade_no%22%3A%22x1%22%7D&sign=abc", true)).get(60, TimeUnit.SECONDS)+" ms="+(System.currentTimeMillis()-t0));
            Thread.sleep(4000);
            t0=System.currentTimeMillis();
            System.out.println("ALIPAY3: " + ex.submit(() -> new PayTask(a).payV2("app_id=2022&sign=abd", true)).get(60, TimeUnit.SECONDS)+" ms="+(System.currentTimeMillis()-t0));
        } catch (TimeoutException e) {
            System.out.println("ALIPAY: timeout");
        } catch (ExecutionException e) {
            System.out.println("ALIPAY threw: " + e.getCause());
            e.getCause().printStackTrace(System.out);
        }
    }
}
