/*
 * Backs a RecyclerView from a caller-owned list with one row layout. onCreateViewHolder inflates
 * each row into a RecyclerViewHolder and attaches the click handler. onBindViewHolder passes the
 * item at the bound position to the subclass's convert. getData exposes the same list object for
 * changes.
 */
package com.belratro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter with one row layout; subclasses fill a row in convert. The item click
 * is wired when the row is created, so it also works for subclasses that replace onBindViewHolder.
 */
public abstract class RecyclerCommonAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    /**
     * Protected, so subclasses may swap the list. A null list yields zero items.
     */
    protected List<T> mDatas;
    /**
     * Read at click time, so a listener set after rows exist still receives their clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerViewHolder holder, int position);
    }

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = new RecyclerViewHolder(mInflater.inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of being captured at creation, because
            // the holder is reused for other items. NO_POSITION, as during a pending removal,
            // drops the click.
            int position = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The live list: change it, then call notifyDataSetChanged.
     */
    public List<T> getData() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    protected abstract void convert(RecyclerViewHolder holder, T t, int position);
}
