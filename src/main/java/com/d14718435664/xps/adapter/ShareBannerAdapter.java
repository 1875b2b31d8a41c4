/*
 * Fills each invitation page with a poster loaded from a URL string, fit-centered so the whole
 * poster stays visible.
 */
package com.d14718435664.xps.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.d14718435664.xps.utils.GlideUtil;

import java.util.List;

/**
 * The invitation posters: one whole poster a page.
 */
public class ShareBannerAdapter extends ImagePagerAdapter<String> {

    public ShareBannerAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live internal copy, so changing it does not call notifyDataSetChanged.
     */
    public List<String> getDataList() {
        return dataList;
    }

    @Override
    protected void load(ImageView imageView, String item) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.loadImageView(context, item, imageView);
    }
}
