/*
 * Shows the user's wallet balances and sends taps on wallet rows to other screens. init creates a
 * WalletPresenter with this activity as its view and asks it to load data using the token and
 * userId read through ShareUtils. The presenter reports back through the WalletContract view
 * methods: showDate caches the WalletBean and fills the two balance texts. onViewClicked reads
 * that cached bean, so the withdrawal button does nothing until showDate has run. Two rows open a
 * PayDialog first and move on only when the dialog's result is not the password-error text.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.WalletContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.WalletBean;
import com.priterio.mvp_c.model.utls.PayDialog;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.presenter.WalletPresenter;
import com.priterio.mvp_c.ui.cashwithdrawal.CashWithdrawalAvtivity;
import com.priterio.mvp_c.ui.cashwithdrawal.ReSetPayPassWordActivity;
import com.priterio.mvp_c.util.ToastUtil;

public class WalletActivity extends BaseActivity implements WalletContract.IWalletView {
    /**
     * Last bean passed to showDate. It is null until the first load returns, and the withdrawal
     * tap reads it.
     */
    private WalletBean walletBean;

    /**
     * The dialogs are kept in fields so each anonymous callback can dismiss the same dialog it was
     * attached to. Each new tap on a row replaces that row's previous dialog.
     */
    private PayDialog payDialog;
    private PayDialog payDialog2;
    /**
     * WalletActivity_ViewBinding assigns these views and sets them back to null in unbind, so they
     * must not be touched after unbinding.
     */
    @BindView(R.id.img_wallet_back)
    ImageView imgWalletBack;
    @BindView(R.id.tv_wallet_walletAll)
    TextView tvWalletWalletAll;
    @BindView(R.id.rel_wallet_money)
    RelativeLayout relWalletMoney;
    @BindView(R.id.tv_wallet_Reimbursement)
    TextView tvWalletReimbursement;
    @BindView(R.id.rel_wallet_moneyB)
    RelativeLayout relWalletMoneyB;
    @BindView(R.id.imgB_wallet_getCash)
    Button imgBWalletGetCash;
    @BindView(R.id.rel_wallet_bill)
    RelativeLayout relWalletBill;
    @BindView(R.id.tv_wallet_binding)
    TextView tvWalletBinding;
    @BindView(R.id.rel_wallet_ZhiFuBao)
    RelativeLayout relWalletZhiFuBao;
    @BindView(R.id.rel_wallet_password)
    RelativeLayout relWalletPassword;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void init() {
        // The presenter exists only from this point on. Credentials are read when init runs, under
        // the keys "token" and "userId", and are passed in that order.
        walletPresenter = new WalletPresenter(this);
        walletPresenter.loadDate(
                ShareUtils.getStringMessage("token"),
                ShareUtils.getStringMessage("userId"));
    }

    /**
     * Left empty because loading starts from init.
     */
    @Override
    protected void loadDate() {

    }

    /**
     * Presenter messages are dropped here; only showLog output reaches Logcat.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showDate(WalletBean walletBean) {
        this.walletBean = walletBean;
        WalletBean.DataBean data = walletBean.getData();
        // The cast to double makes the text show a decimal part. For example, a free money of 12
        // is shown as "¥ 12.0"; the reimbursement line below works the same way.
        tvWalletWalletAll.setText("¥ " + (double) data.getFreeMoney());
        tvWalletReimbursement.setText("¥ " + (double) data.getRbTotalMoney());
    }

    @Override
    public void showLog(String message) {
        // The fixed tag lets presenter traces be filtered in Logcat.
        Log.d("WalletActivity=", message);
    }

    /**
     * Set once in init and kept for the life of the activity.
     */
    private WalletPresenter walletPresenter;

    @OnClick({R.id.img_wallet_back,
            R.id.tv_wallet_walletAll,
            R.id.rel_wallet_money,
            R.id.tv_wallet_Reimbursement,
            R.id.rel_wallet_moneyB,
            R.id.imgB_wallet_getCash,
            R.id.rel_wallet_bill,
            R.id.tv_wallet_binding,
            R.id.rel_wallet_ZhiFuBao,
            R.id.rel_wallet_password,})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch. Ids whose cases are empty are consumed
        // with no action.
        switch (view.getId()) {

            case R.id.img_wallet_back:
                finish();
                break;

            case R.id.rel_wallet_money:

                break;

            case R.id.rel_wallet_WeiXin:
                payDialog = new PayDialog(this, 1);
                payDialog.show();
                payDialog.setPayData(new PayDialog.PayData() {
                    @Override
                    public void showData(int type, String messageContent, String result) {
                        // The result must be non-null, because equals is called on it. A
                        // password-error result only closes the dialog. Any other result opens
                        // MyWeiXinActivity and then closes the dialog.
                        if (result.equals("提现密码错误")) {
                            payDialog.dismiss();
                        } else {
                            startActivity(new Intent(WalletActivity.this, MyWeiXinActivity.class));
                            payDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.rel_wallet_moneyB:

                break;

            case R.id.imgB_wallet_getCash:

                // Until the wallet has loaded the tap does nothing. A null Alipay account stops the
                // withdrawal with a toast. Otherwise the free balance is passed as a double extra
                // under "money".
                if (walletBean == null) {
                    break;
                }
                if (walletBean.getData().getAlipayUserAccount() == null) {
                    ToastUtil.showToast(this, "您还未绑定支付宝，请先去绑定");
                } else {
                    Intent intent = new Intent(this, CashWithdrawalAvtivity.class);
                    intent.putExtra("money", (double) walletBean.getData().getFreeMoney());
                    this.startActivity(intent);
                }

                break;
            case R.id.rel_wallet_bill:
                this.startActivity(new Intent(this, BillActivity.class));
                break;

            case R.id.tv_wallet_binding:

                break;

            case R.id.rel_wallet_ZhiFuBao:

                // Same flow as the other PayDialog row, but with type 2 and MyZhiFuBaoActivity as
                // the destination.
                payDialog2 = new PayDialog(this, 2);
                payDialog2.show();
                payDialog2.setPayData(new PayDialog.PayData() {
                    @Override
                    public void showData(int type, String messageContent, String result) {
                        if (result.equals("提现密码错误")) {
                            payDialog2.dismiss();
                        } else {
                            startActivity(new Intent(WalletActivity.this, MyZhiFuBaoActivity.class));
                            payDialog2.dismiss();
                        }
                    }
                });
                break;
            case R.id.rel_wallet_password:
                // Opens the pay-password reset screen directly, with no dialog check and no
                // extras.
                this.startActivity(new Intent(this, ReSetPayPassWordActivity.class));
                break;
        }
    }
}
