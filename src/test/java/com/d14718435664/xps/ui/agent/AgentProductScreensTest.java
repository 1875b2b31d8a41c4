/*
 * Walks from the POS product list to a product's detail and on to order confirmation, against a
 * stub server with a logged-in user. The list is a GridView filled asynchronously. Its rows are
 * rendered through the adapter's getView, and its title action and item clicks are checked by the
 * intents they start. The detail screen is built from the started intent. Its introduction is read
 * from the HTML its WebView last loaded, and its buy button must start order confirmation for
 * goods of the posmachine category.
 */
package com.d14718435664.xps.ui.agent;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.ui.activity.agent.AgentProductDetailsActivity;
import com.d14718435664.xps.ui.activity.agent.AgentProductListActivity;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.d14718435664.xps.ui.order.Shop;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AgentProductScreensTest {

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
    public void posProductsListThenDetailWithItsIntroduction() {
        AgentProductListActivity list = Robolectric.buildActivity(AgentProductListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.recycler);
        // Products load asynchronously; the wait keeps the counts below from reading an empty
        // adapter.
        waitUntil(() -> grid.getAdapter().getCount() > 0);
        assertEquals(2, grid.getAdapter().getCount());
        // getView renders row 1 without laying out the grid, giving the name and price that row
        // shows.
        assertEquals(List.of("电签 POS 机 E3", "￥99.00"), ShownViews.texts(grid.getAdapter().getView(1, null, grid)));
        Shop.tapText(list.titleBar, "我的订单");
        // The title action opens the order list filtered to the same posmachine category.
        assertEquals("posmachine", Shop.next(OrderHomeActivity.class).getStringExtra("category"));

        // performItemClick at position 0 stands for tapping the first product; the intent it
        // starts must carry that product's id, 3.
        grid.performItemClick(null, 0, 0);
        Intent open = Shop.next(AgentProductDetailsActivity.class);
        assertEquals(3L, open.getLongExtra("productId", 0));
        AgentProductDetailsActivity details = Robolectric.buildActivity(AgentProductDetailsActivity.class, open).setup().get();
        // The title shows the product name only once the detail has loaded from the server.
        waitUntil(() -> ShownViews.texts(details.titleBar).contains("智能 POS 机 A8"));
        WebView web = ShownViews.find(details.findViewById(R.id.llWebRoot), WebView.class).get(0);
        // Robolectric's WebView shadow draws nothing but keeps the last HTML passed to
        // loadDataWithBaseURL, which holds the introduction.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h3>A8 智能 POS</h3>") && page.contains("支持刷卡、扫码、闪付。"));
        // Pictures fit the page width.
        assertTrue(page, page.contains("width=\"100%\""));

        Shop.touch(details.findViewById(R.id.rtvBuy));
        assertEquals("posmachine", ((GoodsInfo) Shop.next(SureOrderActivity.class).getSerializableExtra("goods")).getCategory());
    }
}
