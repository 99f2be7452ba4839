/*
 * Builds the path for a new edit output file, placed in the app's external files folder or in
 * internal storage when no external folder is available.
 */
package com.cyrivia.mylibrary.cropimageview.utils;

import android.content.Context;

import com.cyrivia.mylibrary.MyApplication;

import java.io.File;

/**
 * 图片编辑用到的文件
 */
public class FileUtils {
    private static final String FOLDER_NAME = "editimage";

    /**
     * 生成一个新的编辑结果文件（应用私有目录下的 editimage 文件夹，按时间命名）
     */
    public static File genEditFile() {
        Context context = MyApplication.getInstance();
        // getExternalFilesDir returns null when external storage is unavailable, which triggers
        // the internal fallback.
        File dir = context.getExternalFilesDir(FOLDER_NAME);
        if (dir == null) {
            dir = new File(context.getFilesDir(), FOLDER_NAME);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the path is built, not the file; two calls in the same millisecond return the same
        // name.
        return new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
    }
}
