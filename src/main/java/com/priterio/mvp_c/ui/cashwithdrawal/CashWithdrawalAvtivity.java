/*
 * Shows the withdrawal screen: an amount field, the balance taken from the launching intent, and a
 * bottom popup that picks WeChat or Alipay as the payout method. init builds the popup first,
 * which selects Alipay by default and so fills payType, then creates the presenter and shows the
 * balance. Tapping the type row slides the popup in and dims the window, and picking an option
 * records payType, updates the row label and closes it. The withdraw button opens a PayDialog
 * whose callback sends the amount, the stored pay password and a method code to the presenter, and
 * results return through showDate and showToast.
 */
package com.priterio.mvp_c.ui.cashwithdrawal;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.WalletContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.WalletBean;
import com.priterio.mvp_c.model.utls.PayDialog;
import com.priterio.mvp_c.model.utls.SpUtls;
import com.priterio.mvp_c.presenter.CashWithdrawalPresenter;

/*
 * 提现界面
 * */
public class CashWithdrawalAvtivity extends BaseActivity implements WalletContract.IWalletView {

    @BindView(R.id.title_finishImg)
    ImageView titleFinishImg;
    @BindView(R.id.withdrawal_cashImg)
    ImageView withdrawalCashImg;
    @BindView(R.id.withdrawal_cashTv)
    TextView withdrawalCashTv;
    @BindView(R.id.threef_cashImg)
    ImageView threefCashImg;
    @BindView(R.id.threef_cashTv)
    TextView threefCashTv;
    @BindView(R.id.cash_head_reclelive)
    RelativeLayout cashHeadReclelive;
    @BindView(R.id.select_withdrawal_typeTv)
    TextView selectWithdrawalTypeTv;
    @BindView(R.id.select_withdrawal_typeImg)
    ImageView selectWithdrawalTypeImg;
    @BindView(R.id.select_withdrawal_type_relative)
    RelativeLayout selectWithdrawalTypeRelative;
    @BindView(R.id.select_withdrawal_size_sizeEt)
    EditText selectWithdrawalSizeSizeEt;
    @BindView(R.id.select_withdrawal_size_relative)
    RelativeLayout selectWithdrawalSizeRelative;
    @BindView(R.id.ok_withdrawalTv)
    TextView okWithdrawalTv;
    @BindView(R.id.withdrawalsBtn)
    Button withdrawalsBtn;
    @BindView(R.id.withdrawlTv_rmb)
    TextView withdrawlTvRmb;
    @BindView(R.id.all_withdrawalsTv)
    TextView allWithdrawalsTv;
    @BindView(R.id.select_withdrawal_typeLeftImg)
    ImageView selectWithdrawalTypeLeftImg;


    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;

    private Button popup_pay_weixinRabtn;
    private Button popup_pay_zhifubaoRabtn;
    private CashWithdrawalPresenter cashWithdrawalPresenter;
    /**
     * Label of the chosen payout method, 微信 or 支付宝; it is set to 支付宝 during init, so the withdraw
     * callback can compare it without a null check.
     */
    private String payType;

