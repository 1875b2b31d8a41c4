/*
 * Checks that the withdrawal record screen pages its list from the stub server. After extra
 * withdrawals are posted through the API, the first page must show 20 rows, newest first. A
 * pulled-up load-more must then add the remaining 5 and refuse any further loading. setUp starts a
 * fresh server and logs in before each test, and tearDown stops it, so each test sees only the
 * seed data plus what it posts.
 */
package com.d14718435664.xps.ui.withdraw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.withdraw.WithDrawRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
public class WithDrawRecordActivityTest {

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
    public void recordsComeInPagesOf20AndAShortPageEndsPaging() {
        // 24 withdrawals of 10 beside the seed's one: 25 records, a full page and 5.
        for (int i = 0; i < 24; i++) {
            TestServer.post(server, "/api/finance/withdrawal", "bankcard_id=1&money=10");
        }
        WithDrawRecordActivity activity = Robolectric.buildActivity(WithDrawRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawRecordActivity.class)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The first page arrives asynchronously from the server, so the adapter count is polled
        // rather than asserted at once.
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 20);
        // RecyclerView creates child views only after measure and layout, and a 3000 px tall
        // layout gives room for at least the first row.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 3000);
        // Newest first: 10.00 less 0.60 tax and 2.00 charge, waiting for review.
        List<String> row = Screens.texts(recycler.getChildAt(0));
        // The row's texts are the assertion message, so a failure shows what was rendered; 0.60 is
        // 6% of 10.00, and 10.00 - 0.60 - 2.00 = 7.40.
        assertTrue(row.toString(), row.containsAll(List.of("¥10.00", "待审核", "0.60", "2.00", "7.40")));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The user pulls up at the end of the list.
        assertTrue(refresh.autoLoadMore());
        // 20 rows from the first page plus the short page of 5 gives 25.
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 25);
        // The oldest (seed) record is last: no row came twice.
        recycler.layout(0, 0, 1080, 30000);
        List<String> last = Screens.texts(recycler.getChildAt(24));
        // The seed record follows the same fee rule: 500.00 less 6% (30.00) less 2.00 leaves
        // 468.00.
        assertTrue(last.toString(), last.containsAll(List.of("¥500.00", "已提现", "468.00")));
        // After a page shorter than 20, load-more returns false, which ends paging.
        assertFalse(refresh.autoLoadMore());
    }
}
