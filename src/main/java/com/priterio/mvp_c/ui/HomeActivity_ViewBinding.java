/*
 * Connects HomeActivity's view fields to widgets found under a root view, and sends clicks on six
 * of those widgets to the activity's onViewClicked. The constructor looks up each widget by id and
 * assigns it to the matching field. For each clickable widget it also keeps the view in a private
 * field and installs a listener. unbind reverses this: it drops the activity reference, nulls the
 * same fields, then clears each stored listener. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.utls.CustomImageView;
import com.priterio.mvp_c.ui.home.cehua.SlidingMenu;
import com.priterio.mvp_c.ui.home.lunbotu.FancyCoverFlow;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks this binding as
   * spent.
   */
  private HomeActivity target;

  /**
   * Each of the six *ClickView fields keeps the widget that got a click listener, so unbind can
   * still remove that listener after the activity's own field for the widget has been nulled.
   */
  private View imgHomeHeadimgClickView;

  private View btHomeNoticeClickView;

  private View btHomeLevelClickView;

  private View btHomeReimbursementallsClickView;

  private View btHomeIdsClickView;

  private View btHomeWalletClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup below fails.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Lookups are by id beneath source, and each required lookup throws
   * IllegalStateException with its quoted field description if the id is absent.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The class given to each lookup must match both the field type in HomeActivity and the widget
    // the layout declares for that id. For instance, rel_home_all is taken as an ImageView and the
    // tv_cehua_* ids as LinearLayout, so changing either side alone makes the cast fail here.
    target.homeGallery = Utils.findRequiredViewAsType(source, R.id.home_gallery, "field 'homeGallery'", FancyCoverFlow.class);
    target.imgHomeMessage = Utils.findRequiredViewAsType(source, R.id.img_home_message, "field 'imgHomeMessage'", ImageView.class);
    target.relHomeMessage = Utils.findRequiredViewAsType(source, R.id.rel_home_message, "field 'relHomeMessage'", RelativeLayout.class);
    target.relHomeAll = Utils.findRequiredViewAsType(source, R.id.rel_home_all, "field 'relHomeAll'", ImageView.class);
    target.imgHomeArrowa = Utils.findRequiredViewAsType(source, R.id.img_home_arrowa, "field 'imgHomeArrowa'", ImageView.class);
    target.imgHomeArrowb = Utils.findRequiredViewAsType(source, R.id.img_home_arrowb, "field 'imgHomeArrowb'", ImageView.class);
    target.imgHomeMoney = Utils.findRequiredViewAsType(source, R.id.img_home_money, "field 'imgHomeMoney'", ImageView.class);
    target.relHomeRobot = Utils.findRequiredViewAsType(source, R.id.rel_home_robot, "field 'relHomeRobot'", RelativeLayout.class);
    target.idMenu = Utils.findRequiredViewAsType(source, R.id.id_menu, "field 'idMenu'", SlidingMenu.class);
    target.imgCehuaHeadimg = Utils.findRequiredViewAsType(source, R.id.img_cehua_headimg, "field 'imgCehuaHeadimg'", ImageView.class);
    target.tvCehuaName = Utils.findRequiredViewAsType(source, R.id.tv_cehua_name, "field 'tvCehuaName'", TextView.class);
    target.relCehuaTitle = Utils.findRequiredViewAsType(source, R.id.rel_cehua_title, "field 'relCehuaTitle'", RelativeLayout.class);
    target.imgCehuaReimbursement = Utils.findRequiredViewAsType(source, R.id.img_cehua_reimbursement, "field 'imgCehuaReimbursement'", ImageView.class);
    target.tvCehuaReimbursement = Utils.findRequiredViewAsType(source, R.id.tv_cehua_reimbursement, "field 'tvCehuaReimbursement'", LinearLayout.class);
    target.imgCehuaWallet = Utils.findRequiredViewAsType(source, R.id.img_cehua_wallet, "field 'imgCehuaWallet'", ImageView.class);
    target.tvCehuaWallet = Utils.findRequiredViewAsType(source, R.id.tv_cehua_wallet, "field 'tvCehuaWallet'", LinearLayout.class);
    target.imgCehuaCehuaNotice = Utils.findRequiredViewAsType(source, R.id.img_cehua_cehua_notice, "field 'imgCehuaCehuaNotice'", ImageView.class);
    target.tvCehuaCehuaNotice = Utils.findRequiredViewAsType(source, R.id.tv_cehua_cehua_notice, "field 'tvCehuaCehuaNotice'", LinearLayout.class);
    target.imgCehuaCehuaSet = Utils.findRequiredViewAsType(source, R.id.img_cehua_cehua_set, "field 'imgCehuaCehuaSet'", ImageView.class);
    target.tvCehuaCehuaSet = Utils.findRequiredViewAsType(source, R.id.tv_cehua_cehua_set, "field 'tvCehuaCehuaSet'", LinearLayout.class);
    target.imgHomeNtextlarge = Utils.findRequiredViewAsType(source, R.id.img_home_ntextlarge, "field 'imgHomeNtextlarge'", LinearLayout.class);
    target.homeReimbursement = Utils.findRequiredViewAsType(source, R.id.home_reimbursement, "field 'homeReimbursement'", ImageView.class);
    // Clickable widgets take two steps: find the plain view so the listener can be set on it, then
    // cast it for the typed field. The description names both the field and onViewClicked, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.img_home_headimg, "field 'imgHomeHeadimg' and method 'onViewClicked'");
    target.imgHomeHeadimg = Utils.castView(view, R.id.img_home_headimg, "field 'imgHomeHeadimg'", CustomImageView.class);
    imgHomeHeadimgClickView = view;
    // The listener captures the final target parameter, not this.target, so clicks keep reaching
    // the activity until unbind removes the listener. DebouncingOnClickListener drops clicks that
    // arrive before a previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMoneyAnim = Utils.findRequiredViewAsType(source, R.id.llMoneyAnim, "field 'llMoneyAnim'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.llMoneyImg = Utils.findRequiredViewAsType(source, R.id.llMoneyImg, "field 'llMoneyImg'", LinearLayout.class);
    target.Tv_home_wallet = Utils.findRequiredViewAsType(source, R.id.Tv_home_wallet, "field 'Tv_home_wallet'", TextView.class);
    target.tv_home_rbTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_rbTotalMoney, "field 'tv_home_rbTotalMoney'", TextView.class);
    // The same find, cast, store and listen pattern repeats for the five buttons. Every one
    // forwards to the single onViewClicked, which has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_home_notice, "field 'bt_home_notice' and method 'onViewClicked'");
    target.bt_home_notice = Utils.castView(view, R.id.bt_home_notice, "field 'bt_home_notice'", Button.class);
    btHomeNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_level, "field 'bt_home_level' and method 'onViewClicked'");
    target.bt_home_level = Utils.castView(view, R.id.bt_home_level, "field 'bt_home_level'", Button.class);
    btHomeLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_reimbursementalls, "field 'bt_home_reimbursementalls' and method 'onViewClicked'");
    target.bt_home_reimbursementalls = Utils.castView(view, R.id.bt_home_reimbursementalls, "field 'bt_home_reimbursementalls'", Button.class);
    btHomeReimbursementallsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_ids, "field 'bt_home_ids' and method 'onViewClicked'");
    target.bt_home_ids = Utils.castView(view, R.id.bt_home_ids, "field 'bt_home_ids'", Button.class);
    btHomeIdsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_wallet, "field 'bt_home_wallet' and method 'onViewClicked'");
    target.bt_home_wallet = Utils.castView(view, R.id.bt_home_wallet, "field 'bt_home_wallet'", Button.class);
    btHomeWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created, so the activity and its views can be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field nulling goes through the local copy, because this.target was cleared just above.
    target.homeGallery = null;
    target.imgHomeMessage = null;
    target.relHomeMessage = null;
    target.relHomeAll = null;
    target.imgHomeArrowa = null;
    target.imgHomeArrowb = null;
    target.imgHomeMoney = null;
    target.relHomeRobot = null;
    target.idMenu = null;
    target.imgCehuaHeadimg = null;
    target.tvCehuaName = null;
    target.relCehuaTitle = null;
    target.imgCehuaReimbursement = null;
    target.tvCehuaReimbursement = null;
    target.imgCehuaWallet = null;
    target.tvCehuaWallet = null;
    target.imgCehuaCehuaNotice = null;
    target.tvCehuaCehuaNotice = null;
    target.imgCehuaCehuaSet = null;
    target.tvCehuaCehuaSet = null;
    target.imgHomeNtextlarge = null;
    target.homeReimbursement = null;
    target.imgHomeHeadimg = null;
    target.llMoneyAnim = null;
    target.tvUserName = null;
    target.llMoneyImg = null;
    target.Tv_home_wallet = null;
    target.tv_home_rbTotalMoney = null;
    target.bt_home_notice = null;
    target.bt_home_level = null;
    target.bt_home_reimbursementalls = null;
    target.bt_home_ids = null;
    target.bt_home_wallet = null;

    // Listeners are removed only after the fields are cleared, which is why the click views were
    // stored separately. Without this step each view would keep its anonymous listener and,
    // through it, the activity.
    imgHomeHeadimgClickView.setOnClickListener(null);
    imgHomeHeadimgClickView = null;
    btHomeNoticeClickView.setOnClickListener(null);
    btHomeNoticeClickView = null;
    btHomeLevelClickView.setOnClickListener(null);
    btHomeLevelClickView = null;
    btHomeReimbursementallsClickView.setOnClickListener(null);
    btHomeReimbursementallsClickView = null;
    btHomeIdsClickView.setOnClickListener(null);
    btHomeIdsClickView = null;
    btHomeWalletClickView.setOnClickListener(null);
    btHomeWalletClickView = null;
  }
}
