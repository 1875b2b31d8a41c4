package com.d14718435664.xps.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeXinUtils {

    /**
     * Whether the WeChat app is installed, as the WeChat SDK sees it.
     */
    public static boolean isWxAppInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
