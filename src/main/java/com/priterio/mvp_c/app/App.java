package com.priterio.mvp_c.app;

import android.app.Application;
import android.content.Context;

import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.LoginBean;

public class App extends Application {
    // The resumed activity, set and cleared by BaseActivity and BaseFragment.
    public static BaseActivity context;
    // The logged-in user, null when logged out.
    public static LoginBean loginBean;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
