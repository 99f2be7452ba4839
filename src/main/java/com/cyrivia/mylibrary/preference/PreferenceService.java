package com.cyrivia.mylibrary.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A SharedPreferences file at a time: open picks the file, the getters read it, and the put and
 * clear calls are written only by commit. Opening another file drops uncommitted changes.
 */
public class PreferenceService {

    private Context mContext;
    private SharedPreferences mPreferences = null;
    private SharedPreferences.Editor mEditor = null;

    public PreferenceService(Context context) {
        this.mContext = context;
    }

    public void open(String fileName) {
        mPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
    }

    public void putInt(String key, int value) {
        mEditor.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
    }

    public void clear() {
        mEditor.clear();
    }

    public boolean commit() {
        return mEditor.commit();
    }
}
