/*
 * Screen that only inflates activity_myweixin; its init and loadDate hooks are empty.
 */
package com.priterio.mvp_c.ui;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class MyWeiXinActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myweixin;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadDate() {

    }
}
