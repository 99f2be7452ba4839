package com.cyrivia.mylibrary.tools;

import android.os.Environment;

/**
 * Where compressed pictures wait for upload: a folder on the external storage. RequestData
 * creates it and empties it again through FileUtil.delAllFile.
 */
public class ImageFileCache {

    private static final String CACHE_DIR = "mylibrary/imgcache";

    public String getDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + CACHE_DIR;
    }
}
