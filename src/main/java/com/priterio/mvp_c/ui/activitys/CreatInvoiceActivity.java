/*
 * Screen that only supplies its activity_creat_invoice layout; its init and loadDate hooks are
 * left empty.
 */
package com.priterio.mvp_c.ui.activitys;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class CreatInvoiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_invoice;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadDate() {

    }
}
