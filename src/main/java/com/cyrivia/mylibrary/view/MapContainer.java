/*
 * RelativeLayout meant to wrap a map inside a ScrollView. It never intercepts touches itself.
 * During a gesture that passes through it, it tells the ScrollView set with setScrollView not to
 * intercept, so drags and pinches reach the map.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * 包住地图控件的容器：手指按在地图上时不让外层 ScrollView 拦截触摸，地图才能拖动和缩放
 */
public class MapContainer extends RelativeLayout {
    /**
     * Null until setScrollView is called, and while it is null, touches just pass through.
     */
    private ScrollView mScrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置外层的 ScrollView
     */
    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollView != null) {
            int action = ev.getActionMasked();
            // Held for the whole gesture; released on lift so the page scrolls again elsewhere.
            mScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL);
        }
        // Returning false lets every event continue to the child views.
        return false;
    }
}
