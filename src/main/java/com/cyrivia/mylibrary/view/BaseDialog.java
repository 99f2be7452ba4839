/*
 * Dialog base that applies the base_dialog style and, each time the dialog starts, sizes its
 * window to 85% of the screen width with a height that wraps the content.
 */
package com.cyrivia.mylibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.cyrivia.mylibrary.R;

/**
 * 对话框基类：无标题、透明背景，宽度为屏幕的85%
 */
public class BaseDialog extends Dialog {
    /**
     * Kept so onStart can read the display metrics from the resources of the context passed at
     * construction.
     */
    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Example: on a screen 1080 pixels wide, the window gets (int)(1080 × 0.85) = 918
            // pixels of width.
            window.setLayout((int) (dm.widthPixels * 0.85f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
