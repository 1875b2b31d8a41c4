package com.d14718435664.xps.utils;

import android.content.Context;
import android.widget.ImageView;

import com.belratro.common.base.BaseConstants;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading. Urls may be absolute or paths on the app server (see getUrl). Radii are in dp.
 */
public class GlideUtil {

    /**
     * Absolute urls (with a scheme such as http:) come back unchanged; a server path gets the app
     * server url in front, e.g. "/uploads/a.png" -> BaseConstants.getAppServerUrl() +
     * "/uploads/a.png". Null or blank gives "".
     */
    public static String getUrl(String path) {
        if (path == null || path.trim().isEmpty()) {
            return "";
        }
        if (path.contains("://")) {
            return path;
        }
        String server = BaseConstants.getAppServerUrl();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + (path.startsWith("/") ? path : "/" + path);
    }

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getUrl(url)).into(imageView);
    }

    public static void loadImageViewCircleCrop(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(getUrl(url)).placeholder(placeholder).error(error).circleCrop().into(imageView);
    }

    public static void loadImageViewRoundCrop(Context context, String url, int radius, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(getUrl(url)).placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))).into(imageView);
    }

    /**
     * Center-crops and rounds only the chosen corners.
     */
    public static void loadImageViewCustomerRoundCrop(Context context, String url, ImageView imageView, int placeholder, int error,
                                                      boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, int radius) {
        float px = SizeUtils.dp2px(radius);
        Glide.with(context).load(getUrl(url)).placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new GranularRoundedCorners(leftTop ? px : 0, rightTop ? px : 0, rightBottom ? px : 0, leftBottom ? px : 0))
                .into(imageView);
    }
}
