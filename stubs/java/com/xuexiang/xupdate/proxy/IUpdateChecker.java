// Stand-in for XUpdate's IUpdateChecker: told, on the main thread, when a check starts and ends and when there is no
// newer version.
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {

    void onBeforeCheck();

    void onAfterCheck();

    void noNewVersion(Throwable throwable);
}
