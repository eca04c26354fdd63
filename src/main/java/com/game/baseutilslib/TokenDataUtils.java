package com.game.baseutilslib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the login token in its own preferences file, so it is readable as soon as init has run.
 */
public class TokenDataUtils {

    private static final String KEY_TOKEN = "token";
    private static TokenDataUtils instance;
    private SharedPreferences preferences;

    private TokenDataUtils() {
    }

    public static TokenDataUtils getInstance() {
        if (instance == null) {
            instance = new TokenDataUtils();
        }
        return instance;
    }

    public static void init(Context context) {
        getInstance().preferences = context.getApplicationContext().getSharedPreferences("TokenDataUtils", Context.MODE_PRIVATE);
    }

    /**
     * @return the saved token, "" when there is none
     */
    public String get() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public void save(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public void remove() {
        preferences.edit().remove(KEY_TOKEN).apply();
    }
}
