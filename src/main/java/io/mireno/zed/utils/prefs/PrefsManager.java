/*
 * Declares typed key-value writes and reads for String, boolean, int and float, plus a clear-all
 * call and accessors for the underlying editor and preferences. Prefs implements it over
 * SharedPreferences.
 */
package io.mireno.zed.utils.prefs;

import android.content.SharedPreferences;

public interface PrefsManager {
    void set(String key, String value);

    String get(String key, String defValue);

    void set(String key, boolean value);

    boolean get(String key, boolean defValue);

    void set(String key, int value);

    int get(String key, int defValue);

    void set(String key, float value);

    float get(String key, float defValue);

    void clear();

    SharedPreferences.Editor editPreferences();

    SharedPreferences getPreferences();
}
