/*
 * Static helpers that read and write single boolean flags in one preferences file. getInstance
 * lazily makes a stateless singleton that the static methods never need. putBoolean unboxes its
 * Boolean, so passing null throws NullPointerException.
 */
package settings;

import android.content.Context;

/**
 * The app's flags, kept in the "" shared preferences beside its counters and album list.
 */
public final class AppSettings {
    private static AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("", 0).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        context.getSharedPreferences("", 0).edit().putBoolean(key, value).apply();
    }
}
