/*
 * Supplies wheel items as strings by index, along with the item count and the longest item length.
 */
package com.cyrivia.mylibrary.view.wheelview;

public interface WheelAdapter {
    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
