// Stand-in for ImmersionBar (com.gyf.barlibrary), a status-bar helper: does nothing.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public void destroy() {
    }
}
