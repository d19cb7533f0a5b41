/*
 * Connects CashWithdrawalAvtivity's annotated fields and click method to the views of its layout,
 * in the form ButterKnife uses for its view bindings. The constructor looks up each id in the
 * source view and stores it in the activity's field. For the twelve clickable ids it also keeps
 * the view here and attaches a debouncing listener that forwards to onViewClicked. unbind reverses
 * this by clearing the activity's sixteen fields and the twelve listeners, and it may run only
 * once per binding.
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

public class CashWithdrawalAvtivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CashWithdrawalAvtivity target;

  /**
   * These twelve fields each keep a clickable view, so unbind can remove its listener after the
   * activity's own field has been cleared.
   */
  private View titleFinishView;

  private View withdrawalCashImgView;

  private View withdrawalCashTvView;

  private View threefCashImgView;

  private View threefCashTvView;

  private View selectWithdrawalTypeTvView;

  private View selectWithdrawalTypeImgView;

  private View selectWithdrawalTypeRelativeView;

  private View withdrawlTvRmbView;

  private View allWithdrawalsTvView;

  private View selectWithdrawalTypeLeftImgView;

  private View withdrawalsBtnView;

  /**
   * Binds against the window's decor view, so every id must already be in the layout the activity
   * has set as content when this runs.
   */
  @UiThread
  public CashWithdrawalAvtivity_ViewBinding(CashWithdrawalAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the
   * description string names the field or method in that error.
   */
  @UiThread
  public CashWithdrawalAvtivity_ViewBinding(final CashWithdrawalAvtivity target, View source) {
    this.target = target;

    View view;
    // For a clickable id, the view is found once, cast for the activity field, kept in a holder
    // field and given a listener, and all four steps share the local view.
    view = Utils.findRequiredView(source, R.id.title_finishImg, "field 'titleFinishImg' and method 'onViewClicked'");
    target.titleFinishImg = Utils.castView(view, R.id.title_finishImg, "field 'titleFinishImg'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a runnable it posts to the main
    // thread has re-enabled it, so several taps in one pass reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onViewClicked switches on its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_cashImg, "field 'withdrawalCashImg' and method 'onViewClicked'");
    target.withdrawalCashImg = Utils.castView(view, R.id.withdrawal_cashImg, "field 'withdrawalCashImg'", ImageView.class);
    withdrawalCashImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_cashTv, "field 'withdrawalCashTv' and method 'onViewClicked'");
    target.withdrawalCashTv = Utils.castView(view, R.id.withdrawal_cashTv, "field 'withdrawalCashTv'", TextView.class);
    withdrawalCashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threef_cashImg, "field 'threefCashImg' and method 'onViewClicked'");
    target.threefCashImg = Utils.castView(view, R.id.threef_cashImg, "field 'threefCashImg'", ImageView.class);
    threefCashImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threef_cashTv, "field 'threefCashTv' and method 'onViewClicked'");
    target.threefCashTv = Utils.castView(view, R.id.threef_cashTv, "field 'threefCashTv'", TextView.class);
    threefCashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the combined find-and-cast call and keep no holder field,
    // since there is no listener to remove later.
    target.cashHeadReclelive = Utils.findRequiredViewAsType(source, R.id.cash_head_reclelive, "field 'cashHeadReclelive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_withdrawal_typeTv, "field 'selectWithdrawalTypeTv' and method 'onViewClicked'");
    target.selectWithdrawalTypeTv = Utils.castView(view, R.id.select_withdrawal_typeTv, "field 'selectWithdrawalTypeTv'", TextView.class);
    selectWithdrawalTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_withdrawal_typeImg, "field 'selectWithdrawalTypeImg' and method 'onViewClicked'");
    target.selectWithdrawalTypeImg = Utils.castView(view, R.id.select_withdrawal_typeImg, "field 'selectWithdrawalTypeImg'", ImageView.class);
    selectWithdrawalTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_withdrawal_type_relative, "field 'selectWithdrawalTypeRelative' and method 'onViewClicked'");
    target.selectWithdrawalTypeRelative = Utils.castView(view, R.id.select_withdrawal_type_relative, "field 'selectWithdrawalTypeRelative'", RelativeLayout.class);
    selectWithdrawalTypeRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field: onViewClicked reads its text on withdraw and fills it on all-withdraw.
    target.selectWithdrawalSizeSizeEt = Utils.findRequiredViewAsType(source, R.id.select_withdrawal_size_sizeEt, "field 'selectWithdrawalSizeSizeEt'", EditText.class);
    target.selectWithdrawalSizeRelative = Utils.findRequiredViewAsType(source, R.id.select_withdrawal_size_relative, "field 'selectWithdrawalSizeRelative'", RelativeLayout.class);
    target.okWithdrawalTv = Utils.findRequiredViewAsType(source, R.id.ok_withdrawalTv, "field 'okWithdrawalTv'", TextView.class);
    // withdrawlTv_rmb gets a listener only because the activity lists it in its click ids; its
    // taps reach the switch but match no case.
    view = Utils.findRequiredView(source, R.id.withdrawlTv_rmb, "field 'withdrawlTvRmb' and method 'onViewClicked'");
    target.withdrawlTvRmb = Utils.castView(view, R.id.withdrawlTv_rmb, "field 'withdrawlTvRmb'", TextView.class);
    withdrawlTvRmbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_withdrawalsTv, "field 'allWithdrawalsTv' and method 'onViewClicked'");
    target.allWithdrawalsTv = Utils.castView(view, R.id.all_withdrawalsTv, "field 'allWithdrawalsTv'", TextView.class);
    allWithdrawalsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_withdrawal_typeLeftImg, "field 'selectWithdrawalTypeLeftImg' and method 'onViewClicked'");
    target.selectWithdrawalTypeLeftImg = Utils.castView(view, R.id.select_withdrawal_typeLeftImg, "field 'selectWithdrawalTypeLeftImg'", ImageView.class);
    selectWithdrawalTypeLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw button is bound last; its click leads to the amount check and the PayDialog in
    // the activity.
    view = Utils.findRequiredView(source, R.id.withdrawalsBtn, "field 'withdrawalsBtn' and method 'onViewClicked'");
    target.withdrawalsBtn = Utils.castView(view, R.id.withdrawalsBtn, "field 'withdrawalsBtn'", Button.class);
    withdrawalsBtnView = view;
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
    CashWithdrawalAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen view fields on the activity so it no longer holds views; activity code
    // touching them after this sees null.
    target.titleFinishImg = null;
    target.withdrawalCashImg = null;
    target.withdrawalCashTv = null;
    target.threefCashImg = null;
    target.threefCashTv = null;
    target.cashHeadReclelive = null;
    target.selectWithdrawalTypeTv = null;
    target.selectWithdrawalTypeImg = null;
    target.selectWithdrawalTypeRelative = null;
    target.selectWithdrawalSizeSizeEt = null;
    target.selectWithdrawalSizeRelative = null;
    target.okWithdrawalTv = null;
    target.withdrawlTvRmb = null;
    target.allWithdrawalsTv = null;
    target.selectWithdrawalTypeLeftImg = null;
    target.withdrawalsBtn = null;

    // Removes each of the twelve listeners, which hold the target, then drops the view reference.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    withdrawalCashImgView.setOnClickListener(null);
    withdrawalCashImgView = null;
    withdrawalCashTvView.setOnClickListener(null);
    withdrawalCashTvView = null;
    threefCashImgView.setOnClickListener(null);
    threefCashImgView = null;
    threefCashTvView.setOnClickListener(null);
    threefCashTvView = null;
    selectWithdrawalTypeTvView.setOnClickListener(null);
    selectWithdrawalTypeTvView = null;
    selectWithdrawalTypeImgView.setOnClickListener(null);
    selectWithdrawalTypeImgView = null;
    selectWithdrawalTypeRelativeView.setOnClickListener(null);
    selectWithdrawalTypeRelativeView = null;
    withdrawlTvRmbView.setOnClickListener(null);
    withdrawlTvRmbView = null;
    allWithdrawalsTvView.setOnClickListener(null);
    allWithdrawalsTvView = null;
    selectWithdrawalTypeLeftImgView.setOnClickListener(null);
    selectWithdrawalTypeLeftImgView = null;
    withdrawalsBtnView.setOnClickListener(null);
    withdrawalsBtnView = null;
  }
}
