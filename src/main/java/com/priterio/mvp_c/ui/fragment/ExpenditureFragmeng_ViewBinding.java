/*
 * Binds ExpenditureFragmeng's relExpenditureRel field to the RecyclerView with id
 * rel_expenditure_rel under the given root and nulls that field on unbind.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class ExpenditureFragmeng_ViewBinding implements Unbinder {
  private ExpenditureFragmeng target;

  @UiThread
  public ExpenditureFragmeng_ViewBinding(ExpenditureFragmeng target, View source) {
    this.target = target;

    // Fails with IllegalStateException when the view is missing or is not a RecyclerView.
    target.relExpenditureRel = Utils.findRequiredViewAsType(source, R.id.rel_expenditure_rel, "field 'relExpenditureRel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureFragmeng target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relExpenditureRel = null;
  }
}
