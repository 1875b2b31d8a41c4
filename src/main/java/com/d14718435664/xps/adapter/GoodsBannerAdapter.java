package com.d14718435664.xps.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.d14718435664.xps.entity.FileInfo;
import com.d14718435664.xps.utils.GlideUtil;

/**
 * The product pictures on the goods detail page: one full-width picture a page.
 */
public class GoodsBannerAdapter extends ImagePagerAdapter<FileInfo> {

    public GoodsBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected void load(ImageView imageView, FileInfo item) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadImageView(context, item.getImage_path(), imageView);
    }
}
