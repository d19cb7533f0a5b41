/*
 * Binds CommodityActivity's pager field to the view with id hicvpViewPager, looked up by default
 * in the window's decor view, and nulls the field in unbind.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.priterio.mvp_c.R;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a HorizontalInfiniteCycleViewPager.
    target.hicvpViewPager = Utils.findRequiredViewAsType(source, R.id.hicvpViewPager, "field 'hicvpViewPager'", HorizontalInfiniteCycleViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hicvpViewPager = null;
  }
}
