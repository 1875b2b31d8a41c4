/*
 * Tests the team screen against the stub server. With the seed user, it checks the referrer, the
 * two members, and that a member's call button starts a phone call. With a newly registered user,
 * it checks the empty page and that pull-to-refresh still ends. setUp logs in as the seed user,
 * and the second test replaces that session with the new user's token before opening the screen.
 */
package com.d14718435664.xps.ui.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.home.TeamHomeActivity;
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
public class TeamHomeActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TeamHomeActivity open() {
        return Robolectric.buildActivity(TeamHomeActivity.class, new Intent(app, TeamHomeActivity.class)).setup().get();
    }

    @Test
    public void membersAndReferrerAndCallingAMember() {
        // Granted before the screen opens; with it, the call button starts ACTION_CALL at once.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TeamHomeActivity activity = open();
        ListView members = activity.findViewById(R.id.rvSubordinates);
        TestServer.waitUntil(() -> members.getAdapter().getCount() == 2);
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tvRefereeName)).getText().toString());
        assertEquals("推荐码：000002", ((TextView) activity.findViewById(R.id.tvRefereeCode)).getText().toString());

        // Asks the adapter for row 0 directly, with no recycled view, so the row can be read
        // without a ListView layout pass.
        View first = members.getAdapter().getView(0, null, members);
        assertTrue(Screens.texts(first).contains("王五"));
        first.findViewById(R.id.rtvItemCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());
    }

    @Test
    public void pullToRefreshEndsOnAnEmptyTeam() {
        // A new user without an invite code has neither referrer nor members.
        TestServer.post(server, "/api/user/register-sendcode", "account=13900000099");
        // The stub server records the SMS code it sent, and lastSmsCode reads it back for the
        // register call.
        JsonObject reg = TestServer.post(server, "/api/user/register", "username=13900000099&code="
                + server.lastSmsCode("13900000099") + "&password=123456&name=" + TestServer.enc("新人") + "&idcard=110101199901011111");
        // Saving the new token makes the screen opened next load the new user's team instead of
        // the seed user's.
        SerializableSpTools.putToken(reg.getAsJsonObject("data").get("jwt_token").getAsString());

        TeamHomeActivity activity = open();
        TestServer.waitUntil(() -> Screens.texts(activity.findViewById(R.id.loadingLayout)).contains("暂无数据\n点击刷新"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only if a refresh actually started. The wait after it shows
        // that the refresh ends even with nothing to list.
        assertTrue(refresh.autoRefresh());
        TestServer.waitUntil(() -> !refresh.isRefreshing());
    }
}
