package com.cyrivia.mylibrary.tools;

import android.util.Log;

/**
 * Writes the app's debug lines to the error log under one tag.
 */
public class LogTools {

    private static final String TAG = "mylibrary";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
