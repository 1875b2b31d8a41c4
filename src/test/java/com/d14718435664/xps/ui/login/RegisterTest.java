/*
 * Registration tests, each run against a fresh stub server. The first step, taking name, ID card
 * and invite code, is checked locally. The registering screen requests an SMS code and submits;
 * the server checks the invite code, so a bad code sends the test back to the first step to change
 * it. On success the new phone number is handed to the existing login screen, which then logs in
 * with the new password.
 */
package com.d14718435664.xps.ui.login;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.d14718435664.xps.ui.activity.login.RegisterThreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Differs from the seeded phone number, so registering creates a new account.
     */
    private static final String NEW_PHONE = "13900000009";
    /**
     * Ends in a lowercase x; the first step passes it on uppercased.
     */
    private static final String ID_CARD = "11010120000101123x";

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills the three first-step fields and presses next; an empty invite code is typed as "".
     */
    private static void firstStep(Activity first, String name, String idCard, String inviteCode) {
        AppFlow.type(first, R.id.etUserName, name);
        AppFlow.type(first, R.id.etIdCard, idCard);
        AppFlow.type(first, R.id.etInviteCode, inviteCode);
        AppFlow.click(first, "下一步");
    }

    @Test
    public void firstStepRefusesEachWrongField() {
        AppFlow.click(AppFlow.openLogin().get(), "注册账号");
        Activity first = AppFlow.next().get();
        // Each row holds a name, an ID card and the expected toast. The refused inputs are a blank
        // name, a name with an inner space, an empty ID card, and a 16-character ID card, two
        // short of the 18 in ID_CARD.
        String[][] refused = {{" ", ID_CARD, "请输入姓名"}, {"王 小明", ID_CARD, "姓名错误,请输入正确的姓名"},
                {"王小明", "", "请输入身份证号"}, {"王小明", "1101012000010112", "请输入正确的身份证号"}};
        for (String[] c : refused) {
            firstStep(first, c[0], c[1], "");
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No refused first step may start another activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        ActivityController<Activity> login = AppFlow.openLogin();
        AppFlow.click(login.get(), "注册账号");
        Activity first = AppFlow.next().get();
        firstStep(first, "王小明", ID_CARD, "999999");
        Intent toThird = AppFlow.nextIntent();
        // The trailing x of the ID card reaches the next screen as X.
        assertEquals("11010120000101123X", toThird.getStringExtra("idCard"));
        Activity three = AppFlow.start(toThird).get();
        assertTrue(three instanceof RegisterThreeActivity);

        AppFlow.type(three, R.id.etPhone, NEW_PHONE);
        AppFlow.click(three, "获取验证码");
        waitUntil(() -> ("验证码已发送到" + NEW_PHONE + "！").equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.type(three, R.id.etCode, server.lastSmsCode(NEW_PHONE));
        AppFlow.type(three, R.id.etPassword, "abc123");
        AppFlow.click(three, "注册");
        // Submitting before the protocol is ticked is refused at once, without a server round
        // trip.
        assertEquals("请阅读并同意《隐私政策》《服务协议》并勾选！", ShadowToast.getTextOfLatestToast());
        AppFlow.tap(three.findViewById(R.id.tvLoginProtocol));
        AppFlow.click(three, "注册");
        // The invite code of the first step is checked by the server: back, mend it, on again.
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Finishing the registering screen returns to the first step, where a different invite
        // code is tried.
        three.finish();
        firstStep(first, "王小明", ID_CARD, "000001");
        // The new registering screen needs every field again. The earlier SMS code is reused,
        // since no new one is requested.
        three = AppFlow.next().get();
        AppFlow.type(three, R.id.etPhone, NEW_PHONE);
        AppFlow.type(three, R.id.etCode, server.lastSmsCode(NEW_PHONE));
        AppFlow.type(three, R.id.etPassword, "abc123");
        AppFlow.tap(three.findViewById(R.id.tvLoginProtocol));
        AppFlow.click(three, "注册");
        waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));

        // Login (singleTask, below) gets the phone number.
        login.newIntent(AppFlow.nextIntent());
        assertEquals(NEW_PHONE, AppFlow.text(login.get(), R.id.etInputAccount));
        AppFlow.type(login.get(), R.id.etInputPassword, "abc123");
        AppFlow.tap(login.get().findViewById(R.id.tvLoginProtocol));
        AppFlow.click(login.get(), "登录");
        waitUntil(() -> login.get().isFinishing());
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }
}
