/*
 * Tests the team dashboard tab in FragmentHostActivity against the stub server. setUp logs in,
 * builds the host and waits for the three count tiles, so each test starts on a loaded dashboard.
 * One test picks a range from 60 to 30 days ago and checks the personal and team totals and the
 * first tile's link. The other test checks that the end picker can't go before the start.
 */
package com.d14718435664.xps.ui.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.FragmentHostActivity;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.home.TeamHomeActivity;
import com.d14718435664.xps.ui.fragment.team.TeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamFragmentTest {

    private StubServer server;
    /**
     * Built fresh in setUp and shared by the helpers below.
     */
    private FragmentHostActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        FragmentHostActivity.tab = TeamFragment::new;
        activity = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.rvStatisticCount);
        // The tiles read as label and value pairs, compared in order.
        TestServer.waitUntil(() -> Screens.texts(tiles).equals(List.of("团队数目", "3", "我的商户", "3", "我的机具", "8")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the start or end picker of the range popup, turns its wheels to the date and confirms. */
    private void pick(int field, LocalDate date) {
        activity.findViewById(field).performClick();
        Screens.turn(activity.findViewById(R.id.npYear), date.getYear());
        // LocalDate months run 1 to 12, the same as the month wheel, so no offset is needed.
        Screens.turn(activity.findViewById(R.id.npMonth), date.getMonthValue());
        Screens.turn(activity.findViewById(R.id.npDay), date.getDayOfMonth());
        activity.findViewById(R.id.tvTimeConfirm).performClick();
    }

    @Test
    public void dashboardForAChosenDateRange() {
        activity.findViewById(R.id.ivChooseTime).performClick();
        pick(R.id.rtvStartTime, LocalDate.now().minusDays(60));
        pick(R.id.rtvEndTime, LocalDate.now().minusDays(30));
        activity.findViewById(R.id.rtvSure).performClick();
        // Only P00000003 (activated 45 days ago) falls in the range.
        TestServer.waitUntil(() -> text(R.id.tvMyActivateCount).equals("1台"));
        // The trade sum belongs to that one device alone, and the team figures equal the user's
        // own.
        assertEquals("30250.00元", text(R.id.tvMyTradeMoney));
        assertEquals("1台", text(R.id.tvTeamActivateCount));
        assertEquals("30250.00元", text(R.id.tvTeamTradeMoney));

        ((RecyclerView) activity.findViewById(R.id.rvStatisticCount)).getChildAt(0).performClick();
        // The first tile, 团队数目, opens the team screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theEndPickerRefusesADayBeforeTheStart() {
        activity.findViewById(R.id.ivChooseTime).performClick();
        pick(R.id.rtvStartTime, LocalDate.of(2024, 6, 15));
        activity.findViewById(R.id.rtvEndTime).performClick();
        NumberPicker day = activity.findViewById(R.id.npDay);
        Screens.turn(activity.findViewById(R.id.npYear), 2023);
        Screens.turn(activity.findViewById(R.id.npMonth), 5);
        Screens.turn(day, 1);
        // The test asks for a day a year and a month before the start, yet the day wheel stays at
        // the start's day, 15. The confirmed end equals the start, written as year, zero-padded
        // month and day with 年月日.
        assertEquals(15, day.getValue());
        activity.findViewById(R.id.tvTimeConfirm).performClick();
        assertEquals("2024年06月15日", text(R.id.rtvEndTime));
    }
}
