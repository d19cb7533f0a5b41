/*
 * Screen that only supplies the activity_invoice_money layout; init and loadDate are left empty.
 */
package com.priterio.mvp_c.ui.activitys;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class InvoiceMoneyActivity
		extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invoice_money;
	}

	@Override
	protected void init() {

	}

	@Override
	protected void loadDate() {

	}
}
