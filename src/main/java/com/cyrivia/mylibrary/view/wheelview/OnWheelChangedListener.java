/*
 * Callback run when a WheelView's value changes, receiving the old and new values.
 */
package com.cyrivia.mylibrary.view.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int oldValue, int newValue);
}
