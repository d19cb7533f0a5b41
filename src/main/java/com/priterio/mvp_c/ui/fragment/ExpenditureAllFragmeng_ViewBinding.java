/*
 * Binds ExpenditureAllFragmeng's RecyclerView field to the view with id lv_all_ListView under the
 * given root and clears that field on unbind.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class ExpenditureAllFragmeng_ViewBinding implements Unbinder {
  private ExpenditureAllFragmeng target;

  @UiThread
  public ExpenditureAllFragmeng_ViewBinding(ExpenditureAllFragmeng target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.lvAllListView = Utils.findRequiredViewAsType(source, R.id.lv_all_ListView, "field 'lvAllListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureAllFragmeng target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAllListView = null;
  }
}
