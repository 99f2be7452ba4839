/*
 * TextView banner: show sets the text, makes the view visible and posts a runnable that hides it
 * with GONE after SHOW_TIME.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表顶部的提示条（如"刷新成功"）：show 显示文字，停留片刻后自动隐藏
 */
public class TipView extends TextView {
    /**
     * How long the tip stays visible, in milliseconds.
     */
    private static final long SHOW_TIME = 2000;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * 显示提示文字，SHOW_TIME 毫秒后隐藏；再次调用会重新计时
     */
    public void show(String text) {
        setText(text);
        setVisibility(VISIBLE);
        // Removing any pending hide first makes a repeated show restart the full 2000 ms
        // countdown.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending hide on detach keeps the runnable from running for a view that is
        // no longer attached.
        removeCallbacks(mHideRunnable);
        super.onDetachedFromWindow();
    }
}
