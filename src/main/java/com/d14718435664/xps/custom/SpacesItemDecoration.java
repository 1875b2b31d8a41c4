/*
 * A base RecyclerView decoration whose final getItemOffsets asks four overridable hooks for the
 * left, right, top and bottom spacing of each item. Each hook gets the item's position and the
 * adapter's item count, and each returns 0 until a subclass overrides it.
 */
package com.d14718435664.xps.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter set, the hooks receive -1 as the item count.
        final int itemCount = adapter != null ? adapter.getItemCount() : -1;
        outRect.left = getSpaceLeft(position, itemCount);
        outRect.right = getSpaceRight(position, itemCount);
        outRect.top = getSpaceTop(position, itemCount);
        outRect.bottom = getSpaceBottom(position, itemCount);

    }

    public int getSpaceLeft(int position, int itemCount) {
        return 0;
    }

    public int getSpaceRight(int position, int itemCount) {
        return 0;
    }

    public int getSpaceTop(int position, int itemCount) {
        return 0;
    }

    public int getSpaceBottom(int position, int itemCount) {
        return 0;
    }

}
