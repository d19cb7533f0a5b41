/*
 * Saves and reads single strings in app-private SharedPreferences, with each key in its own
 * preferences file named after that key. To wipe a value, clear must get that same key as its file
 * name.
 */
package com.priterio.mvp_c.model.utls;

import android.content.Context;
import android.content.SharedPreferences;

import com.priterio.mvp_c.app.App;

public class ShareUtils {

    /**
     * The value comes first and the key second.
     */
    public static void setStringMessage(String setData, String setKey) {
        SharedPreferences sharedPreferences = App.getAppContext().getSharedPreferences(setKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(setKey, setData);
        editor.commit();
    }

    public static String getStringMessage(String getKey) {
        SharedPreferences sharedPreferences = App.getAppContext().getSharedPreferences(getKey, Context.MODE_PRIVATE);
        // Returns null if the key was never written or was cleared.
        return sharedPreferences.getString(getKey, null);
    }

    public static void clear(Context context , String setKey){
        SharedPreferences sharedPreferences = context.getSharedPreferences(setKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // commit writes to disk before returning, so the cleared value is gone when this method
        // ends.
        editor.commit();
    }

}
