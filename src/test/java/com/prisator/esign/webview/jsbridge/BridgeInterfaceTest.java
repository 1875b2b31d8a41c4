/*
 * Tests each command the signing page's bridge handles. BridgeInterface.send is called directly,
 * as the page's script would call it, and the javascript:prisator.receive reply the web view is
 * told to load is then decoded. setUp points the client at the stub server, opens
 * ESignWebviewActivity on the stub's page and takes the bridge registered under JS_INTERFACE_NAME.
 * Permission dialogs are answered through answerPermissions. Timed waits run on an RxJava
 * TestScheduler installed through RxJavaPlugins, which tearDown resets.
 */
package com.prisator.esign.webview.jsbridge;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.prisator.esign.EsignTestSupport.answerPermissions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import com.prisator.esign.EsignTestSupport;
import com.prisator.esign.PrisatorEsignClient;
import com.prisator.esign.utils.SpUtils;
import com.prisator.esign.webview.ESignWebviewActivity;
import com.prisator.scan.activity.ScanActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Each command the H5 page sends through prisator.call, answered through prisator.receive. */
@RunWith(RobolectricTestRunner.class)
public class BridgeInterfaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;
    private ActivityController<ESignWebviewActivity> controller;
    private ESignWebviewActivity page;
    private BridgeInterface bridge;
    /**
     * Makes each callback id unique, because reply() finds its answer by the id inside the last
     * loaded URL.
     */
    private int calls;

    @Before
    public void setUp() {
        server = EsignTestSupport.serverUrl();
        // The client's context is set directly because these tests build the page without going
        // through start().
        PrisatorEsignClient.Companion.setContext(app);
        controller = Robolectric.buildActivity(ESignWebviewActivity.class,
                ESignWebviewActivity.newInstance(app, server + "/h5/esign", "")).setup();
        page = controller.get();
        bridge = (BridgeInterface) shadowOf(page.getWebView()).getJavascriptInterface(ESignWebviewActivity.JS_INTERFACE_NAME);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * For commands that reply with no user step between send and reply; the others send, idle and
     * answer the dialog themselves.
     */
    private JSONObject call(String method, String msg) throws JSONException {
        String callbackId = "cb_" + (++calls);
        bridge.send(method, msg, callbackId);
        return EsignTestSupport.reply(page.getWebView(), callbackId);
    }

    private static void assertReply(String code, String msg, JSONObject reply) throws JSONException {
        assertEquals(reply.toString(), code, reply.getString("ret_code"));
        assertEquals(msg, reply.getString("ret_msg"));
    }

    @Test
    public void pageLoadAddsTheBridgeScript() {
        WebView webView = page.getWebView();
        // Robolectric's web view loads nothing, so onPageFinished is invoked by hand; the injected
        // script, sent as a javascript: URL, is checked to be a single line.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, server + "/h5/esign");
        String js = shadowOf(webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:"));
        assertTrue(js.contains("window.prisator = {") && js.contains(ESignWebviewActivity.JS_INTERFACE_NAME + ".send("));
        assertFalse(js.contains("\n"));
    }

    @Test
    public void getAuthInfo() throws JSONException {
        // getAuthInfo takes the app id from the KEY_APP_ID preference, so each case sets it there.
        // It gives the same three outcomes as the client test.
        SpUtils.INSTANCE.setPrefString(app, "KEY_APP_ID", "YOUR_ESIGN_APP_ID");
        JSONObject ok = call("getAuthInfo", "{}");
        assertReply("00", "成功", ok);
        assertTrue(ok.getString("redirect_url").startsWith(server + "/h5/esign?app_id=YOUR_ESIGN_APP_ID&pkg="));
        assertEquals("1.0.4", ok.getString("sdk_version"));

        SpUtils.INSTANCE.setPrefString(app, "KEY_APP_ID", "NO_SUCH_APP");
        assertReply("7004_01", "appId不存在", call("getAuthInfo", "{}"));
        SpUtils.INSTANCE.setPrefString(app, "KEY_APP_ID", "");
        assertReply("7001_7001", "传入的appId为空", call("getAuthInfo", "{}"));
    }

    @Test
    public void getLocation() throws JSONException {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler becomes a test clock, so timeouts happen only when it is
        // advanced; new-thread work runs inline on the trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, the reply is 1001 without any permission request.
        assertReply("1001", "GPS未开启", call("getLocation", ""));

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        bridge.send("getLocation", "", "cb_denied");
        // Idling lets the permission request start, so answerPermissions finds its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions(page, PERMISSION_DENIED);
        assertReply("1002", "未获取定位权限", EsignTestSupport.reply(page.getWebView(), "cb_denied"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        bridge.send("getLocation", "", "cb_timeout");
        shadowOf(Looper.getMainLooper()).idle();
        // The permissions are granted but no fix is known, so moving the clock 5 seconds reaches
        // the timeout reply.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertReply("1004", "定位超时", EsignTestSupport.reply(page.getWebView(), "cb_timeout"));

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // With a last known network fix, one second of the test clock is enough for the success
        // reply.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        bridge.send("getLocation", "", "cb_fix");
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        JSONObject ok = EsignTestSupport.reply(page.getWebView(), "cb_fix");
        assertReply("00", "定位成功", ok);
        assertEquals(31.2304, ok.getDouble("latitude"), 1e-9);
        assertEquals(121.4737, ok.getDouble("longitude"), 1e-9);
    }

    /**
     * Sends scanQRCode, waits for the ScanActivity start and builds that activity from the intent;
     * it is used once camera permission is granted.
     */
    private ScanActivity openScanner(String callbackId) {
        bridge.send("scanQRCode", "", callbackId);
        Intent intent = EsignTestSupport.idleUntil(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    @Test
    public void scanQRCode() throws JSONException {
        bridge.send("scanQRCode", "", "cb_denied");
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions(page, PERMISSION_DENIED);
        assertReply("2001", "权限拒绝", EsignTestSupport.reply(page.getWebView(), "cb_denied"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The scanned text mixes percent-escaped braces, both quote kinds, backslashes and
        // non-ASCII letters, to check that it comes back unchanged through the reply's JS-literal
        // and percent decoding.
        String text = "https://pay.example/q?a=%7B\"id\":'7'%7D&p=C:\\d\\new 签约";
        ScanActivity scanner = openScanner("cb_scan");
        scanner.onScanQRCodeSuccess(text);
        JSONObject ok = EsignTestSupport.reply(page.getWebView(), "cb_scan");
        assertReply("00", "成功", ok);
        assertEquals(text, ok.getString("result"));
        assertTrue(scanner.isFinishing());

        // Back press gives the cancel reply 2002, and a camera error gives -1.
        openScanner("cb_cancel").onBackPressed();
        assertReply("2002", "扫码取消", EsignTestSupport.reply(page.getWebView(), "cb_cancel"));
        openScanner("cb_camera").onScanQRCodeOpenCameraError();
        assertReply("-1", "打开相机失败", EsignTestSupport.reply(page.getWebView(), "cb_camera"));
    }

    @Test
    public void scanQRCodeFailsWhenThePermissionRequestFails() throws JSONException {
        // With the activity already destroyed, the permission request cannot be made, and the
        // command replies -1 扫码失败 without any dialog.
        controller.pause().stop().destroy();
        assertReply("-1", "扫码失败", call("scanQRCode", ""));
    }

    @Test
    public void checkPermisssion() throws JSONException {
        // This command does not support camera, so 3001 comes back at once; record goes through a
        // dialog, where denial also gives 3001 but with another message.
        assertReply("3001", "暂不支持该权限", call("checkPermisssion", "{\"type\":\"camera\"}"));

        bridge.send("checkPermisssion", "{\"type\":\"record\"}", "cb_denied");
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions(page, PERMISSION_DENIED);
        assertReply("3001", "未获取到权限", EsignTestSupport.reply(page.getWebView(), "cb_denied"));

        bridge.send("checkPermisssion", "{\"type\":\"record\"}", "cb_granted");
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions(page, PERMISSION_GRANTED);
        assertReply("00", "成功", EsignTestSupport.reply(page.getWebView(), "cb_granted"));
    }
}
