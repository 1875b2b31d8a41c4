/*
 * Checks that a fragment's visibility hint going from false to true triggers lazyLoad once, with
 * isVisible already set when it runs.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpLazyLoadFragmentTest {

    @Test
    public void becomingVisibleCallsLazyLoad() {
        List<Boolean> visibleAtLoad = new ArrayList<>();
        BaseMvpLazyLoadFragment<ViewDataBinding, BasePresenter> fragment = new BaseMvpLazyLoadFragment<ViewDataBinding, BasePresenter>() {
            @Override
            protected void lazyLoad() {
                // Recording the flag at call time proves it is set before lazyLoad, not after.
                visibleAtLoad.add(isVisible);
            }

            @Override
            protected BasePresenter createPresenter() {
                // This path needs no presenter.
                return null;
            }
        };
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        assertEquals(List.of(true), visibleAtLoad);
    }
}
