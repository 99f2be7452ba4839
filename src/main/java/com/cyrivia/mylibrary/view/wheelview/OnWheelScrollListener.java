/*
 * Callback pair telling a listener when a WheelView's scrolling starts and when it finishes.
 */
package com.cyrivia.mylibrary.view.wheelview;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
