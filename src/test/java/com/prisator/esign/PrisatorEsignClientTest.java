/*
 * Exercises starting PrisatorEsignClient through its builder. With a known app id it must launch
 * ESignWebviewActivity as a new task, at a URL built from the stub server, the app id, the package
 * and a timestamp. Unknown or empty ids must instead reach the listener's onLoadError. The
 * listener records each error as a code/message pair in errors, and tearDown resets the RxJava
 * plugin hooks.
 */
package com.prisator.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.prisator.esign.inter.EsignListener;
import com.prisator.esign.webview.ESignWebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class PrisatorEsignClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<List<String>> errors = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void start(String appId) {
        PrisatorEsignClient.with(app).appId(appId).debug(false).listener(new EsignListener() {
            @Override
            public void onLoadSucc() {
            }

            @Override
            public void onLoadError(String code, String msg) {
                errors.add(Arrays.asList(code, msg));
            }
        }).start();
    }

    @Test
    public void startOpensTheSigningPageAtTheReturnedUrl() {
        String server = EsignTestSupport.serverUrl();
        start("YOUR_ESIGN_APP_ID");
        // The launch follows an HTTP round trip, so idleUntil polls the application's started
        // activities until one appears.
        Intent intent = EsignTestSupport.idleUntil(() -> shadowOf(app).getNextStartedActivity());

        assertEquals(ESignWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // A start from an application context needs FLAG_ACTIVITY_NEW_TASK, as Android requires
        // outside an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        String url = intent.getStringExtra(ESignWebviewActivity.EXTRA_URL);
        assertTrue(url, url.startsWith(server + "/h5/esign?app_id=YOUR_ESIGN_APP_ID&pkg=com.d14718435664.xps&ts="));
        ESignWebviewActivity page = Robolectric.buildActivity(ESignWebviewActivity.class, intent).setup().get();
        // The page's web view must load exactly the URL carried in the extra.
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals(0, errors.size());
    }

    @Test
    public void unknownAppIdEndsInLoadError() {
        // Called only so the stub server exists and Config points at it before start.
        EsignTestSupport.serverUrl();
        start("NO_SUCH_APP");
        EsignTestSupport.idleUntil(() -> errors.isEmpty() ? null : errors);
        assertEquals(Arrays.asList(Arrays.asList("7004_01", "appId不存在")), errors);
    }

    @Test
    public void emptyAppIdEndsInLoadError() {
        // The empty id is rejected without waiting on the server, so errors is checked straight
        // after start and no server is set up.
        start("");
        assertEquals(Arrays.asList(Arrays.asList("7001_7001", "传入的appId为空")), errors);
    }
}
