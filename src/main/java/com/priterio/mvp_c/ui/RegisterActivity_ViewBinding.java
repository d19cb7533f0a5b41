/*
 * Connects RegisterActivity's phone, code, password, login and virtual ID fields to views found by
 * id. It routes clicks on five views, including the three input boxes and the register button, to
 * onViewClicked. Each clickable view is kept in its own field so unbind can detach its listener.
 * The register button has no activity field and is held only here. unbind nulls the activity
 * fields and the listeners, and it throws if the binding was already cleared.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerPhoneView;
  private View registerCodeView;
  private View registerPswView;
  private View registerLoginView;
  private View registerRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The input boxes get click listeners too, but onViewClicked has no case for their ids, so
    // tapping them does nothing beyond normal focus.
    view = Utils.findRequiredView(source, R.id.register_phone, "field 'registerPhone' and method 'onViewClicked'");
    target.registerPhone = Utils.castView(view, R.id.register_phone, "field 'registerPhone'", EditText.class);
    registerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_code, "field 'registerCode' and method 'onViewClicked'");
    target.registerCode = Utils.castView(view, R.id.register_code, "field 'registerCode'", EditText.class);
    registerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_psw, "field 'registerPsw' and method 'onViewClicked'");
    target.registerPsw = Utils.castView(view, R.id.register_psw, "field 'registerPsw'", EditText.class);
    registerPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onViewClicked'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", TextView.class);
    registerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener; its trimmed text supplies the 8-character part of
    // the virtual ID.
    target.tvVirtualID = Utils.findRequiredViewAsType(source, R.id.tvVirtualID, "field 'tvVirtualID'", TextView.class);
    // Bound for its method only, so the activity reaches this button solely through the click it
    // forwards.
    view = Utils.findRequiredView(source, R.id.register_register, "method 'onViewClicked'");
    registerRegisterView = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhone = null;
    target.registerCode = null;
    target.registerPsw = null;
    target.registerLogin = null;
    target.tvVirtualID = null;

    // All five listeners are removed so the views stop holding the activity through the anonymous
    // listeners.
    registerPhoneView.setOnClickListener(null);
    registerPhoneView = null;
    registerCodeView.setOnClickListener(null);
    registerCodeView = null;
    registerPswView.setOnClickListener(null);
    registerPswView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
    registerRegisterView.setOnClickListener(null);
    registerRegisterView = null;
  }
}
