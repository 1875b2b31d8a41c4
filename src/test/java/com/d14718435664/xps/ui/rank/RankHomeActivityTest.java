/*
 * Opens the ranking screen with the seed user logged in and checks both pages. Page 0 holds trade
 * amounts and page 1 holds activation counts. Each page has five list rows, with the user's own
 * rank and total above them.
 */
package com.d14718435664.xps.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.rank.RankHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RankHomeActivityTest {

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
    public void tradeAndActivationRankingsWithMyOwnRank() {
        RankHomeActivity activity = Robolectric.buildActivity(RankHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankHomeActivity.class)).setup().get();
        View trade = page(activity, 0);
        // The list is a ListView, so the wait counts adapter entries, not laid-out rows.
        TestServer.waitUntil(() -> ((ListView) trade.findViewById(R.id.nslvRankList)).getAdapter().getCount() == 5);
        assertEquals("第2名", text(trade, R.id.tvUserRankValue));
        // The user's own total uses the ¥ sign while list rows use the fullwidth ￥, so the two
        // checks differ in that character.
        assertEquals("¥48650.50", text(trade, R.id.tvUserRankTotal));
        assertTrue(Screens.texts(trade).contains("￥54900.00"));

        View active = page(activity, 1);
        TestServer.waitUntil(() -> ((ListView) active.findViewById(R.id.nslvRankList)).getAdapter().getCount() == 5);
        assertEquals("第1名", text(active, R.id.tvUserRankValue));
        // Activation totals are device counts with the 台 unit.
        assertEquals("3台", text(active, R.id.tvUserRankTotal));
        assertTrue(Screens.texts(active).contains("张三"));
    }

    /**
     * Selects the page, then finds its fragment by the "android:switcher:<pager id>:<index>" tag
     * that FragmentPagerAdapter gives the fragments it adds.
     */
    private static View page(RankHomeActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.vpRankPage)).setCurrentItem(index);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpRankPage + ":" + index).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
