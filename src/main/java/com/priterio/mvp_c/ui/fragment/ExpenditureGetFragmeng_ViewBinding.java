/*
 * Binds ExpenditureGetFragmeng's revExpenditureGet field to the RecyclerView with id
 * rev_expenditure_get under the given root and nulls that field on unbind.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class ExpenditureGetFragmeng_ViewBinding implements Unbinder {
  private ExpenditureGetFragmeng target;

  @UiThread
  public ExpenditureGetFragmeng_ViewBinding(ExpenditureGetFragmeng target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view is absent or is not a RecyclerView.
    target.revExpenditureGet = Utils.findRequiredViewAsType(source, R.id.rev_expenditure_get, "field 'revExpenditureGet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureGetFragmeng target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revExpenditureGet = null;
  }
}
