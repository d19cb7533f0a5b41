/*
 * Binds InvoiceDetailActivity's annotated view fields to views found by id under a source view,
 * and connects the bt_detail click to onViewClicked. unbind undoes both. The one-argument
 * constructor uses the activity window's decor view as the source. Every lookup is required, so a
 * missing id or a wrong view type fails during construction, with a message naming the field.
 * unbind works once: it clears target first, so a second call throws IllegalStateException.
 */
package com.priterio.mvp_c.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * Kept so unbind can remove the click listener without looking the view up again.
   */
  private View btDetailView;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageView.class);
    target.detailPlane = Utils.findRequiredViewAsType(source, R.id.detail_plane, "field 'detailPlane'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailTyep = Utils.findRequiredViewAsType(source, R.id.detail_tyep, "field 'detailTyep'", TextView.class);
    target.tvPerMoney = Utils.findRequiredViewAsType(source, R.id.tv_PerMoney, "field 'tvPerMoney'", TextView.class);
    // Found as a plain View first because it serves both the btDetail field and the click
    // listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_detail, "field 'btDetail' and method 'onViewClicked'");
    target.btDetail = Utils.castView(view, R.id.bt_detail, "field 'btDetail'", Button.class);
    btDetailView = view;
    // The debouncing listener ignores clicks that follow the previous one too closely, so rapid
    // repeat taps are not each turned into a new VideoplaybackActivity launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDetailId = Utils.findRequiredViewAsType(source, R.id.tv_detail_id, "field 'tvDetailId'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvWaitingTxt = Utils.findRequiredViewAsType(source, R.id.tvWaitingTxt, "field 'tvWaitingTxt'", TextView.class);
    target.tvSuccessTxt = Utils.findRequiredViewAsType(source, R.id.tvSuccessTxt, "field 'tvSuccessTxt'", TextView.class);
    target.ivWaitingImg = Utils.findRequiredViewAsType(source, R.id.ivWaitingImg, "field 'ivWaitingImg'", ImageView.class);
    target.ivSuccessImg = Utils.findRequiredViewAsType(source, R.id.ivSuccessImg, "field 'ivSuccessImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailBack = null;
    target.detailPlane = null;
    target.detailName = null;
    target.detailTyep = null;
    target.tvPerMoney = null;
    target.btDetail = null;
    target.tvDetailId = null;
    target.tvTypeName = null;
    target.tvWaitingTxt = null;
    target.tvSuccessTxt = null;
    target.ivWaitingImg = null;
    target.ivSuccessImg = null;

    // Removing the listener drops its reference to the activity, so the released button no longer
    // reaches target.
    btDetailView.setOnClickListener(null);
    btDetailView = null;
  }
}
