/*
 * ItemDecoration that gives every item except the one at adapter position 0 a fixed pixel offset
 * on its leading side. The offset is on the left for horizontal lists and on top otherwise, which
 * makes gaps only between items.
 */
package com.cyrivia.mylibrary.view;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目间距：orientation 取 LinearLayoutManager.HORIZONTAL(0) 时在条目之间留出横向间距，
 * VERTICAL(1) 时留出纵向间距；第一个条目前不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only with LinearLayoutManager.HORIZONTAL, so any other value gives vertical
     * spacing.
     */
    private int mOrientation;
    private int mSpace;

    /**
     * @param orientation 列表方向，LinearLayoutManager.HORIZONTAL 或 VERTICAL
     * @param space       间距（像素）
     */
    public SpaceItemDecoration(int orientation, int space) {
        mOrientation = orientation;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets no offset, which keeps a gap from appearing before it.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Example: a space of 16 with three items offsets items 1 and 2 by 16 px each, for 32
            // px of gaps in total.
            outRect.left = mSpace;
        } else {
            outRect.top = mSpace;
        }
    }
}
