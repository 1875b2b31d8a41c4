package com.d14718435664.xps.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.TestServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the home-tab screens show, as a user would read it, and a server that goes down and comes back. */
public final class ShownViews {

    private ShownViews() {
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(root, TextView.class)) {
            if (visible(t, root) && t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static boolean visible(View view, View root) {
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (v == root || !(v.getParent() instanceof View)) {
                return true;
            }
        }
    }

    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(find(g.getChildAt(i), type));
            }
        }
        return out;
    }

    /** The text of the loading layout's state view (loading, empty or error), or null when the content shows. */
    public static String status(LoadingLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() == 2
                    && ((ViewGroup) child).getChildAt(0) instanceof ProgressBar) {
                return child.getVisibility() == View.VISIBLE ? ((TextView) ((ViewGroup) child).getChildAt(1)).getText().toString() : null;
            }
        }
        throw new AssertionError("no state view");
    }

    /**
     * Lets time pass, as between a user's taps: the app drops a tap that comes within a second of the last one it took
     * (NoDoubleClickUtils, whose static time outlives Robolectric's clock, which starts again in each test).
     */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, SystemClock.elapsedRealtime() - 1100);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the loading layout's state view (retry). */
    public static void tapStatus(LoadingLayout layout) {
        layout.getChildAt(layout.getChildCount() - 1).performClick();
    }

    /** Stops the server; its port stays free for restart. */
    public static int stop(StubServer server) {
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        server.stop();
        return port;
    }

    /** The server back on its port (fresh seed), with the user logged in again. */
    public static StubServer restart(int port) {
        StubServer server = StubServer.start(port);
        TestServer.login(server);
        return server;
    }
}
