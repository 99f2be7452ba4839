package com.cyrivia.mylibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Files of the app: where photos are saved, and emptying a folder.
 */
public class FileUtil {

    /**
     * The JPEG file with this name in the app's private files folder, e.g. where the OCR camera
     * writes its picture.
     */
    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }

    /**
     * Deletes everything inside the folder, sub-folders included; the folder itself stays.
     */
    public static void delAllFile(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                delAllFile(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
