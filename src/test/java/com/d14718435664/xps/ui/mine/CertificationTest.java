/*
 * Tests of the certification screen, reached from the mine tab after logging in on a stub server.
 * One test checks that the screen opens bank card management and password management. The other
 * changes the password with an SMS code. It then checks at login that the old password is refused
 * and the new one opens main.
 */
package com.d14718435664.xps.ui.mine;

import static com.d14718435664.xps.TestServer.PASSWORD;
import static com.d14718435664.xps.TestServer.PHONE;
import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.d14718435664.xps.ui.activity.bank.BankCardHomeActivity;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.d14718435664.xps.ui.activity.mine.UpdatePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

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
     * Opens main logged in, goes to the mine tab and its certification entry, and returns the
     * screen that click starts.
     */
    private Activity openCertification() {
        Activity main = AppFlow.openMain(server);
        AppFlow.click(main, "我的");
        AppFlow.click(main, "实名认证");
        return AppFlow.next().get();
    }

    @Test
    public void certificationLeadsToBankCardsAndPassword() {
        Activity certification = openCertification();
        AppFlow.click(certification, "银行卡管理");
        // Only the started intent's class is checked; the screen itself is not launched.
        assertEquals(BankCardHomeActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
        AppFlow.click(certification, "密码管理");
        assertEquals(UpdatePasswordActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void changeThePasswordWithAnSmsCodeThenLogInWithIt() {
        AppFlow.click(openCertification(), "密码管理");
        Activity update = AppFlow.next().get();
        // The phone field is filled from the logged-in user and cannot be edited.
        assertEquals(PHONE, AppFlow.text(update, R.id.etPhone));
        assertFalse(update.findViewById(R.id.etPhone).isEnabled());
        AppFlow.click(update, "获取验证码");
        waitUntil(() -> ("验证码已发送到" + PHONE + "！").equals(ShadowToast.getTextOfLatestToast()));
        // Uses the code the stub server last issued to this phone.
        AppFlow.type(update, R.id.etCode, server.lastSmsCode(PHONE));
        AppFlow.type(update, R.id.etPassword, "changed1");
        AppFlow.type(update, R.id.etPasswordAgain, "changed1");
        AppFlow.click(update, "确定");
        waitUntil(() -> "密码已重置，请登录".equals(ShadowToast.getTextOfLatestToast()));

        Intent toLogin = AppFlow.nextIntent();
        // After the change the app sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = AppFlow.start(toLogin).get();
        // The agreement is ticked first so login is not refused locally.
        AppFlow.tap(login.findViewById(R.id.tvLoginProtocol));
        AppFlow.type(login, R.id.etInputAccount, PHONE);
        AppFlow.type(login, R.id.etInputPassword, PASSWORD);
        AppFlow.click(login, "登录");
        // The server now refuses the old password.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.type(login, R.id.etInputPassword, "changed1");
        AppFlow.click(login, "登录");
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }
}
