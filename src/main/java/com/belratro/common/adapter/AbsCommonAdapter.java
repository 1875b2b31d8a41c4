/*
 * Backs a ListView or GridView from a caller-owned list. getView inflates the single row layout
 * only when no recycled row is given, and binds an AbsViewHolder to that row through its tag. On
 * every call it hands the holder, the item and the position to the subclass's convert. The list is
 * kept by reference, so changes made through getData show after notifyDataSetChanged.
 */
package com.belratro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView/GridView adapter with one row layout; subclasses fill a row in convert.
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    /**
     * Not copied. A null list makes getCount report zero rows, so getItem is never reached for it.
     */
    private final List<T> mDatas;

    public AbsCommonAdapter(Context context, int layoutId, List<T> datas) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * The live list: change it, then call notifyDataSetChanged.
     */
    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
            // The holder constructor stores itself in the row's tag, and the cast in the else
            // branch reads it back from there.
            holder = new AbsViewHolder(convertView);
        } else {
            holder = (AbsViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public abstract void convert(AbsViewHolder holder, T item, int position);
}
