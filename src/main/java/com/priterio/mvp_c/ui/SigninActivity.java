/*
 * Sign-in screen that only supplies its layout; init and loadDate add no behaviour.
 */
package com.priterio.mvp_c.ui;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class SigninActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadDate() {

    }
}
