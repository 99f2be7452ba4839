/*
 * Callback run when a wheel item is clicked, receiving the wheel and that item's index.
 */
package com.cyrivia.mylibrary.view.wheelview;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheelView, int itemIndex);
}
