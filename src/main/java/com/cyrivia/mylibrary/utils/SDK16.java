/*
 * Posts a Runnable to run on the view's next animation frame through View.postOnAnimation, an API
 * 16 method.
 */
package com.cyrivia.mylibrary.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
    public static void postOnAnimation(View v, Runnable action) {
        v.postOnAnimation(action);
    }
}
