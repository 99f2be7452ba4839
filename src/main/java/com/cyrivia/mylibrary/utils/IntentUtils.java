package com.cyrivia.mylibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens. The String form hands its value over as the extra "flag".
 */
public class IntentUtils {

    private static IntentUtils instance = null;

    private IntentUtils() {
    }

    public static synchronized IntentUtils getInstance() {
        if (instance == null) {
            instance = new IntentUtils();
        }
        return instance;
    }

    public void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * The bundle's entries become the intent's extras.
     */
    public void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void openActivityString(Context context, Class<?> cls, String flag) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * Starts the caller's intent, with its extras, aimed at cls.
     */
    public void openActivityIntent(Context context, Class<?> cls, Intent intent) {
        intent.setClass(context, cls);
        context.startActivity(intent);
    }
}
