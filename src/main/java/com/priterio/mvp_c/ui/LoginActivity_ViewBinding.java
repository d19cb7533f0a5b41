/*
 * Binds LoginActivity's header image, phone and password fields, three clickable widgets and the
 * segment spinner from a root view. The forget, login and register widgets each get a debouncing
 * listener that calls onViewClicked. They are also kept in private fields so unbind can detach
 * those listeners after nulling the activity's fields. unbind throws if called twice.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginForgetClickView;

  private View loginLoginClickView;

  private View loginRegisterClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the widget is not of the given class.
    target.loginHead = Utils.findRequiredViewAsType(source, R.id.login_head, "field 'loginHead'", ImageView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forget, "field 'loginForget' and method 'onViewClicked'");
    target.loginForget = Utils.castView(view, R.id.login_forget, "field 'loginForget'", TextView.class);
    loginForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'onViewClicked'");
    target.loginLogin = Utils.castView(view, R.id.login_login, "field 'loginLogin'", Button.class);
    loginLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner is bound only as a field; the activity sets its selection listener when the
    // segment list arrives.
    target.spinner_simple = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'spinner_simple'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginHead = null;
    target.loginPhone = null;
    target.loginPsw = null;
    target.loginForget = null;
    target.loginLogin = null;
    target.loginRegister = null;
    target.spinner_simple = null;

    // Removing the listeners breaks the link from each view back to the activity, which its
    // anonymous listener holds.
    loginForgetClickView.setOnClickListener(null);
    loginForgetClickView = null;
    loginLoginClickView.setOnClickListener(null);
    loginLoginClickView = null;
    loginRegisterClickView.setOnClickListener(null);
    loginRegisterClickView = null;
  }
}
