/*
 * Tests the order confirmation screen that the buy button on a product's detail page leads to:
 * quantity limits and totals, the address taken by default or chosen from the address list, the
 * remark, and what each payment choice does to the screen and the order. confirm opens the screen
 * and waits for the default address. submit taps submit, waits for the pay popup and then reads
 * the created order back from the server, so checks on the order compare server data, not view
 * text. Each test starts a fresh stub server, logs in, and replaces the event bus before and after
 * it runs.
 */
package com.d14718435664.xps.ui.order;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.dialog.PayPopupWindow;
import com.d14718435664.xps.ui.activity.address.AddressListActivity;
import com.d14718435664.xps.ui.activity.order.OrderDetailsActivity;
import com.d14718435664.xps.ui.activity.order.PaySuccessTipActivity;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.d14718435664.xps.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SureOrderScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        Shop.newEventBus();
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        Shop.newEventBus();
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order confirmation with its default address loaded. */
    private static SureOrderActivity confirm(long productId) {
        SureOrderActivity order = Shop.openSureOrder(productId);
        // The address line fills in only after the default address has loaded, and the tests that
        // read or submit it depend on that.
        waitUntil(() -> text(order, R.id.tvAddressUserInfo).length() > 0);
        return order;
    }

    /** Submits and waits for the choice of payment; returns the new order as the server keeps it. */
    private JsonObject submit(SureOrderActivity order) {
        Shop.tap(order.findViewById(R.id.rtvSubmit));
        // The pay popup appearing shows that the order was accepted; only then is the server's
        // list read.
        waitUntil(() -> Shop.popup(order, PayPopupWindow.class) != null);
        // Takes the first entry of the unpaid list at offset 0, so the new order is expected to
        // come first.
        return TestServer.post(server, "/api/order/list", "is_paid=0&offset=0&limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private String status(JsonObject order) {
        return TestServer.post(server, "/api/order/load", "order_id=" + order.get("id").getAsLong())
                .getAsJsonObject("data").get("status").getAsString();
    }

    @Test
    public void quantityStaysAtTheMinimumOrAbove() {
        // 商务保温杯 is sold from 10 pieces.
        SureOrderActivity order = confirm(2);
        // rtvCountPlus is the button that lowers the count, held here as minus.
        View minus = order.findViewById(R.id.rtvCountPlus);
        assertEquals("10", text(order, R.id.rtvGoodsCount));
        // 10 pieces at 35.50 each give 355.00; one more gives 11 × 35.50 = 390.50, as the
        // assertions below expect.
        assertEquals("¥355.00", text(order, R.id.tvGoodsTotalMoney));
        // Disabled at the minimum, so the count cannot drop below 10.
        assertFalse(minus.isEnabled());
        Shop.tap(order.findViewById(R.id.rtvCountAdd));
        assertEquals("11", text(order, R.id.rtvGoodsCount));
        assertEquals("¥390.50", text(order, R.id.tvGoodsTotalMoney));
        // The bottom bar repeats both the count and the total.
        assertEquals("共11件，合计：¥390.50", text(order, R.id.tvBottomInfo));
        assertTrue(minus.isEnabled());
        Shop.tap(minus);
        assertEquals("10", text(order, R.id.rtvGoodsCount));
        assertFalse(minus.isEnabled());

        // Without a minimum the count starts at 1 and cannot go lower.
        SureOrderActivity single = confirm(1);
        assertEquals("1", text(single, R.id.rtvGoodsCount));
        // At a count of 1 the decrease button is disabled as well.
        assertFalse(single.findViewById(R.id.rtvCountPlus).isEnabled());
    }

    @Test
    public void confirmWithDefaultAddressQuantityAndRemarkCreatesTheOrder() {
        SureOrderActivity order = confirm(2);
        assertEquals("张三  13800000001", text(order, R.id.tvAddressUserInfo));
        assertEquals("广东省深圳市南山区粤海街道科技园南路 1 号", text(order, R.id.tvAddressExtra));
        // One add takes the count from the minimum of 10 to 11, and the server must record that
        // number.
        Shop.tap(order.findViewById(R.id.rtvCountAdd));
        ((EditText) order.findViewById(R.id.etRemarks)).setText("周末送达");

        JsonObject created = submit(order);
        assertEquals("商务保温杯（10 只装）", created.get("product_name").getAsString());
        assertEquals(11, created.get("quantity").getAsInt());
        // total_price comes back as a two-decimal string: 11 × 35.50 = 390.50.
        assertEquals("390.50", created.get("total_price").getAsString());
        assertEquals("周末送达", created.get("comment").getAsString());
        // Address 1 is the default address shown above.
        assertEquals(1, created.getAsJsonObject("address_json").get("id").getAsLong());
    }

    @Test
    public void anotherAddressChosenFromTheListGoesWithTheOrder() {
        SureOrderActivity order = confirm(1);
        // The address tap opens the address list in choosing mode, which the isChoose extra marks.
        Shop.tap(order.findViewById(R.id.rclAddressContainer));
        Intent choose = Shop.next(AddressListActivity.class);
        assertTrue(choose.getBooleanExtra("isChoose", false));

        AddressListActivity list = Shop.open(AddressListActivity.class, choose);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        waitUntil(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        // Rows exist only after a layout pass, so the list is laid out before a view holder is
        // taken from it.
        recycler.layout(0, 0, 1080, 2000);
        // Picks the second address, at position 1; choosing must finish the list with RESULT_OK.
        Shop.tap(recycler.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The list's result intent is handed to the confirmation through receiveResult, which is
        // how it gets the chosen address here.
        shadowOf(order).receiveResult(choose, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        assertEquals("北京市北京市朝阳区望京街道望京东路 8 号", text(order, R.id.tvAddressExtra));
        // The order submitted afterwards carries address 2.
        assertEquals(2, submit(order).getAsJsonObject("address_json").get("id").getAsLong());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysToPay() {
        SureOrderActivity order = confirm(1);
        JsonObject created = submit(order);
        Shop.tap(Shop.popup(order, PayPopupWindow.class).findViewById(R.id.rtvAliPay));
        // Waits for the confirmation to finish, which follows the Alipay answer.
        Shop.waitForPayment(order::isFinishing);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failure the app opens the new order's detail, with the same id as the orderId
        // extra.
        assertEquals(created.get("id").getAsString(), Shop.next(OrderDetailsActivity.class).getStringExtra("orderId"));
        assertEquals("unpaid", status(created));
    }

    @Test
    public void wechatIsNotInstalledSoTheOrderStaysToPay() {
        SureOrderActivity order = confirm(1);
        JsonObject created = submit(order);
        Shop.tap(Shop.popup(order, PayPopupWindow.class).findViewById(R.id.rtvWexinPay));

        // The toast, the finish and the start of the detail all happen within the tap, so nothing
        // is awaited.
        assertEquals("检测到您的设备上未安装微信支付，请先安装微信App!", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertNotNull(Shop.next(OrderDetailsActivity.class));
        assertEquals("unpaid", status(created));
    }

    @Test
    public void paidInWechatOpensThePaySuccessScreen() {
        SureOrderActivity order = confirm(1);
        JsonObject created = submit(order);
        // Test only: the vendor reports the payment, and WeChat hands its answer to the app.
        assertTrue(server.payOrder(created.get("id").getAsLong(), "wechat"));
        // An errCode of 0 is the success code in the WeChat SDK's responses.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Shop.open(WXPayEntryActivity.class, new Intent()).onResp(paid);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The confirmation finishes on success, and the tip screen it started is opened to check
        // its text.
        assertTrue(order.isFinishing());
        PaySuccessTipActivity tip = Shop.open(PaySuccessTipActivity.class, Shop.next(PaySuccessTipActivity.class));
        assertTrue(ShownViews.texts(tip.getWindow().getDecorView()).contains("支付成功"));
        assertEquals("paid", status(created));
    }
}
