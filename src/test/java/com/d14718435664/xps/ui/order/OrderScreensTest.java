/*
 * Exercises the order list, detail and logistics screens against a stub server that already holds
 * a paid two-piece order with id 1; tests add unpaid orders through the API as needed. Payment is
 * tried from the pay popup: Alipay is expected to report failure and WeChat to be missing, leaving
 * the order unpaid. A WeChat success is simulated by marking the order paid on the server and then
 * handing a success response to the payment entry screen. Order status is read straight from the
 * server's load endpoint rather than from the screens. The app's event bus is replaced before and
 * after each test.
 */
package com.d14718435664.xps.ui.order;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.dialog.PayPopupWindow;
import com.d14718435664.xps.entity.OrderInfo;
import com.d14718435664.xps.ui.activity.order.OrderDetailsActivity;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.d14718435664.xps.ui.activity.order.OrderLogisticsActivity;
import com.d14718435664.xps.ui.activity.order.PaySuccessTipActivity;
import com.d14718435664.xps.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Replaced before the server starts and the user logs in, so this test's screens register
        // on a bus of their own.
        Shop.newEventBus();
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        Shop.newEventBus();
        server.stop();
    }

    /** A new unpaid order of one A8 POS machine to the default address; its id. */
    private long addOrder() {
        // Posted as the logged-in user: product 3 to address 1, quantity 1, with the remark passed
        // through TestServer.enc. The id comes from data.order_id.
        return TestServer.post(server, "/api/order/add", "category=posmachine&product_id=3&address_id=1&quantity=1&comment="
                + TestServer.enc("请尽快发货")).getAsJsonObject("data").get("order_id").getAsLong();
    }

    private String status(long id) {
        // Gives the server's status string, such as unpaid, cancel or paid, whatever the screen
        // shows.
        return TestServer.post(server, "/api/order/load", "order_id=" + id).getAsJsonObject("data").get("status").getAsString();
    }

    /**
     * orderId goes in as a string extra, and the screen counts as loaded once its title bar shows
     * the expected status title.
     */
    private static OrderDetailsActivity details(long id, String title) {
        OrderDetailsActivity details = Shop.open(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", String.valueOf(id)));
        waitUntil(() -> ShownViews.texts(details.titleBar).contains(title));
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView shownList(ViewPager pager, int tab, int rows) {
        // Takes the tab's RecyclerView from its fragment's view and waits until the adapter holds
        // the expected number of rows.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        // Row views exist only after a layout pass, so the list is measured and laid out in a 1080
        // by 2000 box before getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void paidAndUnpaidTabsListTheirOrders() {
        long unpaid = addOrder();
        OrderHomeActivity home = Shop.open(OrderHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("category", "posmachine"));
        ViewPager pager = home.findViewById(R.id.vpOrderPage);
        View row = shownList(pager, 0, 1).getChildAt(0);
        // Tab 0 holds the paid order: 2 pieces at 299.00 each, so the amount paid is 598.00.
        assertEquals(List.of("智能 POS 机 A8", "共2件", "¥299.00", "已付款", "实付款￥598.00"), ShownViews.texts(row));

        Shop.tapText(home.findViewById(R.id.stlOrderTab), "待付款");
        // Tab 1 holds only the order just added: 1 piece, so the total equals the unit price of
        // 299.00.
        RecyclerView unpaidList = shownList(pager, 1, 1);
        assertEquals(List.of("智能 POS 机 A8", "共1件", "¥299.00", "待付款", "实付款￥299.00"),
                ShownViews.texts(unpaidList.getChildAt(0)).subList(0, 5));
        assertTrue(unpaidList.getChildAt(0).findViewById(R.id.rtvItemPay).isShown());

        // Paying again from the list: Alipay answers unpaid here.
        Shop.tap(unpaidList.getChildAt(0).findViewById(R.id.rtvItemPay));
        Shop.tap(Shop.popup(home, PayPopupWindow.class).findViewById(R.id.rtvAliPay));
        // waitForPayment runs the wait up to three times before letting the last AssertionError
        // through.
        Shop.waitForPayment(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the server's status at unpaid.
        assertEquals("unpaid", status(unpaid));

        // Tapping the row itself, not its pay button, opens the detail for that order's id.
        Shop.tap(unpaidList.getChildAt(0));
        assertEquals(String.valueOf(unpaid), Shop.next(OrderDetailsActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void paidOrderDetailThenItsLogistics() {
        // Order 1 is the paid order the server starts with.
        OrderDetailsActivity details = details(1, "交易完成");
        assertEquals("智能 POS 机 A8", text(details, R.id.tvGoodsName));
        assertEquals("x2", text(details, R.id.tvGoodsCount));
        assertEquals("已付款：¥598.00", text(details, R.id.tvTotalAllMoney));
        assertEquals("支付宝支付", text(details, R.id.tvPayMode));
        assertEquals("已发货", text(details, R.id.tvMerchantRemark));
        // A completed order shows no action panel.
        assertFalse(details.findViewById(R.id.clActionPanel).isShown());

        // The address block opens logistics, passing the whole OrderInfo as a serializable extra.
        Shop.tap(details.findViewById(R.id.rclAddressContainer));
        Intent logistics = Shop.next(OrderLogisticsActivity.class);
        assertEquals(1L, ((OrderInfo) logistics.getSerializableExtra("order")).getId());
        OrderLogisticsActivity screen = Shop.open(OrderLogisticsActivity.class, logistics);
        // The first text of the content view is skipped; the next four are the title, the goods
        // name and the carrier fields.
        assertEquals(List.of("物流信息", "智能 POS 机 A8", "快递公司：顺丰速运", "快递单号：SF1234567890"),
                ShownViews.texts(screen.findViewById(android.R.id.content)).subList(1, 5));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        long id = addOrder();
        OrderDetailsActivity details = details(id, "待支付");
        assertEquals("需支付：¥299.00", text(details, R.id.tvTotalAllMoney));
        Shop.tap(details.findViewById(R.id.rtvCancelOrder));
        // Cancelling asks for confirmation; tapText finds the shown confirm text anywhere in the
        // content view.
        Shop.tapText(details.findViewById(android.R.id.content), "确定");
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancel", status(id));
        // Polled rather than asserted at once, as the panel may still be shown when the toast
        // appears.
        waitUntil(() -> !details.findViewById(R.id.clActionPanel).isShown());
        // Titled and labelled as cancelled, with no logistics.
        assertTrue(ShownViews.texts(details.titleBar).contains("已取消"));
        // After cancelling, the amount label reads as the order amount rather than the amount due,
        // and the pay mode is empty.
        assertEquals("订单金额：¥299.00", text(details, R.id.tvTotalAllMoney));
        assertEquals("", text(details, R.id.tvPayMode));
        assertFalse(details.findViewById(R.id.ivLogisticsNext).isShown());
        // Earlier started intents are drained so that the null check below sees only what the
        // address tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Shop.tap(details.findViewById(R.id.rclAddressContainer));
        // With no logistics, tapping the address block of a cancelled order starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payAgainAnswersUnpaid() {
        long id = addOrder();
        OrderDetailsActivity details = details(id, "待支付");
        Shop.tap(details.findViewById(R.id.rtvGotoPay));
        Shop.tap(Shop.popup(details, PayPopupWindow.class).findViewById(R.id.rtvAliPay));
        Shop.waitForPayment(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Second attempt from the same screen, now with WeChat; the missing-app toast is asserted
        // without waiting because it shows within the tap.
        Shop.tap(details.findViewById(R.id.rtvGotoPay));
        Shop.tap(Shop.popup(details, PayPopupWindow.class).findViewById(R.id.rtvWexinPay));
        assertEquals("检测到您的设备上未安装微信支付，请先安装微信App!", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", status(id));
        // Neither failed attempt changes the title from the unpaid status.
        assertTrue(ShownViews.texts(details.titleBar).contains("待支付"));
    }

    @Test
    public void paidAgainInWechatShowsTheOrderPaid() {
        long id = addOrder();
        OrderDetailsActivity details = details(id, "待支付");
        // Test only: the vendor reports the payment, and WeChat hands its answer to the app.
        assertTrue(server.payOrder(id, "wechat"));
        PayResp paid = new PayResp();
        // In the WeChat SDK's responses, an errCode of 0 means success.
        paid.errCode = 0;
        Shop.open(WXPayEntryActivity.class, new Intent()).onResp(paid);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Only checks that the success tip screen was started; it is not opened.
        Shop.next(PaySuccessTipActivity.class);
        // The detail screen is still open and must update its title to completed without being
        // reopened.
        waitUntil(() -> ShownViews.texts(details.titleBar).contains("交易完成"));
        assertEquals("微信支付", text(details, R.id.tvPayMode));
    }
}
