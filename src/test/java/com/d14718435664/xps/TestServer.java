package com.d14718435664.xps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.SerializableSpTools;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test support: the stand-in server on a free port with the app pointed at it, a saved login, and waiting. */
public final class TestServer {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    private TestServer() {
    }

    /** A fresh server (fresh seed state) and no saved session or settings; the app's settings point at it. */
    public static StubServer start() {
        // blankj's SPUtils keeps its preferences objects across tests: start from empty ones
        SPUtils.getInstance("com.d10000000000.xps.login_scope").clear(true);
        SPUtils.getInstance("com.d10000000000.xps.app_scope").clear(true);
        // and NoDoubleClickUtils its last click time, while the clock starts anew
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubServer server = StubServer.start(0);
        System.setProperty("xps.server.url", server.url());
        System.setProperty("esign.server.url", server.url());
        return server;
    }

    /** Logs the seed user in on the server and saves the session as LoginActivity does. */
    public static UserInfo login(StubServer server) {
        JsonObject reply = post(server, "/api/user/login", "username=" + PHONE + "&password=" + PASSWORD);
        UserInfo user = new Gson().fromJson(reply.get("data"), UserInfo.class);
        SerializableSpTools.putToken(user.getJwt_token());
        SerializableSpTools.putUserInfo(user);
        SerializableSpTools.setIsLogin(true);
        SerializableSpTools.setIsUser(user.getIs_apple().trim().isEmpty());
        SerializableSpTools.setUserId(user.getId());
        SerializableSpTools.setUserName(user.getUsername());
        SerializableSpTools.setName(user.getName());
        SerializableSpTools.setFirstIntoApp(false);
        return user;
    }

    /** A form POST with the saved token, as the app sends it; returns the reply's JSON. */
    public static JsonObject post(StubServer server, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String token = SerializableSpTools.getToken();
            if (!token.isEmpty()) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads); fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
