package com.d14718435664.xps;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xupdate.XUpdate;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {
    private static App instance;
    private boolean sdkInitialized;

    static {
        // Pull-to-refresh and load-more of the lists need a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The library's own start-up provider is not in this build's manifest.
        Utils.init(this);
    }

    /**
     * Starts the SDKs that may run only after the user has accepted the privacy policy. Callers
     * call it on every login tap, so only the first call does the work.
     */
    public synchronized void lazyInit() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        JPushInterface.init(this);
        XUpdate.get().init(this);
        com.prisator.scan.ScannerConfig.INSTANCE.init(this);
    }
}
