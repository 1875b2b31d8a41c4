/*
 * Tests the equipment screen's three pages against a logged-in stub server: active machines,
 * inactive machines, and an allocate page with a checkable list. page selects a pager position and
 * returns that fragment's view. check taps a row's check icon. The allocation test filters a
 * serial range, checks two rows, picks a partner and confirms, then reads the distribution log
 * from the server. The last test seeds exactly a full page to check that load-more runs once and
 * then stops.
 */
package com.d14718435664.xps.ui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.equipment.EquipmentHomeActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EquipmentHomeActivityTest {

    private StubServer server;
    private EquipmentHomeActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        activity = Robolectric.buildActivity(EquipmentHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentHomeActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The current item is set first so the pager creates the fragment; the tag is the one
     * FragmentPagerAdapter uses for each position.
     */
    private View page(int index) {
        ((ViewPager) activity.findViewById(R.id.vpEquipmentPage)).setCurrentItem(index);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpEquipmentPage + ":" + index).getView();
    }

    /**
     * Taps the icon in a freshly built row view; the totals below change, which shows the click
     * updates the checked state the adapter keeps, not only the throwaway view.
     */
    private static void check(ListView list, int row) {
        list.getAdapter().getView(row, null, list).findViewById(R.id.ivItemCheck).performClick();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void activeAndInactiveMachines() {
        View active = page(0);
        RecyclerView activeList = active.findViewById(R.id.recycler);
        // The seed gives the test user three active machines.
        TestServer.waitUntil(() -> activeList.getAdapter().getItemCount() == 3);
        assertTrue(Screens.texts(active).contains("机器号：P00000001"));
        assertTrue(Screens.texts(active).contains("深圳南山便利店"));

        View inactive = page(1);
        RecyclerView inactiveList = inactive.findViewById(R.id.recycler);
        // Five inactive machines in the seed.
        TestServer.waitUntil(() -> inactiveList.getAdapter().getItemCount() == 5);
        assertTrue(Screens.texts(inactive).contains("未激活"));
        // Five rows are less than a page: nothing more to load.
        assertFalse(((SmartRefreshLayout) inactive.findViewById(R.id.refreshLayout)).autoLoadMore());
    }

    @Test
    public void allocateCheckedMachinesOfARangeToAPartner() {
        View allocate = page(2);
        ListView list = allocate.findViewById(R.id.nslvEquipmentList);
        // Eight machines are offered for allocation before any filter is applied.
        TestServer.waitUntil(() -> list.getAdapter().getCount() == 8);
        ((EditText) allocate.findViewById(R.id.etStartCode)).setText("P00000004");
        ((EditText) allocate.findViewById(R.id.etEndCode)).setText("P00000007");
        // With the range entered, this button reloads the list for it; four machines fall in
        // P00000004 to P00000007.
        allocate.findViewById(R.id.rrbUnbind).performClick();
        TestServer.waitUntil(() -> list.getAdapter().getCount() == 4);
        // Rows 0 and 1 are P00000004 and P00000005, the serials the log later reports.
        check(list, 0);
        check(list, 1);
        assertEquals("共计（台）：2", text(allocate, R.id.tvTotalCheck));

        // Opens the partner picker, whose list appears in the activity once loaded.
        allocate.findViewById(R.id.rtvAllocate).performClick();
        TestServer.waitUntil(() -> activity.findViewById(R.id.rvList) != null);
        Screens.withText(activity, "王五").performClick();
        Screens.withText(activity, "确定").performClick();
        // The two machines left: the list of the same range keeps the other two.
        TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);

        // Reads the newest entry of the user's non-returned distribution log to confirm what the
        // server recorded.
        JsonObject log = TestServer.post(server, "/api/finance/my-distribute-log", "is_return=0&offset=0&limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The log joins the allocated serials with a comma, in the order they were checked.
        assertEquals("P00000004,P00000005", log.get("device_sns").getAsString());
        assertEquals("王五", log.getAsJsonObject("user").get("name").getAsString());
    }

    @Test
    public void selectAllAndAllocateButtonFollowTheCheckedRows() {
        View allocate = page(2);
        ListView list = allocate.findViewById(R.id.nslvEquipmentList);
        TestServer.waitUntil(() -> list.getAdapter().getCount() == 8);
        View all = allocate.findViewById(R.id.rcbAllCheck);
        assertFalse(allocate.findViewById(R.id.rtvAllocate).isEnabled());

        // Select-all checks all 8 rows.
        all.performClick();
        assertEquals("共计（台）：8", text(allocate, R.id.tvTotalCheck));
        assertTrue(all.isSelected());
        assertTrue(allocate.findViewById(R.id.rtvAllocate).isEnabled());
        // Unchecking one row gives 7 and clears select-all.
        check(list, 3);
        assertEquals("共计（台）：7", text(allocate, R.id.tvTotalCheck));
        assertFalse(all.isSelected());
        // Select-all from a partial state checks all rows again instead of clearing them.
        all.performClick();
        assertEquals("共计（台）：8", text(allocate, R.id.tvTotalCheck));
        // A second tap on select-all unchecks everything, and with 0 checked the button is
        // disabled.
        all.performClick();
        assertEquals("共计（台）：0", text(allocate, R.id.tvTotalCheck));
        assertFalse(allocate.findViewById(R.id.rtvAllocate).isEnabled());
    }

    @Test
    public void aFullPageAllowsLoadMoreAndAnEmptyOneEndsIt() {
        // The referrer 李四 hands his two machines down: now there are exactly 10, a full page.
        JsonObject login = TestServer.post(server, "/api/user/login", "username=13800000002&password=123456");
        // Switches the stored token to the second user's, so the distribution request below runs
        // as him.
        SerializableSpTools.putToken(login.getAsJsonObject("data").get("jwt_token").getAsString());
        // Sends machine ids 13 and 14 to user id 1, the test user, which brings that user's list
        // from 8 to 10.
        TestServer.post(server, "/api/finance/distribute-my-equipment", "posmachine_ids=" + TestServer.enc("[13, 14]") + "&bind_userid=1");
        // Logs the test user back in before the screen is built, so the list loads as that user.
        TestServer.login(server);

        View allocate = page(2);
        ListView list = allocate.findViewById(R.id.nslvEquipmentList);
        SmartRefreshLayout refresh = allocate.findViewById(R.id.refreshLayout);
        TestServer.waitUntil(() -> list.getAdapter().getCount() == 10);
        // A full page lets load-more start.
        assertTrue(refresh.autoLoadMore());
        // Waits for the second page request to finish.
        TestServer.waitUntil(() -> !refresh.isLoading());
        // The second page is empty, so nothing is appended.
        assertEquals(10, list.getAdapter().getCount());
        // After an empty page, load-more is refused.
        assertFalse(refresh.autoLoadMore());
    }
}
