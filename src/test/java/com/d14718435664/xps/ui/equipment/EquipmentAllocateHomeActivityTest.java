/*
 * Checks the allocation history screen, whose ViewPager holds a tab of given records and a tab of
 * returned ones, against a logged-in stub server. records selects a tab, finds its fragment by the
 * pager adapter's tag and waits until the list holds its single row. One test opens a returned
 * record's serial list. The other undoes a given record through the confirm dialog, waits for the
 * empty state and then asks the server whether the two machines are back with the user.
 */
package com.d14718435664.xps.ui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.equipment.EquipmentAllocateHomeActivity;
import com.d14718435664.xps.ui.activity.equipment.EquipmentCodeListActivity;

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
public class EquipmentAllocateHomeActivityTest {

    private StubServer server;
    private EquipmentAllocateHomeActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // Built after login so the first request of each tab runs as the test user.
        activity = Robolectric.buildActivity(EquipmentAllocateHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentAllocateHomeActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selecting the tab first makes the ViewPager create that tab's fragment before it is looked
     * up.
     */
    private RecyclerView records(int tab) {
        ((ViewPager) activity.findViewById(R.id.vpAllocatePage)).setCurrentItem(tab);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments; a wrong id or position makes this lookup null.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpAllocatePage + ":" + tab).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Each tab of the seed holds one record, so one row means loading is done.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void returnedRecordOpensItsSerialList() {
        RecyclerView returned = records(1);
        List<String> texts = Screens.texts(returned);
        // The texts are passed as the message, so a failure shows what the row did display.
        assertTrue(texts.toString(), texts.contains("赵六"));
        assertTrue(texts.contains("已回拨"));

        returned.getChildAt(0).performClick();
        // The activity's shadow is used because the record list starts the serial list from this
        // activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EquipmentCodeListActivity.class.getName(), started.getComponent().getClassName());
        // Building the started intent checks that it carries enough for the serial list to load on
        // its own.
        EquipmentCodeListActivity codes = Robolectric.buildActivity(EquipmentCodeListActivity.class, started).setup().get();
        assertTrue(Screens.texts(codes.findViewById(R.id.recycler)).contains("P00000007"));
    }

    @Test
    public void undoAGivenRecordReturnsTheMachinesAndReloadsTheList() {
        RecyclerView given = records(0);
        // A record's serial numbers are shown in one text view, one per line.
        assertTrue(Screens.texts(given).contains("P00000009\nP00000010"));

        // Tapping the row asks for confirmation, and the button found by its text accepts it.
        given.getChildAt(0).performClick();
        Screens.withText(activity, "确定").performClick();
        // The list's grandparent is searched so the empty-state view beside the list is included;
        // its second line is a refresh hint.
        TestServer.waitUntil(() -> Screens.texts((View) given.getParent().getParent()).contains("暂无数据\n点击刷新"));
        assertEquals(0, given.getAdapter().getItemCount());

        // Queries the user's own machines across the same serial range, straight from the server,
        // to prove the undo reached the data and not only the list.
        String mine = TestServer.post(server, "/api/finance/get-my-equipment-bypossn",
                "is_active=-1&possn_start=P00000009&possn_end=P00000010&offset=0&limit=10").getAsJsonArray("data").toString();
        assertTrue(mine, mine.contains("P00000009") && mine.contains("P00000010"));
    }
}
