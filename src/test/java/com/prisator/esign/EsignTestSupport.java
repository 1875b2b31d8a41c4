package com.prisator.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.prisator.esign.auth.net.Config;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The stand-in vendor server, the main-looper wait, and the JS side of the bridge's replies. */
public final class EsignTestSupport {
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private static final String RECEIVE = "javascript:prisator.receive('";
    private static StubServer server;

    private EsignTestSupport() {
    }

    /** One server per class loader, as Config reads esign.server.url once per class loader. */
    public static synchronized String serverUrl() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("esign.server.url", server.url());
            if (!Config.APP_URL.equals(server.url())) {
                // An earlier test in this sandbox made Config read another server's address.
                Config.APP_URL = server.url();
                Config.APP_AUTH_INFO_URL = server.url() + "/anonymity/downCypher";
            }
        }
        return server.url();
    }

    /** Runs the main looper until the supplier gives non-null (HTTP and Rx hops in between). */
    public static <T> T idleUntil(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }

    /** Answers the system's permission dialog that the activity opened last. */
    public static void answerPermissions(Activity activity, int grantResult) {
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = dialog.intent.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, grantResult);
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
    }

    /** Waits for BridgeInterface's javascript:prisator.receive('..') with this callbackId; decodes it as jsbridge.js does. */
    public static JSONObject reply(WebView webView, String callbackId) throws JSONException {
        String url = idleUntil(() -> {
            String u = shadowOf(webView).getLastLoadedUrl();
            return u != null && u.startsWith(RECEIVE) && u.contains(callbackId) ? u : null;
        });
        assertTrue(url, url.endsWith("');"));
        JSONObject feedback = new JSONObject(unescapeLiteral(url.substring(RECEIVE.length(), url.length() - 3)));
        assertEquals(callbackId, feedback.getString("callbackId"));
        String text = unescapeLiteral(feedback.getString("data").replaceAll("%25(7B|7D|22)", "%$1"));
        Matcher control = Pattern.compile("[\\x00-\\x1f]").matcher(text);
        StringBuffer json = new StringBuffer();
        while (control.find()) {
            control.appendReplacement(json, Matcher.quoteReplacement(String.format("\\u%04x", (int) control.group().charAt(0))));
        }
        control.appendTail(json);
        return new JSONObject(json.toString());
    }

    /** What JS makes of the text between the quotes of a string literal. */
    private static String unescapeLiteral(String text) {
        Matcher m = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|[\\s\\S])").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String c = e.length() == 5 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16))
                    : "n".equals(e) ? "\n" : "t".equals(e) ? "\t" : "r".equals(e) ? "\r" : "b".equals(e) ? "\b"
                    : "f".equals(e) ? "\f" : "v".equals(e) ? "\u000b" : "0".equals(e) ? "\0" : e;
            m.appendReplacement(out, Matcher.quoteReplacement(c));
        }
        m.appendTail(out);
        return out.toString();
    }
}
