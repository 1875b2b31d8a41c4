// Stand-in for XUpdate's DefaultUpdateChecker: the checker that apps subclass to add their own feedback.
package com.xuexiang.xupdate.proxy.impl;

import android.util.Log;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        Log.i("XUpdate", "no newer version" + (throwable == null ? "" : ": " + throwable.getMessage()));
    }
}
