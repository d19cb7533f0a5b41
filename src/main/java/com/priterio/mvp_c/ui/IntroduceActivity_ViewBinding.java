/*
 * Binds IntroduceActivity's back icon and name label from a root view and forwards clicks on both
 * to onViewClicked. unbind clears the activity's fields and then the two listeners, and throws if
 * run a second time.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  private View intSetBackClickView;

  private View tvIntroduceNameClickView;

  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each widget is found as a plain view, cast for the typed field, and kept for unbind. It then
    // gets a debouncing listener that calls back into the activity captured from the constructor
    // argument.
    view = Utils.findRequiredView(source, R.id.int_set_back, "field 'intSetBack' and method 'onViewClicked'");
    target.intSetBack = Utils.castView(view, R.id.int_set_back, "field 'intSetBack'", ImageView.class);
    intSetBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce_name, "field 'tvIntroduceName' and method 'onViewClicked'");
    target.tvIntroduceName = Utils.castView(view, R.id.tv_introduce_name, "field 'tvIntroduceName'", TextView.class);
    tvIntroduceNameClickView = view;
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
    IntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intSetBack = null;
    target.tvIntroduceName = null;

    // Removing the listeners drops the link from these views back to the activity, since each
    // anonymous listener holds it.
    intSetBackClickView.setOnClickListener(null);
    intSetBackClickView = null;
    tvIntroduceNameClickView.setOnClickListener(null);
    tvIntroduceNameClickView = null;
  }
}
