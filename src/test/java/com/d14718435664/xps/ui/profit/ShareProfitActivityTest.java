/*
 * Opens the share-profit screen with the range ProfitFragment passes and checks both tabs against
 * the stub server. It expects three settled rows, then two unsettled ones once that tab is shown,
 * then one settled row after narrowing to 5 days. When the server can't be reached, it expects an
 * error page and an emptied list. The list helper finds a tab's RecyclerView by the type argument
 * of its fragment.
 */
package com.d14718435664.xps.ui.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.profit.ShareProfitActivity;
import com.d14718435664.xps.ui.fragment.profit.ShareProfitFragment;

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
public class ShareProfitActivityTest {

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
     * Every fragment in the manager is cast to ShareProfitFragment and must already have a view. A
     * tab number that no fragment carries ends in an AssertionError.
     */
    private static RecyclerView list(ShareProfitActivity activity, int tab) {
        List<?> fragments = activity.getSupportFragmentManager().getFragments();
        for (Object f : fragments) {
            ShareProfitFragment page = (ShareProfitFragment) f;
            if (page.getArguments().getInt("type") == tab) {
                return page.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void settledAndUnsettledShareProfitForTheRange() {
        ShareProfitActivity activity = Robolectric.buildActivity(ShareProfitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareProfitActivity.class)
                        .putExtra("startDateCalendar", DateRange.daysAgo(60))
                        .putExtra("endDateCalendar", DateRange.daysAgo(0))).setup().get();
        // Tab 0 is the settled list. The later range checks rely on this same RecyclerView
        // instance being reloaded.
        RecyclerView settled = list(activity, 0);
        TestServer.waitUntil(() -> settled.getAdapter().getItemCount() == 3);
        settled.measure(0, 0);
        settled.layout(0, 0, 1080, 3000);
        List<String> texts = Screens.texts(settled);
        // A settled row shows the product name and its amount with the fullwidth ￥ sign.
        assertTrue(texts.toString(), texts.contains("智能 POS 机 A8") && texts.contains("￥90.75"));

        // The unsettled tab loads when it is shown.
        ((ViewPager) activity.findViewById(R.id.vpTypePage)).setCurrentItem(1);
        RecyclerView unsettled = list(activity, 1);
        TestServer.waitUntil(() -> unsettled.getAdapter().getItemCount() == 2);
        unsettled.measure(0, 0);
        unsettled.layout(0, 0, 1080, 3000);
        texts = Screens.texts(unsettled);
        assertTrue(texts.toString(), texts.contains("￥12.30") && texts.contains("￥7.70"));

        // A narrower range (the last 5 days) reloads the tab shown: one settled share profit is left there.
        ((ViewPager) activity.findViewById(R.id.vpTypePage)).setCurrentItem(0);
        DateRange.chooseFrom(activity, DateRange.daysAgo(5));
        TestServer.waitUntil(() -> settled.getAdapter().getItemCount() == 1);

        // A range that can't be fetched: the error, not the last range's row.
        ShownViews.stop(server);
        ShownViews.later();
        DateRange.chooseFrom(activity, DateRange.daysAgo(3));
        View page = settled;
        // Climbs from the list to its nearest LoadingLayout ancestor. One must exist, or the cast
        // of a non-view parent fails.
        while (!(page instanceof LoadingLayout)) {
            page = (View) page.getParent();
        }
        LoadingLayout loading = (LoadingLayout) page;
        TestServer.waitUntil(() -> "连接服务器失败\n点击重试".equals(ShownViews.status(loading)));
        // The failed reload also clears the adapter, so the row left from the 5-day range is gone.
        assertEquals(0, settled.getAdapter().getItemCount());
    }
}
