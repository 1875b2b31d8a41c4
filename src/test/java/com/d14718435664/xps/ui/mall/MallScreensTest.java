/*
 * Tests of the mall list, the goods detail and the buy guard, against a stub server started and
 * logged in for each test. The list test reads grid rows, follows a row to its detail screen and
 * the title bar to the orders screen. The detail test loads product 1 and checks its name, price,
 * HTML body and banner before buying. The guard test stops the server so both kinds of detail
 * screen fail to load, then checks that buy starts nothing.
 */
package com.d14718435664.xps.ui.mall;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.GridView;
import android.widget.TextView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.ui.activity.agent.AgentProductDetailsActivity;
import com.d14718435664.xps.ui.activity.mall.MallActivity;
import com.d14718435664.xps.ui.activity.mall.MallGoodsDetailsActivity;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.d14718435664.xps.ui.order.Shop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mallListPagesAndLeadsToDetailAndOrders() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        GridView grid = mall.findViewById(R.id.recycler);
        // Waits for the first page to arrive before reading rows.
        waitUntil(() -> grid.getAdapter().getCount() > 0);
        // Position 1 is the second goods item; passing a null convertView builds a fresh row whose
        // texts can be read.
        List<String> row = ShownViews.texts(grid.getAdapter().getView(1, null, grid));
        assertEquals(List.of("商务保温杯（10 只装）", "￥35.50/10件"), row);
        assertEquals(2, grid.getAdapter().getCount());
        // Two goods are fewer than a page of 10: paging has ended.
        assertFalse(((SmartRefreshLayout) mall.findViewById(R.id.refreshLayout)).autoLoadMore());

        // Clicking position 1, the second item, must open the detail screen with product id 2.
        grid.performItemClick(null, 1, 1);
        assertEquals(2L, Shop.next(MallGoodsDetailsActivity.class).getLongExtra("productId", 0));
        Shop.tapText(mall.titleBar, "我的订单");
        // The orders screen is opened with the mall category extra.
        assertEquals("shoping_mall", Shop.next(OrderHomeActivity.class).getStringExtra("category"));
    }

    @Test
    public void goodsDetailShowsPicturesPriceAndHtmlThenBuys() {
        // Product id 1 is passed as a long extra.
        MallGoodsDetailsActivity details = Robolectric.buildActivity(MallGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailsActivity.class).putExtra("productId", 1L))
                .setup().get();
        TextView name = details.findViewById(R.id.tvGoodsName);
        // An empty name means the product has not loaded yet.
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("智能电动牙刷", name.getText().toString());
        assertEquals("¥199.00", ((TextView) details.findViewById(R.id.tvGoodsPrice)).getText().toString());
        TextView html = details.findViewById(R.id.htvContent);
        assertTrue(html.getText().toString().contains("声波震动，三档模式，续航 30 天。"));
        // The HTML body holds exactly one image, rendered as one ImageSpan.
        assertEquals(1, ((Spanned) html.getText()).getSpans(0, html.length(), ImageSpan.class).length);
        // The banner holds two pictures.
        assertEquals(2, ((UltraViewPager) details.findViewById(R.id.ultraBanner)).getAdapter().getCount());

        Shop.touch(details.findViewById(R.id.rtvBuy));
        // Buying hands the loaded goods object to the order screen, checked here by its id.
        GoodsInfo goods = (GoodsInfo) Shop.next(SureOrderActivity.class).getSerializableExtra("goods");
        assertEquals(1L, goods.getId());
    }

    @Test
    public void buyIsCoveredUntilTheProductHasLoaded() {
        // With the server down, every detail screen fails to load.
        ShownViews.stop(server);
        // The same check runs for both the mall and the agent detail screens.
        for (Class<? extends Activity> type : List.of(MallGoodsDetailsActivity.class, AgentProductDetailsActivity.class)) {
            Activity details = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtra("productId", 1L)).setup().get();
            waitUntil(() -> "连接服务器失败".equals(ShownViews.status(details.findViewById(R.id.loadingLayout))));
            Shop.touch(details.findViewById(R.id.rtvBuy));
            // Buy pressed while the error status is shown must start no activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
