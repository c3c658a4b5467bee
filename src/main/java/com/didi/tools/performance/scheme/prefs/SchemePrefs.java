/*
 * Process-wide wrapper over the private performance_scheme SharedPreferences file, giving typed
 * getters and setters. All setters go through one shared editor and call commit, so each value is
 * written to disk synchronously before the setter returns.
 */
package com.didi.tools.performance.scheme.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SchemePrefs {
    public static final String KEY_JOB_ID = "job_id";
    public static final String KEY_ENABLE_UPLOAD = "enable_upload_flag";
    public static final String KEY_BUILD_VERSION = "build_version";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String PREFS_NAME = "performance_scheme";
    private SharedPreferences prefs;
    private Context context;
    private SharedPreferences.Editor editor;
    private static volatile SchemePrefs instance;

    private SchemePrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Double-checked locking with the volatile field builds the instance once; the context from
     * the first call is kept and later context arguments are ignored.
     */
    public static SchemePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SchemePrefs.class) {
                if (instance == null) {
                    instance = new SchemePrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * 值为空时移除该key
     */
    public void setString(String key, String value) {
        // Null or empty values remove the key, so getString(KEY_JOB_ID, "0") then returns "0"
        // instead of an empty string.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    /**
     * Removes every key in the file, including the upload flag, so uploads stay off until the next
     * scheme request stores a flag again.
     */
    public void clear() {
        editor.clear();
        commit();
    }

    private void commit() {
        editor.commit();
    }
}
