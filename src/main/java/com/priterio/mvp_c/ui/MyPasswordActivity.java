/*
 * Screen that only inflates activity_my_password; its init and loadDate hooks are empty.
 */
package com.priterio.mvp_c.ui;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class MyPasswordActivity extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_password;
    }
}
