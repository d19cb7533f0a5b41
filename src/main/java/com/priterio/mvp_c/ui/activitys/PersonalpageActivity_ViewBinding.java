/*
 * Binds PersonalpageActivity's annotated fields to views looked up under a root view and routes
 * clicks on four views to onViewClicked; unbind undoes both. Each clickable view is also kept in
 * its own field so unbind can remove its listener later.
 */
package com.priterio.mvp_c.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.utls.CustomImageView;

public class PersonalpageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private PersonalpageActivity target;

  private View view2131230920;

  private View view2131231036;

  private View view2131231034;

  private View view2131231037;

  @UiThread
  public PersonalpageActivity_ViewBinding(PersonalpageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalpageActivity_ViewBinding(final PersonalpageActivity target, View source) {
    // A required view missing from the layout makes the lookup throw, so a layout change that
    // drops an id fails as soon as the screen binds.
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // Views with both a field and a click binding are looked up once, then cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.invoice_back, "field 'invoiceBack' and method 'onViewClicked'");
    target.invoiceBack = Utils.castView(view, R.id.invoice_back, "field 'invoiceBack'", ImageView.class);
    view2131230920 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", EditText.class);
    target.tvPrrsonalpageGender = Utils.findRequiredViewAsType(source, R.id.tv_prrsonalpage_Gender, "field 'tvPrrsonalpageGender'", TextView.class);
    target.tvPrrsonalpageTime = Utils.findRequiredViewAsType(source, R.id.tv_prrsonalpage_time, "field 'tvPrrsonalpageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rei_personalpage_region, "field 'reiPersonalpageRegion' and method 'onViewClicked'");
    target.reiPersonalpageRegion = Utils.castView(view, R.id.rei_personalpage_region, "field 'reiPersonalpageRegion'", LinearLayout.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrrsonalpageRegion = Utils.findRequiredViewAsType(source, R.id.tv_personalpage_region, "field 'tvPrrsonalpageRegion'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.imgPersonalpageHead = Utils.findRequiredViewAsType(source, R.id.img_personalpage_head, "field 'imgPersonalpageHead'", CustomImageView.class);
    target.setNameTitle = Utils.findRequiredViewAsType(source, R.id.set_name_title, "field 'setNameTitle'", TextView.class);
    target.ivBigBg = Utils.findRequiredViewAsType(source, R.id.ivBigBg, "field 'ivBigBg'", ImageView.class);
    // The gender and time rows have only click bindings, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rei_personalpage_Gender, "method 'onViewClicked'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rei_personalpage_time, "method 'onViewClicked'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field on the activity, then removes the four click listeners; calling it
   * twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalpageActivity target = this.target;
    // The guard runs before anything is cleared, so a repeated call changes no state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.invoiceBack = null;
    target.tv = null;
    target.tvPrrsonalpageGender = null;
    target.tvPrrsonalpageTime = null;
    target.reiPersonalpageRegion = null;
    target.tvPrrsonalpageRegion = null;
    target.listView = null;
    target.imgPersonalpageHead = null;
    target.setNameTitle = null;
    target.ivBigBg = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
  }
}
