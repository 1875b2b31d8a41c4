/*
 * Tests of the forgot-password flow, entered from the login screen, each run against a fresh stub
 * server. One test runs the whole reset: it requests an SMS code, submits mismatched and then
 * matching passwords, and logs in with the new password. The other test replaces the RxJava
 * computation scheduler with a TestScheduler so it can step the resend countdown. tearDown resets
 * RxJavaPlugins so that scheduler does not leak into later tests.
 */
package com.d14718435664.xps.ui.login;

import static com.d14718435664.xps.TestServer.PHONE;
import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        // Undoes the countdown test's scheduler override before the server is stopped.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void resetThePasswordThenLogInWithIt() {
        ActivityController<Activity> login = AppFlow.openLogin();
        AppFlow.click(login.get(), "忘记密码");
        Activity forget = AppFlow.next().get();
        AppFlow.type(forget, R.id.etPhone, PHONE);
        AppFlow.click(forget, "获取验证码");
        waitUntil(() -> ("验证码已发送到" + PHONE + "！").equals(ShadowToast.getTextOfLatestToast()));
        // Uses the code the stub server last issued for this phone, so no fixed code is assumed.
        AppFlow.type(forget, R.id.etCode, server.lastSmsCode(PHONE));
        AppFlow.type(forget, R.id.etPassword, "new-pass");
        // Differs from the password by one character so the mismatch check fires; its toast is
        // checked with no wait.
        AppFlow.type(forget, R.id.etPasswordAgain, "new-pas");
        AppFlow.click(forget, "确定");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        AppFlow.type(forget, R.id.etPasswordAgain, "new-pass");
        AppFlow.click(forget, "确定");
        waitUntil(() -> "密码已重置，请登录".equals(ShadowToast.getTextOfLatestToast()));

        // The reset leads back to login through a new intent. Delivering it to the existing login
        // controller checks that the phone number is carried over.
        login.newIntent(AppFlow.nextIntent());
        assertEquals(PHONE, AppFlow.text(login.get(), R.id.etInputAccount));
        AppFlow.type(login.get(), R.id.etInputPassword, "new-pass");
        // The protocol agreement must be ticked, or login is refused.
        AppFlow.tap(login.get().findViewById(R.id.tvLoginProtocol));
        AppFlow.click(login.get(), "登录");
        waitUntil(() -> login.get().isFinishing());
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theCodeButtonCountsDownAMinuteThenSendsAgain() {
        TestScheduler clock = new TestScheduler();
        // Every lookup of the computation scheduler now returns the test clock, so timed steps
        // move only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppFlow.click(AppFlow.openLogin().get(), "忘记密码");
        Activity forget = AppFlow.next().get();
        View button = forget.findViewById(R.id.rtvGetCode);
        AppFlow.type(forget, R.id.etPhone, PHONE);
        AppFlow.click(forget, "获取验证码");
        // Runs the work due at virtual time zero, again and again, until the label shows the full
        // 60 seconds.
        waitUntil(() -> {
            clock.triggerActions();
            return "重新发送（60s）".equals(AppFlow.text(forget, R.id.rtvGetCode));
        });
        assertFalse(button.isEnabled());
        // After 51 seconds, 60 − 51 = 9 remain, shown zero-padded as 09s. The main looper is idled
        // so the UI update posted to it runs.
        clock.advanceTimeBy(51, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新发送（09s）", AppFlow.text(forget, R.id.rtvGetCode));
        assertFalse(button.isEnabled());
        // After 51 + 8 = 59 virtual seconds the countdown is already over: the label loses its
        // seconds and the button is enabled again.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新发送", AppFlow.text(forget, R.id.rtvGetCode));
        assertTrue(button.isEnabled());
    }
}
