/*
 * Login screen tests, each run against a fresh stub server. The first test checks that local
 * validation refuses input without logging in: the protocol tick, the phone format and the
 * password length. The second submits a wrong password and then the right one. Success must finish
 * login, open main, and store the user and the push alias.
 */
package com.d14718435664.xps.ui.login;

import static com.d14718435664.xps.TestServer.PASSWORD;
import static com.d14718435664.xps.TestServer.PHONE;
import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.d14718435664.xps.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
     * Fills both fields and presses login; callers read the outcome from the latest toast.
     */
    private static void logIn(Activity login, String phone, String password) {
        AppFlow.type(login, R.id.etInputAccount, phone);
        AppFlow.type(login, R.id.etInputPassword, password);
        AppFlow.click(login, "登录");
    }

    @Test
    public void fieldChecks() {
        Activity login = AppFlow.openLogin().get();
        logIn(login, PHONE, PASSWORD);
        // Until the protocol is ticked, even valid credentials are refused with the agreement
        // toast.
        assertEquals("请阅读并同意《隐私政策》《服务协议》并勾选！", ShadowToast.getTextOfLatestToast());
        AppFlow.tap(login.findViewById(R.id.tvLoginProtocol));
        // Each row holds a phone, a password and the expected toast. The refused inputs are a
        // blank phone, a 7-digit phone, an empty password, and a 5-character password, which is
        // below the 6–16 range.
        String[][] refused = {{" ", PASSWORD, "请输入手机号"}, {"1380000", PASSWORD, "请输入正确的手机号"},
                {PHONE, "", "请输入密码"}, {PHONE, "12345", "请输入6-16位密码"}};
        for (String[] c : refused) {
            logIn(login, c[0], c[1]);
            // These checks are local, so the toast is read at once with no wait.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts may leave the app logged in.
        assertFalse(SerializableSpTools.isLogin());
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensMain() {
        Activity login = AppFlow.openLogin().get();
        assertTrue(login instanceof LoginActivity);
        AppFlow.tap(login.findViewById(R.id.tvLoginProtocol));
        logIn(login, PHONE, "654321");
        // A wrong password is judged by the server, so its toast is awaited.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SerializableSpTools.isLogin());

        logIn(login, PHONE, PASSWORD);
        // Finishing the login screen marks success; the toast, the next activity and the stored
        // user are checked only after it.
        waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
        assertTrue(SerializableSpTools.isLogin());
        assertEquals("张三", SerializableSpTools.getUserInfo().getName());
        // The push alias of the user (JPush stand-in's preferences).
        assertEquals("user_1", RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null));
    }
}
