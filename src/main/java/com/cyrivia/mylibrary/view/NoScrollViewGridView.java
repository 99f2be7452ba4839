/*
 * GridView whose height is measured to fit all its rows, so a surrounding ScrollView or list item
 * scrolls it as one block.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView / 列表条目里使用的 GridView：显示全部格子，自身不再滚动
 */
public class NoScrollViewGridView extends GridView {

    public NoScrollViewGridView(Context context) {
        super(context);
    }

    public NoScrollViewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size that still fits the spec's size bits makes
        // GridView measure every row instead of a scrolling window.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
