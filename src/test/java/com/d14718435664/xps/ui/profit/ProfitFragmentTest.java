/*
 * Runs the earnings tab inside FragmentHostActivity against a stub server with the seed user
 * logged in. It chooses a 60-day range through DateRange and checks the total, the unsettled and
 * withdrawable labels and the per-type rows. It then clicks rows and the withdraw button and reads
 * each started intent. setUp starts the server and logs in before the screen is built, and
 * tearDown stops the server after every test.
 */
package com.d14718435664.xps.ui.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.entity.ProfitExtraEntity;
import com.d14718435664.xps.ui.FragmentHostActivity;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.profit.ProfitRecordActivity;
import com.d14718435664.xps.ui.activity.profit.ShareProfitActivity;
import com.d14718435664.xps.ui.activity.withdraw.WithdrawHomeActivity;
import com.d14718435664.xps.ui.fragment.profit.ProfitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import android.os.Looper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfitFragmentTest {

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
    public void overviewForAChosenRangeAndItsExtrasByType() {
        // Set before buildActivity, so the host built next shows ProfitFragment.
        FragmentHostActivity.tab = ProfitFragment::new;
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvTotalProfit);
        // Waits for the first load to show any total before the range is changed.
        TestServer.waitUntil(() -> total.getText().length() > 0);

        // The seed user's settled earnings of the last 60 days, each type apart, and two unsettled ones.
        DateRange.chooseFrom(activity, DateRange.daysAgo(60));
        // 695.95 is the six type amounts checked below added up: 145.95 + 200 + 200 + 50 + 80 +
        // 20.
        TestServer.waitUntil(() -> total.getText().toString().equals("695.95"));
        RecyclerView extras = activity.findViewById(R.id.rvProfitExtras);
        // Robolectric runs no layout pass by itself. Measuring and laying out at 1080 by 3000 px
        // makes the RecyclerView bind its rows, so their texts can be read.
        extras.measure(0, 0);
        extras.layout(0, 0, 1080, 3000);
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今日未结算收益：\n20.00"));
        assertTrue(texts.toString(), texts.contains("可提现金额：\n1000.00"));
        String shown = String.join("|", texts);
        assertTrue(shown, shown.contains("分润收益|￥145.95|激活奖励|￥200.00|冲刺奖励|￥200.00|推荐奖励|￥50.00|级差收益|￥80.00|其他收益|￥20.00"));

        // A type's row opens its records for the same range; the share-profit row its own screen; 去提现 the withdrawal.
        extras.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfitRecordActivity.class.getName(), records.getComponent().getClassName());
        // Position 1 is the second row, 激活奖励, whose entity name is jhjl.
        assertEquals("jhjl", ((ProfitExtraEntity) records.getSerializableExtra("entity")).getName());
        // Only the day of the year is compared, because daysAgo builds each Calendar from the
        // current time and the two instants differ.
        assertEquals(DateRange.daysAgo(60).get(Calendar.DAY_OF_YEAR),
                ((Calendar) records.getSerializableExtra("startDateCalendar")).get(Calendar.DAY_OF_YEAR));
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // next start. Two simulated seconds pass on the main looper before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Position 0 is the 分润收益 row, which opens ShareProfitActivity rather than the records
        // screen.
        extras.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShareProfitActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tvDoWithdraw).performClick();
        assertEquals(WithdrawHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
