/*
 * Drives ApiCallback through a fake view with parsed answers and thrown errors. It checks which of
 * onSuccess and onFailure runs, with which code, and when the login screen opens. Each case builds
 * a fresh Recorder and pushes one item or one error through an Observable with no scheduler, so
 * results are in place when the helper returns. The before-step registers an activity that matches
 * the login intent, so that intent has a target. Assertions read started intents off Robolectric's
 * queue.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    private final FakeView view = new FakeView();
    private Application app;
    private String pkg;

    /** Records what the callback reported. */
    private class Recorder extends ApiCallback<BaseModel> {
        /**
         * A field left null means that side of the callback never ran, which lets a test check
         * that only one side fired.
         */
        BaseModel success;
        Integer code;
        String msg;

        Recorder() {
            super(view);
        }

        @Override
        public void onSuccess(BaseModel model) {
            success = model;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    @Before
    public void registerLoginScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pkg = app.getPackageName();
        // The login screen's filter, as the manifest declares it for LoginActivity.
        ComponentName login = new ComponentName(pkg, pkg + ".ui.activity.login.LoginActivity");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(login);
        IntentFilter filter = new IntentFilter(pkg + ".action.LOGIN");
        filter.addCategory(pkg + ".category.AUTH_FAILURE");
        // Implicit intents passed to startActivity only match filters that include the default
        // category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(login, filter);
    }

    private Recorder answer(String json) {
        Recorder r = new Recorder();
        // Gson fills BaseModel from the JSON text; a field the text omits, such as data in the
        // failure answers, stays null.
        Observable.just(new Gson().fromJson(json, BaseModel.class)).subscribe(r);
        return r;
    }

    private Recorder fail(Throwable e) {
        Recorder r = new Recorder();
        Observable.<BaseModel>error(e).subscribe(r);
        return r;
    }

    private static HttpException http(int code) {
        // Retrofit's Response.error accepts only codes of 400 and above, so every status built
        // here is an error status.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    private void assertLoginStarted() {
        // Takes the next recorded start off the queue, so each call checks a fresh start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(pkg + ".action.LOGIN", started.getAction());
        assertTrue(started.hasCategory(pkg + ".category.AUTH_FAILURE"));
    }

    @Test
    public void statusCodes() {
        Recorder ok = answer("{\"statusCode\":200,\"msg\":\"ok\",\"data\":\"x\"}");
        assertEquals("x", ok.success.getData());
        assertNull(ok.code);
        // Null here means a 200 answer starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        Recorder other = answer("{\"statusCode\":500,\"msg\":\"余额不足\"}");
        assertNull(other.success);
        // Other status codes pass straight through with the server's message.
        assertEquals(500, (int) other.code);
        assertEquals("余额不足", other.msg);
    }

    @Test
    public void expiredLoginAnswersOpenLogin() {
        for (int status : new int[]{300, 401}) {
            Recorder r = answer("{\"statusCode\":" + status + ",\"msg\":\"expired\"}");
            // Status 300 and 401 both report -8, and each loop pass consumes its own login start.
            assertEquals(-8, (int) r.code);
            assertNull(r.success);
            assertLoginStarted();
        }
    }

    @Test
    public void authErrorsOpenLogin() {
        assertEquals(-8, (int) fail(http(401)).code);
        assertLoginStarted();
        assertEquals(-8, (int) fail(new AuthException()).code);
        assertLoginStarted();
    }

    @Test
    public void errorCodes() {
        BaseException payFailed = new BaseException("支付失败");
        payFailed.code = 42;
        Recorder base = fail(payFailed);
        assertEquals(42, (int) base.code);
        assertEquals("支付失败", base.msg);

        // HTTP errors other than 401, such as 500 and 404, both map to 801.
        assertEquals(801, (int) fail(http(500)).code);
        assertEquals(801, (int) fail(http(404)).code);
        // Unknown-host, timeout and connect failures are IOException subclasses, yet each expects
        // its own code rather than 807.
        assertEquals(803, (int) fail(new UnknownHostException()).code);
        assertEquals(804, (int) fail(new SocketTimeoutException()).code);
        assertEquals(805, (int) fail(new ConnectException()).code);
        assertEquals(806, (int) fail(new JsonSyntaxException("bad")).code);
        assertEquals(807, (int) fail(new IOException()).code);
        // Anything unrecognised falls back to 888, and none of these errors opens login.
        assertEquals(888, (int) fail(new RuntimeException()).code);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
