/*
 * Callback for a clicked list item, giving its view and position.
 */
package com.cyrivia.mylibrary.view;

import android.view.View;

/**
 * item 点击事件处理
 */
public interface MyItemClickListener {

    void onItemClick(View view, int position);
}
