/*
 * Thin wrappers that build and show a Toast at once; showToastLong uses whatever duration the
 * caller passes, so it can be short.
 */
package com.priterio.mvp_c.model.utls;

import android.content.Context;
import android.widget.Toast;

public class ToastUtls {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG
    public static void showToastLong(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
