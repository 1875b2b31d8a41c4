/*
 * Tests of the main screen, each run against a fresh stub server. They cover the tabs, an expired
 * token, and the start-up prompts. The shown helper finds the visible fragment in the main
 * container, which lets the tab test check that switching reuses the same fragments and views.
 * Another test sets a rejected token and waits for the login action. The last turns notifications
 * off and reports a newer app version, then checks the notification prompt and after it the
 * upgrade offer.
 */
package com.d14718435664.xps.ui.main;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.MainActivity;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.d14718435664.xps.ui.fragment.home.HomeFragment;
import com.d14718435664.xps.ui.fragment.mine.MineFragment;
import com.d14718435664.xps.ui.fragment.profit.ProfitFragment;
import com.d14718435664.xps.ui.fragment.team.TeamFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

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
     * Returns the first fragment in the main container that is not hidden, which is the current
     * tab. It fails the test if none is visible.
     */
    private static Fragment shown(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flMainContainer && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void fourTabsAndSwitchingKeepsEachTabsState() {
        Activity main = AppFlow.openMain(server);
        assertTrue(main instanceof MainActivity);
        // All four tab labels must be on screen.
        assertTrue(AppFlow.texts(main).containsAll(List.of("首页", "团队", "收益", "我的")));
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        // Kept so the test can later check that returning to this tab reuses this very view.
        View homeView = home.getView();

        AppFlow.click(main, "团队");
        Fragment team = shown(main);
        assertTrue(team instanceof TeamFragment);
        // Switching hides the previous tab's fragment rather than removing it.
        assertTrue(home.isHidden());
        AppFlow.click(main, "收益");
        assertTrue(shown(main) instanceof ProfitFragment);
        AppFlow.click(main, "我的");
        Fragment mine = shown(main);
        assertTrue(mine instanceof MineFragment);
        View teamView = team.getView();

        // Its view made again without the fragment ending (as back from the back stack): it takes events once more.
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        // commitNow runs each transaction at once, so the detach and then the attach are both
        // complete before the check.
        fragments.beginTransaction().detach(mine).commitNow();
        fragments.beginTransaction().attach(mine).commitNow();
        // The fragment must be registered with EventBus again once its view is recreated.
        assertTrue(EventBus.getDefault().isRegistered(mine));

        // Back on a tab: the same fragment with the same views, not a new one.
        AppFlow.click(main, "首页");
        assertSame(home, shown(main));
        assertSame(homeView, home.getView());
        AppFlow.click(main, "团队");
        assertSame(team, shown(main));
        assertSame(teamView, team.getView());
    }

    @Test
    public void anExpiredLoginGoesBackToLogin() {
        TestServer.login(server);
        // Overwrites the token from a real login, so the app starts logged in but holds a token
        // the server rejects.
        SerializableSpTools.putToken("expired-token");
        AppFlow.launch();
        Activity main = AppFlow.next().get();
        // Opening the mine tab sends a request with the rejected token.
        AppFlow.click(main, "我的");
        Intent[] sent = new Intent[1];
        waitUntil(() -> {
            // Drains every started intent and keeps the one with the login action, because other
            // activities may be started before it.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if ("com.d14718435664.xps.action.LOGIN".equals(i.getAction())) {
                    sent[0] = i;
                }
            }
            return sent[0] != null;
        });
        Activity login = AppFlow.start(sent[0]).get();
        assertTrue(login instanceof LoginActivity);
        assertFalse(SerializableSpTools.isLogin());
        // The token is cleared to the empty string rather than left as the expired one.
        assertEquals("", SerializableSpTools.getToken());
    }

    @Test
    public void notificationPromptOpensTheSettingsThenTheVersionIsChecked() {
        // With notifications off, the app shows its notification prompt when main opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The server reports a newer version, 2 with name "1.1.0", which the upgrade dialog title
        // must show.
        server.setAppVersion(2, "1.1.0");
        Activity main = AppFlow.openMain(server);
        assertTrue(AppFlow.texts(main).contains("检测到通知权限未开启，如果不开启权限会收不到通知！"));
        AppFlow.click(main, "去开启");
        Intent settings = AppFlow.nextIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // Back from the settings with notifications still off.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("通知权限未开启，会收不到通知，请前往系统设置开启！", ShadowToast.getTextOfLatestToast());
        // The upgrade dialog is awaited after the settings result is delivered.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到 V1.1.0 版本？", shadowOf(offer).getTitle().toString());
    }
}
