/*
 * Drives the mine-section screens one at a time: the policy pages, the about screen with its
 * update check, the licence image and the referrer card. Each test builds the activity directly
 * with Robolectric and then polls with waitUntil until the server's answer reaches the views. A
 * stub server is started and logged into before every test and stopped after it. Screens that a
 * tap would start are not run; nextStarted only reads the recorded intent, so those checks prove
 * where a tap leads rather than what the next screen shows.
 */
package com.d14718435664.xps.ui.mine;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belratro.common.utils.SerializableSpTools;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.login.PolicyActivity;
import com.d14718435664.xps.ui.activity.mine.AboutAppActivity;
import com.d14718435664.xps.ui.activity.mine.MyLicenceActivity;
import com.d14718435664.xps.ui.activity.mine.MyReferrerActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Each test gets a new server in setUp, so a change made in one test, such as setAppVersion,
     * is gone by the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Login runs before any activity is built, so screens that call the server while starting
        // already act as the logged-in user.
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the oldest unread intent from the application's record of started activities and
     * removes it; it gives null when nothing was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void policyPagesComeFromTheServer() {
        // Maps each page type sent as the type extra to the title that screen must show; the same
        // title must also open the loaded HTML as an h3. Each page is checked on its own, so the
        // map's iteration order does not matter.
        Map<String, String> titles = Map.of("privacypolicy", "隐私政策", "useragreement", "服务协议", "aboutus", "关于我们");
        for (Map.Entry<String, String> page : titles.entrySet()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("type", page.getKey());
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            WebView web = ShownViews.find(policy.findViewById(R.id.llRoot), WebView.class).get(0);
            // The HTML only arrives once the server answers, so wait until loadDataWithBaseURL has
            // been called before reading its data.
            waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(ShownViews.texts(policy.titleBar).contains(page.getValue()));
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + page.getValue() + "</h3>"));
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePolicy() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertTrue(ShownViews.texts(about.getWindow().getDecorView()).contains("当前版本 V1.0.0"));
        ShownViews.later();
        about.findViewById(R.id.tvServiceProtocol).performClick();
        Intent policy = nextStarted();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("useragreement", policy.getStringExtra("type"));
    }

    @Test
    public void updateCheckFindsNoNewerVersion() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        ShownViews.later();
        about.findViewById(R.id.clAppVersion).performClick();
        // The check is only seen to end in this toast; if it never appears, waitUntil fails the
        // test with an AssertionError.
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updateCheckOffersTheNewerVersion() {
        // Raises the server's app version so the check finds a newer one; the dialog title must
        // then name it as V1.1.0.
        server.setAppVersion(2, "1.1.0");
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        ShownViews.later();
        about.findViewById(R.id.clAppVersion).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到 V1.1.0 版本？", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle the main looper so any work the button queued has run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download is a view intent on the APK path under this stub server's own base URL.
        assertEquals(server.url() + "/files/app-release.apk", download.getDataString());
    }

    @Test
    public void licenceImageIsShown() {
        MyLicenceActivity licence = Robolectric.buildActivity(MyLicenceActivity.class).setup().get();
        ImageView image = licence.findViewById(R.id.ivLicence);
        // Passes once any drawable is set on the licence view; what the image shows is not
        // checked.
        waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void referrerIsShown() {
        MyReferrerActivity referrer = Robolectric.buildActivity(MyReferrerActivity.class).setup().get();
        LoadingLayout loading = referrer.findViewById(R.id.loadingLayout);
        // A null status means the layout shows its content; in the empty case below, the status
        // holds the empty-state text instead.
        waitUntil(() -> ShownViews.status(loading) == null);
        List<String> texts = ShownViews.texts(loading);
        assertEquals(List.of("李四", "手机号码：13800000002", "推荐码：000002"), texts.subList(0, 3));
        // The fourth text carries a date, so it is matched by pattern only: four, two and two
        // digits between the year, month and day marks.
        assertTrue(texts.get(3).matches("推荐时间：\\d{4}年\\d{2}月\\d{2}日"));
    }

    @Test
    public void noReferrerShowsTheEmptyState() {
        // Logs in over the API as a second account and stores its token, replacing the one from
        // setUp, so the screen loads that account's referrer data, which the test expects to be
        // empty.
        SerializableSpTools.putToken(TestServer.post(server, "/api/user/login", "username=13800000002&password=123456")
                .getAsJsonObject("data").get("jwt_token").getAsString());
        MyReferrerActivity referrer = Robolectric.buildActivity(MyReferrerActivity.class).setup().get();
        LoadingLayout loading = referrer.findViewById(R.id.loadingLayout);
        waitUntil(() -> "暂无推荐人".equals(ShownViews.status(loading)));
    }
}
