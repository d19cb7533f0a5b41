/*
 * Reads the device's ANDROID_ID from secure settings, using the content resolver of the context
 * that App.getAppContext returns.
 */
package com.priterio.mvp_c.model.utls;

import android.provider.Settings;

import com.priterio.mvp_c.app.App;

public class AndroidID {

    //设备的ANDROID_ID
    public static String getUniquePsuedoID() {
        return Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
