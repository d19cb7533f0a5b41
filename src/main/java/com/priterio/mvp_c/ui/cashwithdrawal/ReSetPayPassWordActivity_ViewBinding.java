/*
 * Binds a ReSetPayPassWordActivity's fields to views in a layout and routes clicks on two of those
 * views to its onViewClicked method. Unbinding undoes both. The constructor looks up each required
 * view by id, casting it where the field has a specific widget type. It keeps the two clickable
 * views in its own fields and attaches a debouncing click listener to each. unbind may be called
 * at most once after construction: it nulls every field it set on the activity and detaches both
 * listeners.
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

public class ReSetPayPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on the first unbind, which
   * is how a second call is detected.
   */
  private ReSetPayPassWordActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View view2131231154;

  private View view2131230821;

  @UiThread
  public ReSetPayPassWordActivity_ViewBinding(ReSetPayPassWordActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set and
    // must contain every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSetPayPassWordActivity_ViewBinding(final ReSetPayPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and castView
    // throws if the view is not an ImageView; the description string only feeds those error
    // messages.
    view = Utils.findRequiredView(source, R.id.title_finishImg, "field 'titleFinishImg' and method 'onViewClicked'");
    target.titleFinishImg = Utils.castView(view, R.id.title_finishImg, "field 'titleFinishImg'", ImageView.class);
    view2131231154 = view;
    // Both listeners forward the clicked view to the same onViewClicked, which must tell them
    // apart by id. The debouncing base class ignores clicks that arrive before it re-enables
    // itself on a later main-thread message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetLoginPasswordTv = Utils.findRequiredViewAsType(source, R.id.reset_login_passwordTv, "field 'resetLoginPasswordTv'", TextView.class);
    target.resetLoginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.reset_login_password_edit, "field 'resetLoginPasswordEdit'", EditText.class);
    target.resetLoginPasswordRelative = Utils.findRequiredViewAsType(source, R.id.reset_login_password_relative, "field 'resetLoginPasswordRelative'", RelativeLayout.class);
    // No cast is requested here, so a view of any type with this id is accepted.
    target.resetLoginPasswordView = Utils.findRequiredView(source, R.id.reset_login_password_view, "field 'resetLoginPasswordView'");
    target.resetPasswordTv = Utils.findRequiredViewAsType(source, R.id.reset_passwordTv, "field 'resetPasswordTv'", TextView.class);
    target.resetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.reset_password_edit, "field 'resetPasswordEdit'", EditText.class);
    target.resetPasswordRelative = Utils.findRequiredViewAsType(source, R.id.reset_password_relative, "field 'resetPasswordRelative'", RelativeLayout.class);
    target.resetPasswordView = Utils.findRequiredView(source, R.id.reset_password_view, "field 'resetPasswordView'");
    target.againResetPasswordTv = Utils.findRequiredViewAsType(source, R.id.again_reset_passwordTv, "field 'againResetPasswordTv'", TextView.class);
    target.againResetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.again_reset_password_edit, "field 'againResetPasswordEdit'", EditText.class);
    target.agianResetPasswordRelative = Utils.findRequiredViewAsType(source, R.id.agian_reset_password_relative, "field 'agianResetPasswordRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_reset_passwordBtn, "field 'commitResetPasswordBtn' and method 'onViewClicked'");
    target.commitResetPasswordBtn = Utils.castView(view, R.id.commit_reset_passwordBtn, "field 'commitResetPasswordBtn'", Button.class);
    view2131230821 = view;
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
    ReSetPayPassWordActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear an activity that is
    // already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishImg = null;
    target.resetLoginPasswordTv = null;
    target.resetLoginPasswordEdit = null;
    target.resetLoginPasswordRelative = null;
    target.resetLoginPasswordView = null;
    target.resetPasswordTv = null;
    target.resetPasswordEdit = null;
    target.resetPasswordRelative = null;
    target.resetPasswordView = null;
    target.againResetPasswordTv = null;
    target.againResetPasswordEdit = null;
    target.agianResetPasswordRelative = null;
    target.commitResetPasswordBtn = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity
    // through the captured target.
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
