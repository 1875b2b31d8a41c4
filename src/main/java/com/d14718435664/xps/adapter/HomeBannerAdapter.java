/*
 * Fills each home-banner page with the banner's image, center-cropped and loaded through GlideUtil
 * with a corner value of 10 and the same gray rounded drawable passed twice.
 */
package com.d14718435664.xps.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.entity.BannerInfo;
import com.d14718435664.xps.utils.GlideUtil;

/**
 * The home page banners: one rounded picture a page.
 */
public class HomeBannerAdapter extends ImagePagerAdapter<BannerInfo> {

    public HomeBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected void load(ImageView imageView, BannerInfo item) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadImageViewRoundCrop(context, item.getImage(), 10, imageView,
                R.drawable.shape_round_10_gray, R.drawable.shape_round_10_gray);
    }
}
