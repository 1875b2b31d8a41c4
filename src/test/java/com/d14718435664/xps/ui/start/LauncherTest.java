/*
 * Follows the app's start through AppFlow with a fresh stub server. A first launch goes splash,
 * guide, then login, and clears the first-run flag. A launch with a saved login goes to the main
 * screen and starts the push SDK. setUp does not log in, so each test sets its own state.
 */
package com.d14718435664.xps.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.GuideActivity;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.d14718435664.xps.ui.activity.SplashActivity;
import com.d14718435664.xps.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLaunchShowsTheGuideThenLogin() {
        Activity splash = AppFlow.launch().get();
        assertTrue(splash instanceof SplashActivity);
        // The splash screen finishes itself as it hands over to the next screen.
        assertTrue(splash.isFinishing());
        Activity guide = AppFlow.next().get();
        assertTrue(guide instanceof GuideActivity);
        assertTrue(AppFlow.texts(guide).contains("立即体验"));

        AppFlow.click(guide, "立即体验");
        assertFalse(SerializableSpTools.isFirstIntoApp());
        assertTrue(AppFlow.next().get() instanceof LoginActivity);
        // The next launch goes straight to login.
        AppFlow.launch();
        // Only the next intent is read here; no second login screen is built.
        assertEquals(LoginActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aSavedLoginGoesToMainWithTheSdksStarted() {
        // The login happens before the launch, so the saved session is there when the splash
        // decides where to go.
        TestServer.login(server);
        AppFlow.launch();
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
        // The push SDK's start is checked through an initialized flag in a private preferences
        // file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getBoolean("initialized", false));
    }
}
