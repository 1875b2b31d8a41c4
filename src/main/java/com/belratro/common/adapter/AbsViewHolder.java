/*
 * Caches the children of one recycled row, so each id is looked up with findViewById once per row.
 * The setters fetch the view through that cache and cast it to the type they need.
 */
package com.belratro.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of AbsCommonAdapter; kept in the row view's tag, it caches the row's child views.
 */
public class AbsViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    AbsViewHolder(View convertView) {
        mConvertView = convertView;
        // AbsCommonAdapter reads the holder back from this tag when the row is reused.
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A null result looks the same as an unseen id to SparseArray.get, so an id missing
            // from the row is searched again on each call.
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }
}
