/*
 * Wires CreateReimbursementActivity to its layout. The constructor looks up fourteen views by id
 * in the given tree (the window's decor view by default) and stores them in the activity's fields.
 * It also routes clicks on the commit button and the invoice image to onViewClicked. unbind
 * reverses this: it nulls every field, removes the two click listeners and drops its own
 * references. It can run only once.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class CreateReimbursementActivity_ViewBinding implements Unbinder {
  private CreateReimbursementActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view object.
   */
  private View btCreateCommitView;

  private View imgCreateInvoiceView;

  @UiThread
  public CreateReimbursementActivity_ViewBinding(CreateReimbursementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateReimbursementActivity_ViewBinding(final CreateReimbursementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is absent or the view has a different type.
    target.invoiceBack = Utils.findRequiredViewAsType(source, R.id.invoice_back, "field 'invoiceBack'", ImageView.class);
    target.llCreateName = Utils.findRequiredViewAsType(source, R.id.ll_create_name, "field 'llCreateName'", EditText.class);
    target.nameGo = Utils.findRequiredViewAsType(source, R.id.name_go, "field 'nameGo'", ImageView.class);
    target.llCreateCode = Utils.findRequiredViewAsType(source, R.id.ll_create_code, "field 'llCreateCode'", EditText.class);
    target.codeGo = Utils.findRequiredViewAsType(source, R.id.code_go, "field 'codeGo'", ImageView.class);
    target.llCreateMoney = Utils.findRequiredViewAsType(source, R.id.ll_create_money, "field 'llCreateMoney'", EditText.class);
    target.moneyGo = Utils.findRequiredViewAsType(source, R.id.money_go, "field 'moneyGo'", ImageView.class);
    target.llCreateDate = Utils.findRequiredViewAsType(source, R.id.ll_create_date, "field 'llCreateDate'", EditText.class);
    target.dateGo = Utils.findRequiredViewAsType(source, R.id.date_go, "field 'dateGo'", ImageView.class);
    target.llCreateType = Utils.findRequiredViewAsType(source, R.id.ll_create_type, "field 'llCreateType'", EditText.class);
    target.typeGo = Utils.findRequiredViewAsType(source, R.id.type_go, "field 'typeGo'", ImageView.class);
    // A clickable view is first found as a plain View so the listener can be attached, then cast
    // for the field; the message names both the field and the method for the failure report.
    view = Utils.findRequiredView(source, R.id.bt_create_commit, "field 'btCreateCommit' and method 'onViewClicked'");
    target.btCreateCommit = Utils.castView(view, R.id.bt_create_commit, "field 'btCreateCommit'", Button.class);
    btCreateCommitView = view;
    // Rapid repeated clicks are filtered out before the click is forwarded to onViewClicked, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_create_invoice = Utils.findRequiredViewAsType(source, R.id.ll_create_invoice, "field 'll_create_invoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_create_invoice, "field 'imgCreateInvoice' and method 'onViewClicked'");
    target.imgCreateInvoice = Utils.castView(view, R.id.img_create_invoice, "field 'imgCreateInvoice'", ImageView.class);
    imgCreateInvoiceView = view;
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
    CreateReimbursementActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceBack = null;
    target.llCreateName = null;
    target.nameGo = null;
    target.llCreateCode = null;
    target.codeGo = null;
    target.llCreateMoney = null;
    target.moneyGo = null;
    target.llCreateDate = null;
    target.dateGo = null;
    target.llCreateType = null;
    target.typeGo = null;
    target.btCreateCommit = null;
    target.ll_create_invoice = null;
    target.imgCreateInvoice = null;

    // The listeners are removed so these views no longer keep references back to the activity.
    btCreateCommitView.setOnClickListener(null);
    btCreateCommitView = null;
    imgCreateInvoiceView.setOnClickListener(null);
    imgCreateInvoiceView = null;
  }
}
