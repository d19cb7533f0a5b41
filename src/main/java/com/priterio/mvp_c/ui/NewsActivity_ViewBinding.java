/*
 * Binds NewsActivity's parent layout and title text view by id, and sends clicks on the back icon
 * to clickBack. The back icon is kept only as a view reference for listener removal, not as an
 * activity field. unbind nulls the fields and detaches that listener, and it throws if called
 * twice.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View ivBackView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_Parent, "field 'llParent'", LinearLayout.class);
    target.fattvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'fattvTitle'", TextView.class);
    // Only the method is bound for this id, so the error text for a missing view mentions just
    // clickBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // The target is cleared right after this check, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.fattvTitle = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
