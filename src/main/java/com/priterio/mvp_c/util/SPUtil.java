/*
 * Stores and reads strings in the private "config" SharedPreferences file.
 */
package com.priterio.mvp_c.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in the one "config" preferences file.
 */
public class SPUtil {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // commit writes synchronously, so the value is on disk when this returns, but it blocks
        // the calling thread.
        getSp(context).edit().putString(key, value).commit();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }
}
