/*
 * Connects WalletActivity to the views of its layout. Each required view is looked up by id, cast
 * to the type of its field and stored into the activity. It also gets a click listener that
 * forwards to onViewClicked. Every view is kept in a private field as well, so that unbind can
 * detach its listener and drop both references. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private WalletActivity target;

  /**
   * Each of these fields holds one bound view so that its listener can be removed later. The
   * constructor assigns them and unbind clears them.
   */
  private View view2131230914;

  private View view2131231049;

  private View view2131231048;

  private View view2131231047;

  private View view2131231050;

  private View view2131231051;

  private View view2131231218;

  private View view2131231216;

  private View view2131231217;

  private View view2131230895;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds ten views in a fixed order. If an id is missing from source, or a view is not of the
   * expected class, the Utils call throws. The views after that point then stay unbound. The
   * description strings name the field and method, so the failure message shows what needed the
   * view.
   */
  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Reused for every lookup; only the per-view fields keep the references.
    View view;
    view = Utils.findRequiredView(source, R.id.img_wallet_back, "field 'imgWalletBack' and method 'onViewClicked'");
    target.imgWalletBack = Utils.castView(view, R.id.img_wallet_back, "field 'imgWalletBack'", ImageView.class);
    view2131230914 = view;
    // DebouncingOnClickListener ignores a tap on any debounced view until the main thread runs the
    // re-enable posted after the previous tap. A quick double tap therefore calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_walletAll, "field 'tvWalletWalletAll' and method 'onViewClicked'");
    target.tvWalletWalletAll = Utils.castView(view, R.id.tv_wallet_walletAll, "field 'tvWalletWalletAll'", TextView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet_money, "field 'relWalletMoney' and method 'onViewClicked'");
    target.relWalletMoney = Utils.castView(view, R.id.rel_wallet_money, "field 'relWalletMoney'", RelativeLayout.class);
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_Reimbursement, "field 'tvWalletReimbursement' and method 'onViewClicked'");
    target.tvWalletReimbursement = Utils.castView(view, R.id.tv_wallet_Reimbursement, "field 'tvWalletReimbursement'", TextView.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet_moneyB, "field 'relWalletMoneyB' and method 'onViewClicked'");
    target.relWalletMoneyB = Utils.castView(view, R.id.rel_wallet_moneyB, "field 'relWalletMoneyB'", RelativeLayout.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgB_wallet_getCash, "field 'imgBWalletGetCash' and method 'onViewClicked'");
    // The cash control is cast to Button. A layout that uses another widget for this id fails at
    // this point.
    target.imgBWalletGetCash = Utils.castView(view, R.id.imgB_wallet_getCash, "field 'imgBWalletGetCash'", Button.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet_bill, "field 'relWalletBill' and method 'onViewClicked'");
    target.relWalletBill = Utils.castView(view, R.id.rel_wallet_bill, "field 'relWalletBill'", RelativeLayout.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_binding, "field 'tvWalletBinding' and method 'onViewClicked'");
    target.tvWalletBinding = Utils.castView(view, R.id.tv_wallet_binding, "field 'tvWalletBinding'", TextView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet_ZhiFuBao, "field 'relWalletZhiFuBao' and method 'onViewClicked'");
    target.relWalletZhiFuBao = Utils.castView(view, R.id.rel_wallet_ZhiFuBao, "field 'relWalletZhiFuBao'", RelativeLayout.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet_password, "field 'relWalletPassword' and method 'onViewClicked'");
    target.relWalletPassword = Utils.castView(view, R.id.rel_wallet_password, "field 'relWalletPassword'", RelativeLayout.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Once this returns, the activity's bound fields are null. Code that runs afterwards, such as
   * showDate, would then find no views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Copying target into a local first lets this guard catch a repeated unbind before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity's fields from pointing into the view tree.
    target.imgWalletBack = null;
    target.tvWalletWalletAll = null;
    target.relWalletMoney = null;
    target.tvWalletReimbursement = null;
    target.relWalletMoneyB = null;
    target.imgBWalletGetCash = null;
    target.relWalletBill = null;
    target.tvWalletBinding = null;
    target.relWalletZhiFuBao = null;
    target.relWalletPassword = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from its
    // view. After that the field holding the view is nulled.
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
  }
}
