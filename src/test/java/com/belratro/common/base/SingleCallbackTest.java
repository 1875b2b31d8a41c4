/*
 * Checks three things about SingleCallback. It delivers each value of a three-item stream, it
 * still does so with no active network, and it delivers nothing once the view reports finished.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleCallbackTest {
    private final FakeView view = new FakeView();

    private List<Long> run() {
        List<Long> got = new ArrayList<>();
        // With no scheduler the stream emits synchronously, so the list is complete when run
        // returns.
        Observable.just(0L, 1L, 2L).subscribe(new SingleCallback<Long>(view) {
            @Override
            public void onSuccess(Long value) {
                got.add(value);
            }
        });
        return got;
    }

    @Test
    public void deliversEveryValue() {
        assertEquals(Arrays.asList(0L, 1L, 2L), run());
    }

    @Test
    public void localWorkRunsOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info stands for being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(Arrays.asList(0L, 1L, 2L), run());
    }

    @Test
    public void finishedViewGetsNothing() {
        // JUnit makes a new test instance for each method, so this flag does not reach the other
        // tests.
        view.finished = true;
        assertEquals(0, run().size());
    }
}
