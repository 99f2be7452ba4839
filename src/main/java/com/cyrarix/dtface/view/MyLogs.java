/*
 * Wraps Android error-level logging behind one static switch that silences every call.
 */
package com.cyrarix.dtface.view;

import android.util.Log;

/**
 * 日志打印
 */

public class MyLogs {
    //打开可调试模式，则打印控制台，否则不会打印
    public static boolean enabled = true;

    public static void e(String tag, String str) {
        if (enabled) {
            Log.e(tag, str);
        }
    }
}
