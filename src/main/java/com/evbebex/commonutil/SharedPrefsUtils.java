/*
 * Reads and writes boolean flags in one private preferences file, which each instance opens once
 * from the given Context. Every write uses a single editor; the three-argument form picks commit
 * or apply, and the two-argument form always applies.
 */
package com.evbebex.commonutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags in the app's SharedPreferences file "shared_prefs".
 */
public final class SharedPrefsUtils {
    private final SharedPreferences preferences;

    public SharedPrefsUtils(Context context) {
        this.preferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Stores the flag; commit writes at once, otherwise in the background. */
    public void putBoolean(String key, Boolean value, Boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().putBoolean(key, value);
        // commit blocks until the file is written and returns whether that worked, which is not
        // used here; apply updates memory at once.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void putBoolean(String key, Boolean value) {
        putBoolean(key, value, false);
    }

}
