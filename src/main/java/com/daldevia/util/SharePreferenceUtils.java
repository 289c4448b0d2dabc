/*
 * Keeps the one "user" preferences file in a static field. init must run before any other call, or
 * those calls fail with NullPointerException; App ensures this in onCreate.
 */
package com.daldevia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored nickname and avatar. App hands it the application context at start.
 */
public class SharePreferenceUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static String getNickName() {
        // An empty string when no nickname has been saved.
        return preferences.getString("nickName", "");
    }

    public static String getAvatar() {
        return preferences.getString("avatar", "");
    }

    public static void saveNameAndImage(String nickName, String avatar) {
        // apply writes to disk in the background, but both getters see the new values at once;
        // both keys go in one edit.
        preferences.edit().putString("nickName", nickName).putString("avatar", avatar).apply();
    }
}
