/*
 * Keeps its own copy of the items and builds one ImageView per page on demand. instantiateItem
 * creates the view, lets the subclass load the item into it and adds it to the pager, and
 * destroyItem removes it again. The view itself serves as the page key.
 */
package com.d14718435664.xps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an UltraViewPager: one picture a page, loaded by the subclass.
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final List<T> dataList = new ArrayList<>();

    protected ImagePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen. A null list
     * throws.
     */
    public void setDataList(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void load(ImageView imageView, T item);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        load(imageView, dataList.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the added ImageView itself as the page key.
        return view == object;
    }

    /** New data rebuilds every page. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
