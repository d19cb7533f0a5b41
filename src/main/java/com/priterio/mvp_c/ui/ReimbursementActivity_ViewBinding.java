/*
 * Butter Knife binding for ReimbursementActivity: the constructors look up the recycler view and
 * the robot-count text view in the given view tree and assign them to the activity's fields, and
 * unbind clears them again.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class ReimbursementActivity_ViewBinding implements Unbinder {
  private ReimbursementActivity target;

  @UiThread
  public ReimbursementActivity_ViewBinding(ReimbursementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimbursementActivity_ViewBinding(ReimbursementActivity target, View source) {
    this.target = target;

    target.RcwReimbursementRecyclerView = Utils.findRequiredViewAsType(source, R.id.Rcw_reimbursement_RecyclerView, "field 'RcwReimbursementRecyclerView'", RecyclerView.class);
    target.tvRobotCountTxt = Utils.findRequiredViewAsType(source, R.id.tvRobotCountTxt, "field 'tvRobotCountTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementActivity target = this.target;
    // A second unbind call throws here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RcwReimbursementRecyclerView = null;
    target.tvRobotCountTxt = null;
  }
}
