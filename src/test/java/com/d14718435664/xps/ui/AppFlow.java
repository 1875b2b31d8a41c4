package com.d14718435664.xps.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Test support: the app run as Android runs it — its launcher, then each screen it starts, and taps on shown texts. */
public final class AppFlow {

    private AppFlow() {
    }

    /** The app started from the launcher after its guide was seen once: the login screen. */
    public static ActivityController<Activity> openLogin() {
        SerializableSpTools.setFirstIntoApp(false);
        launch();
        return next();
    }

    /** The app started from the launcher with the seed user's saved login: the main screen. */
    public static Activity openMain(StubServer server) {
        TestServer.login(server);
        launch();
        return next().get();
    }

    /** The launcher activity of the manifest, started by the launcher intent. */
    public static ActivityController<Activity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The activity the intent names or, for an action, the one the manifest's filters resolve it to; created and shown. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing answers " + intent, info);
            name = info.activityInfo.name;
        }
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the app started last (and not yet taken). */
    public static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Starts the screen the app asked for last. */
    public static ActivityController<Activity> next() {
        return start(nextIntent());
    }

    /** Taps the shown text (the last such, so a popup wins over the screen below); the tap goes to the view that takes it. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no \"" + text + "\" in " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the view, a second after the last tap (the app drops quicker ones as double taps). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the screen's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text the view with this id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the screen shows (shown TextViews, depth first; popups come last). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    found = v;
                }
            }
        }
        if (found == null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found = view;
        }
        return found;
    }
}
