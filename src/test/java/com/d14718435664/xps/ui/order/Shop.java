package com.d14718435664.xps.ui.order;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belratro.common.utils.NoDoubleClickUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.mall.MallGoodsDetailsActivity;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Test support for the shop screens: taps as a user makes them, popups, the next screen. */
public final class Shop {

    private Shop() {
    }

    /** A tap a second after the last one (the app drops quicker repeats). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The app's guard keeps the last tap's time across tests, while the test clock starts again at each test.
        ReflectionHelpers.setStaticField(NoDoubleClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the screen where the view stands: whatever is drawn on top there takes it. */
    public static void touch(View view) {
        ShownViews.later();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As TestServer.waitUntil, with 30 s: the first Alipay call of a run is slow here (its SDK is loaded then). */
    public static void waitForPayment(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitUntil(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    /** Taps the shown text view under root with this text. */
    public static void tapText(View root, String text) {
        for (TextView view : ShownViews.find(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + ShownViews.texts(root));
    }

    /** The popup of this type shown on the activity, or null. */
    public static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        List<T> popups = ShownViews.find(activity.findViewById(android.R.id.content), type);
        return popups.isEmpty() || !popups.get(0).isShow() ? null : popups.get(0);
    }

    /** The screen started last; it must be of this class. */
    public static Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Creates and shows the screen as Android does for this intent. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new app event bus: screens left from earlier tests stay registered on the old one. */
    public static void newEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The goods detail of this product, then its buy button: the order confirmation as the app opens it. */
    public static SureOrderActivity openSureOrder(long productId) {
        MallGoodsDetailsActivity details = open(MallGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailsActivity.class).putExtra("productId", productId));
        TextView name = details.findViewById(R.id.tvGoodsName);
        waitUntil(() -> name.getText().length() > 0);
        tap(details.findViewById(R.id.rtvBuy));
        return open(SureOrderActivity.class, next(SureOrderActivity.class));
    }
}
