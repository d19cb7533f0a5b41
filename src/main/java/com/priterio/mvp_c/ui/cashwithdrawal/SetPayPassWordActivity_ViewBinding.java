/*
 * Binds a SetPayPassWordActivity's eight view fields to views in a layout and forwards clicks on
 * its back image and submit button to onViewClicked. The constructor resolves each id under the
 * given root and fails with IllegalStateException if a view is missing or has the wrong widget
 * type. It keeps the two clickable views so unbind can detach their listeners. unbind may run
 * once: it nulls the activity's fields and removes the listeners, after which the activity must
 * not touch those views.
 */
package com.priterio.mvp_c.ui.cashwithdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private SetPayPassWordActivity target;

  private View view2131231154;

  private View view2131230822;

  @UiThread
  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPassWordActivity_ViewBinding(final SetPayPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finishImg, "field 'titleFinishImg' and method 'onViewClicked'");
    target.titleFinishImg = Utils.castView(view, R.id.title_finishImg, "field 'titleFinishImg'", ImageView.class);
    view2131231154 = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv must exist in this layout, because init writes the screen title into it after
    // binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleFinishRelative = Utils.findRequiredViewAsType(source, R.id.title_finish_relative, "field 'titleFinishRelative'", RelativeLayout.class);
    target.setPasswordRelative = Utils.findRequiredViewAsType(source, R.id.set_password_relative, "field 'setPasswordRelative'", RelativeLayout.class);
    target.agianSetPasswordRelative = Utils.findRequiredViewAsType(source, R.id.agian_set_password_relative, "field 'agianSetPasswordRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_set_passwordBtn, "field 'commitSetPasswordBtn' and method 'onViewClicked'");
    target.commitSetPasswordBtn = Utils.castView(view, R.id.commit_set_passwordBtn, "field 'commitSetPasswordBtn'", Button.class);
    view2131230822 = view;
    // Same handler as the back image; onViewClicked switches on the view id to choose between
    // finishing and submitting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setPasswordEdit = Utils.findRequiredViewAsType(source, R.id.set_password_edit, "field 'setPasswordEdit'", EditText.class);
    target.againSetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.again_set_password_edit, "field 'againSetPasswordEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPassWordActivity target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishImg = null;
    target.titleTv = null;
    target.titleFinishRelative = null;
    target.setPasswordRelative = null;
    target.agianSetPasswordRelative = null;
    target.commitSetPasswordBtn = null;
    target.setPasswordEdit = null;
    target.againSetPasswordEdit = null;

    // The clickable views are still held by this class's own fields, so their listeners can be
    // removed after the activity's fields are nulled.
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
