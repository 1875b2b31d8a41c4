package com.d14718435664.xps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.d14718435664.xps.entity.FileInfo;
import com.d14718435664.xps.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The product pictures on the goods detail page: one full-width picture a page.
 */
public class GoodsBannerAdapter extends PagerAdapter {

    private final Context context;
    private final List<FileInfo> dataList = new ArrayList<>();

    public GoodsBannerAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<FileInfo> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadImageView(context, dataList.get(position).getImage_path(), imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** New data rebuilds every page. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
