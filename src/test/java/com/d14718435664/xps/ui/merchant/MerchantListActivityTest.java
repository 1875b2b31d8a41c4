/*
 * Opens the merchant list while logged in against a stub server and waits for three rows. It then
 * checks a merchant's name and amount, the title, and that paging stopped because the page was
 * short.
 */
package com.d14718435664.xps.ui.merchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.merchant.MerchantListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantListActivityTest {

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
    public void myMerchantsShowAndAShortPageEndsPaging() {
        MerchantListActivity activity = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Waits for exactly three rows from the stub server before reading the screen.
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 3);

        // Collects every text under the decor view, so both the title bar and the rows are
        // included.
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The text list is the failure message, so a failed check shows what was on screen.
        assertTrue(texts.toString(), texts.contains("深圳南山便利店"));
        assertTrue(texts.toString(), texts.contains("￥12800.00"));
        // Three rows are fewer than a page of 10: no load-more is left.
        assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        assertTrue(texts.contains("我的商户"));
    }
}
