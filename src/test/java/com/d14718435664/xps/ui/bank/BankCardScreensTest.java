/*
 * Covers the bank card list and edit screens: adding a card, editing it into the default, deleting
 * the old card, and refusing an empty form. A tap in the list only records a start-for-result
 * request. save turns that request into a built edit screen, fills and submits it, then delivers
 * its result code and data back to the list. Taps first pass through later, so the app-wide
 * double-tap guard accepts them, and lists are laid out by hand before rows are read. The stub
 * server starts with one default card.
 */
package com.d14718435664.xps.ui.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.utils.NoDoubleClickUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.bank.BankCardEditActivity;
import com.d14718435664.xps.ui.activity.bank.BankCardHomeActivity;
import com.d14718435664.xps.ui.activity.bank.ChooseBankActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BankCardScreensTest {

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

    /** The next tap is not taken for a double tap by the app-wide guard (whose last tap may be an earlier test's). */
    private static void later() {
        // Idling 1.1 s, calling the guard once so it records a tap now, then idling 1.1 s again
        // leaves more than a second since its last tap, whatever an earlier test left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        NoDoubleClickUtils.isDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static RecyclerView shown(BankCardHomeActivity home, int rows) {
        RecyclerView list = home.findViewById(R.id.recycler);
        // Rows load asynchronously; waiting for the count means getChildAt below finds them.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        // Measuring and laying out to 1080 by 3000 creates the row views that getChildAt and
        // Screens.texts read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /** Opens the edit screen the list started, fills it in, saves, and hands its answer back to the list. */
    private static BankCardEditActivity save(BankCardHomeActivity home, ShadowActivity.IntentForResult started, String bank, boolean asDefault) {
        // The edit screen is built from the very intent the list started, so it sees the same
        // extras.
        BankCardEditActivity edit = Robolectric.buildActivity(BankCardEditActivity.class, started.intent).setup().get();
        ((EditText) edit.findViewById(R.id.etAccountName)).setText("张三");
        // Request code 100 is the add path; for 101, the edit path, the number is left as the
        // screen loaded it.
        if (started.requestCode == 100) {
            ((EditText) edit.findViewById(R.id.etCardNumber)).setText("6217000011112222333");
        }
        ((EditText) edit.findViewById(R.id.etBankName)).setText(bank);
        ((CheckBox) edit.findViewById(R.id.rcbDefaultCheck)).setChecked(asDefault);
        later();
        edit.findViewById(R.id.rtvSubmit).performClick();
        TestServer.waitUntil(edit::isFinishing);
        // The edit screen's own result code and data go back to the list, as they would after a
        // real return.
        shadowOf(home).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        return edit;
    }

    @Test
    public void listAddEditToDefaultAndDelete() {
        BankCardHomeActivity home = Robolectric.buildActivity(BankCardHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardHomeActivity.class)).setup().get();
        // The seeded card is the default: its number is masked to four and four digits, it is
        // marked 默认, and it has no delete button.
        RecyclerView list = shown(home, 1);
        List<String> texts = Screens.texts(list);
        // The default card: masked number, marked 默认, not deletable.
        assertEquals(List.of("中国工商银行深圳南山支行", "默认", "6222****3445", "编辑"), texts);

        // Add: a second card is not the default.
        home.findViewById(R.id.rtvAdd).performClick();
        ShadowActivity.IntentForResult add = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(100, add.requestCode);
        BankCardEditActivity edit = save(home, add, "中国建设银行", false);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        list = shown(home, 2);
        // The new 19-digit number masks to 6217****2333; a card that is not the default shows 删除
        // where the default shows 默认.
        assertEquals(List.of("中国建设银行", "6217****2333", "删除", "编辑"), Screens.texts(list.getChildAt(1)));

        // Edit it into the default: it comes first and the old card becomes deletable.
        list.getChildAt(1).findViewById(R.id.tvItemEdit).performClick();
        ShadowActivity.IntentForResult change = shadowOf(home).getNextStartedActivityForResult();
        // 101 is the edit request code, unlike the 100 used for adding.
        assertEquals(101, change.requestCode);
        save(home, change, "中国建设银行深圳分行", true);
        // The list reorders after the save; waiting for the first row's text ensures the reload is
        // done before rows are read.
        TestServer.waitUntil(() -> Screens.texts(home.findViewById(R.id.recycler)).get(0).equals("中国建设银行深圳分行"));
        list = shown(home, 2);
        assertEquals(List.of("中国工商银行深圳南山支行", "6222****3445", "删除", "编辑"), Screens.texts(list.getChildAt(1)));

        // Delete the old card after the confirmation.
        list.getChildAt(1).findViewById(R.id.tvItemDelete).performClick();
        // withText takes the last match, which is the confirmation popup's button drawn over the
        // screen.
        Screens.withText(home, "确定").performClick();
        shown(home, 1);
        JsonArray onServer = TestServer.post(server, "/api/user/list-bankcard", "").getAsJsonArray("data");
        assertEquals(1, onServer.size());
        // Only the card added in this test remains on the server, so the old card was deleted once
        // it was no longer the default.
        assertEquals("6217000011112222333", onServer.get(0).getAsJsonObject().get("card_num").getAsString());
    }

    @Test
    public void aCardNeedsItsFieldsAndTheBankRowOpensTheBankPicker() {
        BankCardEditActivity edit = Robolectric.buildActivity(BankCardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardEditActivity.class)).setup().get();
        assertTrue(Screens.texts(edit.getWindow().getDecorView()).contains("添加银行卡"));
        later();
        // With every field empty the first check to fail is the account name; its toast shows and
        // the screen stays open.
        edit.findViewById(R.id.rtvSubmit).performClick();
        assertEquals("请输入账户名", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        later();
        // The bank row starts the bank picker for result; the picker is built from that intent so
        // its title can be checked.
        edit.findViewById(R.id.llChooseBank).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(ChooseBankActivity.class.getName(), picker.intent.getComponent().getClassName());
        ChooseBankActivity banks = Robolectric.buildActivity(ChooseBankActivity.class, picker.intent).setup().get();
        assertTrue(Screens.texts(banks.getWindow().getDecorView()).contains("选择开户银行"));
    }
}
