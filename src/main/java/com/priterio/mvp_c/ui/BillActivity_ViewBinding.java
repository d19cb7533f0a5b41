/*
 * Connects BillActivity's three view fields to the views with matching ids in a view tree, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that tree.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.utls.NoSrcollViewPage;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at bind time.
    target.frlBillTablayout = Utils.findRequiredViewAsType(source, R.id.frl_bill_tablayout, "field 'frlBillTablayout'", TabLayout.class);
    target.frlBillViewPager = Utils.findRequiredViewAsType(source, R.id.frl_bill_viewPager, "field 'frlBillViewPager'", NoSrcollViewPage.class);
    target.imgBillBack = Utils.findRequiredViewAsType(source, R.id.img_bill_back, "field 'imgBillBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frlBillTablayout = null;
    target.frlBillViewPager = null;
    target.imgBillBack = null;
  }
}
