/*
 * Static helpers that read the display metrics of a context's resources or change an activity's
 * window features. None of them keep state.
 */
package com.cyrivia.mylibrary.tools;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

/**
 * Screen size and window helpers.
 */
public class ScreenTools {

    /**
     * Removes the window title; call before setContentView.
     */
    public static void setScreenNoTitle(Activity activity) {
        // The framework throws if a window feature is requested after content has been added.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPix(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
