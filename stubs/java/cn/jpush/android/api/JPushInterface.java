/*
 * Stand-in for the JPush client API (cn.jpush.android.api.JPushInterface). Push delivery is a
 * remote service and is not played here; the alias set by the app is kept in the stand-in's own
 * preferences and reported back through the callback (code 0) on the main thread.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
    /** Broadcast action of a custom (pass-through) message. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extra holding the custom message body. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";

    private static final String TAG = "JPushInterface";

    /** Starts the push client. The stand-in has no push server to connect to. */
    public static void init(Context context) {
        Log.i(TAG, "push client started (stand-in, no push server)");
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ALIAS, alias).apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, null);
                }
            });
        }
    }
}
