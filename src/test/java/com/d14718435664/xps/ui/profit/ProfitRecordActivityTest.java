package com.d14718435664.xps.ui.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.entity.ProfitExtraEntity;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.profit.ProfitRecordActivity;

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
public class ProfitRecordActivityTest {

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
    public void recordsOfOneTypeForTheRangeThenANarrowerRange() {
        // As the earnings page sends it: the type's entity and the page's range.
        ProfitRecordActivity activity = Robolectric.buildActivity(ProfitRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfitRecordActivity.class)
                        .putExtra("entity", new ProfitExtraEntity("jhjl", "reward2"))
                        .putExtra("startDateCalendar", DateRange.daysAgo(60))
                        .putExtra("endDateCalendar", DateRange.daysAgo(0))).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 3000);
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("激活奖励"));
        // The activation rows show the bonus and the product on two lines.
        assertTrue(texts.toString(), texts.contains("激活奖励 P00000001\n智能 POS 机 A8"));
        assertEquals(2, texts.stream().filter("￥100.00"::equals).count());
        // Two rows are fewer than a page of 20: paging has ended.
        assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());

        // The last 5 days hold one of the two activations (the other is 10 days old).
        DateRange.chooseFrom(activity, DateRange.daysAgo(5));
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 1);

        // Today alone holds none: the empty view, not the last range's row.
        ShownViews.later();
        DateRange.chooseFrom(activity, DateRange.daysAgo(0));
        TestServer.waitUntil(() -> "暂无数据\n点击刷新".equals(ShownViews.status(activity.findViewById(R.id.loadingLayout))));
        assertEquals(0, recycler.getAdapter().getItemCount());
    }
}
