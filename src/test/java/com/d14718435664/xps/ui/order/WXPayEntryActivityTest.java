/*
 * Checks how WXPayEntryActivity turns a WeChat answer into a WexinPayEvent. The test registers
 * itself on the default EventBus, feeds each pay result code to a fresh entry screen, and records
 * every posted event as state and message. Each pay answer must post one event and finish the
 * screen, while a non-pay answer posts nothing and leaves the screen open.
 */
package com.d14718435664.xps.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.d14718435664.xps.event.WexinPayEvent;
import com.d14718435664.xps.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat's answer to a payment becomes the app's pay event, which the order screens act on. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Shop.newEventBus();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        Shop.newEventBus();
    }

    @Subscribe
    public void onWexinPayEvent(WexinPayEvent event) {
        // Joins state and message with a space, so ERR_COMM with errStr 签名错误 is recorded as "-1
        // 支付错误签名错误".
        events.add(event.getState() + " " + event.getMessage());
    }

    @Test
    public void payAnswersBecomePayEventStates() {
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL,
                BaseResp.ErrCode.ERR_AUTH_DENIED};
        for (int code : codes) {
            // A new screen is opened per code, since each pay answer finishes the screen it
            // reaches.
            WXPayEntryActivity entry = Shop.open(WXPayEntryActivity.class, new Intent());
            PayResp resp = new PayResp();
            resp.errCode = code;
            resp.errStr = "签名错误";
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
        }
        // The states are the app's own, not the SDK codes: a cancel (-2) becomes -1 and a denied
        // authorization (-4) becomes -3. errStr is appended only for the common error.
        assertEquals(List.of("0 支付成功", "-1 支付错误签名错误", "-1 支付取消", "-3 支付失败"), events);

        // An answer that is not a payment's is no pay event, and the screen stays.
        WXPayEntryActivity entry = Shop.open(WXPayEntryActivity.class, new Intent());
        entry.onResp(new SendAuth.Resp());
        assertEquals(4, events.size());
        assertFalse(entry.isFinishing());
    }
}
