package com.cyrivia.mylibrary.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppTools {

    /**
     * The package info of this app (versionCode, versionName), or null if the package manager
     * does not know it.
     */
    public static PackageInfo getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogTools.e("=====> AppTools.getVersion " + e);
            return null;
        }
    }
}