    /**
     * Builds the picker once. Each option's row, icon and button all route to the same select
     * method, so any tap on an option has the same effect. It needs selectWithdrawalTypeTv already
     * bound, because the default selection writes to it.
     */
    private void initPopup(){
        popupView = LayoutInflater.from(CashWithdrawalAvtivity.this).inflate(R.layout.cash_withdrawal_popup, null);
        popupView.findViewById(R.id.popup_zhifubao_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_zhifubao();
            }
        });
        popupView.findViewById(R.id.popup_weixin_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_weixin();
            }
        });
        popupView.findViewById(R.id.popup_weixinImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_weixin();
            }
        });
        popupView.findViewById(R.id.popup_zhifubaoImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_zhifubao();
            }
        });
        //微信rabtn
        popup_pay_weixinRabtn = popupView.findViewById(R.id.popup_weixinBtn);
        popup_pay_weixinRabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_weixin();
            }
        });
        //支付宝rabtn
        popup_pay_zhifubaoRabtn = popupView.findViewById(R.id.popup_zhifubaoBtn);
        popup_pay_zhifubaoRabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_select_zhifubao();
            }
        });
        //默认选中支付宝
        popup_select_zhifubao();
        //dissimg
        popupView.findViewById(R.id.popup_pay_dissImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable together with outside-touchable lets a tap outside the popup
        // close it, and focusable lets the popup take key input such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Every way of closing the popup ends here: an option tap, the close icon or an outside
        // tap. Each of them restores full window brightness, undoing the 0.7 alpha from
        // lightonBlack.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // Y moves from one parent height below (1) to the resting place (0) while X stays put, so
        // the content slides up from the bottom over 200 ms, speeding up as it goes.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
    }
    //微信选中
    private void popup_select_weixin(){
        payType = "微信";
        selectWithdrawalTypeTv.setText("微信");
        popup_pay_weixinRabtn.setBackgroundResource(R.mipmap.yi_xuan);
        popup_pay_zhifubaoRabtn.setBackgroundResource(R.mipmap.wei_xuan);
        dimissPopupWindow();
    }
    //支付宝选中
    private void popup_select_zhifubao(){
        payType = "支付宝";
        selectWithdrawalTypeTv.setText("支付宝");
        popup_pay_weixinRabtn.setBackgroundResource(R.mipmap.wei_xuan);
        popup_pay_zhifubaoRabtn.setBackgroundResource(R.mipmap.yi_xuan);
        dimissPopupWindow();
    }
    private void lighton(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }
    private void lightonBlack(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
    }
    /**
     * Anchors the popup to the bottom of cash_relative, then replays the slide-in and dims the
     * window; the animation and dimming run even when the popup was already showing.
     */
    private void showPopupWondow(){
        if(popupWindow!=null && !popupWindow.isShowing()){
            popupWindow.showAtLocation((View) findViewById(R.id.cash_relative), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
        popupView.startAnimation(animation);
        lightonBlack();
    }
    /**
     * Null-safe, so it can be called before initPopup has created the window.
     */
    public void dimissPopupWindow(){
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
    @Override
    protected void init() {
        initPopup();
        cashWithdrawalPresenter = new CashWithdrawalPresenter(this);
        // Balance comes from the double extra money: 12.5 shows as 12.5, and a missing extra shows
        // as 0.0.
        withdrawlTvRmb.setText(getIntent().getDoubleExtra("money", 0) + "");
    }

    @Override
    protected void loadDate() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    public void showLog(String json) {
    }

    /**
     * withdrawal_cashImg, withdrawal_cashTv, threef_cashImg, threef_cashTv and withdrawlTv_rmb are
     * bound here but have no case below, so taps on them do nothing.
     */
    @OnClick({R.id.title_finishImg, R.id.withdrawal_cashImg,
            R.id.select_withdrawal_type_relative, R.id.select_withdrawal_typeTv,
            R.id.select_withdrawal_typeImg, R.id.select_withdrawal_typeLeftImg,
            R.id.withdrawal_cashTv, R.id.threef_cashImg, R.id.threef_cashTv,
            R.id.withdrawalsBtn, R.id.withdrawlTv_rmb, R.id.all_withdrawalsTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishImg:
                finish();
                break;
            case R.id.select_withdrawal_type_relative:
                showPopupWondow();
                break;
            case R.id.select_withdrawal_typeTv:
                showPopupWondow();
                break;
            case R.id.select_withdrawal_typeLeftImg:
                showPopupWondow();
                break;
            case R.id.select_withdrawal_typeImg:
                showPopupWondow();
                break;
            case R.id.withdrawalsBtn:
                //提现
                if (!selectWithdrawalSizeSizeEt.getText().toString().trim().isEmpty()) {
                    PayDialog payDialog = new PayDialog(this, 2);
                    payDialog.show();
                    // The callback is registered after show() and reads the amount field again
                    // when it fires, so edits made while the dialog is open are what get sent.
                    payDialog.setPayData(new PayDialog.PayData() {
                        @Override
                        public void showData(int type, String paydata, String msg) {
                            // Only the exact message 提现密码错误 skips the request; any other message
                            // leads to a presenter call whatever type and paydata hold.
                            if (msg.equals("提现密码错误")) {
                                payDialog.dismiss();
                            } else {
                                // The password is the one SpUtls holds, which
                                // ReSetPayPassWordActivity updates after a successful reset; the
                                // method code is 1 for 微信 and 2 otherwise.
                                cashWithdrawalPresenter.crash(selectWithdrawalSizeSizeEt.getText().toString().trim(),
                                        SpUtls.getUserPassword(), payType.equals("微信") ? 1 : 2);
                                payDialog.dismiss();
                            }
                        }
                    });

                }else{
                    Toast.makeText(CashWithdrawalAvtivity.this, "提现金额不能为空，提现金额不得大雨10W",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.all_withdrawalsTv:
                //全部提现
                selectWithdrawalSizeSizeEt.setText(withdrawlTvRmb.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showDate(WalletBean walletBean) {
        // Only status 0 refreshes the balance; any other status leaves the text unchanged.
        if (walletBean.getStatus().equals("0")) {
            withdrawlTvRmb.setText(walletBean.getData().getFreeMoney() + "");
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show();
    }
}
