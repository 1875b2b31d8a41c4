/*
 * Tests the finance screens under Robolectric against a logged-in stub server.
 * FinanceManageActivity pages between a credit card tab and a loan tab, each a list fed by the
 * server. tab reads a page's fragment by its index in the fragment manager, and titles builds each
 * row through the adapter. A loan click opens FinanceDetailsActivity with the entity as a
 * serializable extra. The detail screen shows the introduction in a WebView and opens the entity's
 * link in WebActivity. The last test starts with the server down, restarts it and retries.
 */
package com.d14718435664.xps.ui.finance;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.entity.FinanceInfo;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.finance.FinanceDetailsActivity;
import com.d14718435664.xps.ui.activity.finance.FinanceManageActivity;
import com.d14718435664.xps.ui.activity.home.WebActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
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
public class FinanceScreensTest {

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

    /**
     * Relies on the fragment manager listing the pager's fragments in page order; a page not yet
     * created is absent, so the loan tab is selected before index 1 is read.
     */
    private static View tab(FinanceManageActivity finance, int index) {
        return finance.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Builds each row with a null convertView so every adapter item is listed, not only laid-out
     * rows.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvItemName)).getText().toString());
        }
        return out;
    }

    @Test
    public void creditCardAndLoanTabs() {
        FinanceManageActivity finance = Robolectric.buildActivity(FinanceManageActivity.class).setup().get();
        ListView cards = tab(finance, 0).findViewById(R.id.recycler);
        waitUntil(() -> cards.getAdapter().getCount() > 0);
        assertEquals(List.of("招商银行信用卡", "浦发银行信用卡"), titles(cards));

        ((ViewPager) finance.findViewById(R.id.vpTypePage)).setCurrentItem(1);
        ListView loans = tab(finance, 1).findViewById(R.id.recycler);
        waitUntil(() -> loans.getAdapter().getCount() > 0);
        assertEquals(List.of("小微经营贷", "商户周转贷"), titles(loans));
        // Position 1 is the second loan; the view is null and the id is 1.
        loans.performItemClick(null, 1, 1);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinanceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the whole entity, not an id, so the title comes straight from the
        // extra.
        assertEquals("商户周转贷", ((FinanceInfo) detail.getSerializableExtra("entity")).getTitle());
    }

    @Test
    public void detailShowsTheIntroductionAndOpensItsLink() {
        // Fetches the first credit card (type 0) from the server and parses it with Gson into the
        // same entity the list passes on.
        FinanceInfo card = new Gson().fromJson(TestServer.post(server, "/api/index/get-financelink", "type=0&offset=0&limit=10")
                .getAsJsonArray("data").get(0), FinanceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceDetailsActivity.class).putExtra("entity", card);
        FinanceDetailsActivity detail = Robolectric.buildActivity(FinanceDetailsActivity.class, intent).setup().get();
        assertTrue(ShownViews.texts(detail.titleBar).contains("招商银行信用卡"));
        WebView web = ShownViews.find(detail.findViewById(R.id.llWebRoot), WebView.class).get(0);
        // The introduction is loaded as inline HTML, so the shadow's record of loadDataWithBaseURL
        // holds it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新户首刷礼，最高额度 5 万。"));

        // The buy button starts WebActivity with the entity's link.
        detail.findViewById(R.id.rtvBuy).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, link).setup().get();
        WebView pageWeb = ShownViews.find(page.findViewById(R.id.llWebRoot), WebView.class).get(0);
        // The link comes from the seeded credit card entity.
        assertEquals("https://www.example.com/credit/cmb", shadowOf(pageWeb).getLastLoadedUrl());
    }

    @Test
    public void listShowsErrorThenReloads() {
        // The port is kept so the restarted server listens where the first one did.
        int port = ShownViews.stop(server);
        FinanceManageActivity finance = Robolectric.buildActivity(FinanceManageActivity.class).setup().get();
        // The first tab's own loading layout shows the error, with a retry hint on its second
        // line.
        LoadingLayout loading = tab(finance, 0).findViewById(R.id.loadingLayout);
        waitUntil(() -> "连接服务器失败\n点击重试".equals(ShownViews.status(loading)));
        // Assigned to the field so tearDown stops the restarted server.
        server = ShownViews.restart(port);
        ShownViews.tapStatus(loading);
        ListView cards = tab(finance, 0).findViewById(R.id.recycler);
        // Two cards, as in the seed, show the retry reloaded the list.
        waitUntil(() -> cards.getAdapter().getCount() == 2);
        // Null status means the content is visible again.
        assertNull(ShownViews.status(loading));
    }
}
