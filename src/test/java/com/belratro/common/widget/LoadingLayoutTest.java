/*
 * Checks two things about LoadingLayout. Its status view reports the tapped state's code to the
 * reload listener and hides on success, and the retry hint appears only once a listener is set.
 */
package com.belratro.common.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingLayoutTest {

    @Test
    public void retryPassesStatusCode() {
        LoadingLayout layout = new LoadingLayout(RuntimeEnvironment.getApplication(), null);
        layout.addView(new View(layout.getContext()));
        List<Integer> reloads = new ArrayList<>();
        layout.setOnReloadListener((v, status) -> reloads.add(status));

        layout.showLoadingStatus();
        // One status view serves every state, so this single reference is tapped for all of them.
        View state = layout.getChildAt(layout.getChildCount() - 1);
        state.performClick();
        layout.showEmptyStatus();
        state.performClick();
        layout.showErrorStatus(805, "连接服务器失败");
        state.performClick();
        layout.showSuccessStatus();

        // Three taps give two reloads: the loading tap reports nothing, the empty state reports
        // -800 and the error state its own 805.
        assertEquals(List.of(-800, 805), reloads);
        // Success leaves the status view hidden.
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void offersRetryOnlyWithListener() {
        LoadingLayout layout = new LoadingLayout(RuntimeEnvironment.getApplication(), null);
        // Without added content, child 0 is the status view, and its second child holds the
        // message.
        TextView message = (TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(1);

        layout.showErrorStatus(805, "连接服务器失败");
        assertEquals("连接服务器失败", message.getText().toString());
        layout.setOnReloadListener((v, status) -> { });
        layout.showErrorStatus(805, "连接服务器失败");
        // Once a listener exists, the retry line is appended after a newline.
        assertEquals("连接服务器失败\n点击重试", message.getText().toString());
    }
}
