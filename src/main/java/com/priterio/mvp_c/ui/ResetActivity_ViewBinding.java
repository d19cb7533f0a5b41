/*
 * Butter Knife binding for ResetActivity: it finds six views, assigns them to the activity's
 * fields, and sends clicks on the head image, reset button and login text to onViewClicked. The
 * three clickable views are also kept in their own fields, so unbind can remove their listeners
 * after clearing the activity's fields. unbind may run once; a second call throws.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  private View view2131231054;

  private View view2131231066;

  private View view2131231055;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.reset_head, "field 'resetHead' and method 'onViewClicked'");
    target.resetHead = Utils.castView(view, R.id.reset_head, "field 'resetHead'", ImageView.class);
    view2131231054 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetPhone = Utils.findRequiredViewAsType(source, R.id.reset_phone, "field 'resetPhone'", EditText.class);
    target.resetCode = Utils.findRequiredViewAsType(source, R.id.reset_code, "field 'resetCode'", EditText.class);
    target.resetPsw = Utils.findRequiredViewAsType(source, R.id.reset_psw, "field 'resetPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_reset, "field 'resetReset' and method 'onViewClicked'");
    target.resetReset = Utils.castView(view, R.id.reset_reset, "field 'resetReset'", Button.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_login, "field 'resetLogin' and method 'onViewClicked'");
    target.resetLogin = Utils.castView(view, R.id.reset_login, "field 'resetLogin'", TextView.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetHead = null;
    target.resetPhone = null;
    target.resetCode = null;
    target.resetPsw = null;
    target.resetReset = null;
    target.resetLogin = null;

    // Listeners are removed after the fields are cleared, so the views no longer reference the
    // activity.
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
  }
}
