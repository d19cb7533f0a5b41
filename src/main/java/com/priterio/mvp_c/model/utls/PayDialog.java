/*
 * Shows a fixed-length pay password entry dialog and checks the typed password with the server
 * through a presenter. When the field is full, the password is sent along with the token and
 * userId that ShareUtils holds, and the presenter reports back to this view through
 * showVerificationPayPassWordDate or showError. The outcome goes to the caller's PayData listener:
 * code 1 when the status is "0", code 2 otherwise. setPayData must therefore be called before the
 * user finishes typing.
 */
package com.priterio.mvp_c.model.utls;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.cash.VerificationPayPassWordContract;
import com.priterio.mvp_c.model.bean.VerificationPayPassWordBean;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPassword;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.WithDrawasPassWordService;
import com.priterio.mvp_c.presenter.pay.VerificationPayPassWordPresenter;

public class PayDialog extends BaseDialog implements VerificationPayPassWordContract.VerificationPayPassWordView {

    private PayPwdEditText payPwdEditText;
    private RetrofitUtils retrofitUtils;
    private WithDrawasPassWordService withDrawasPassWordService;
    private VerificationPayPassWordPresenter verificationPayPassWordPresenter;//支付密码

    private int tag = 0;
    public PayData payData;

    public interface PayData {
        void showData(int tag, String status, String message);
    }

    Context context;

    public PayDialog(Context context, int tag) {
        super(context);
        this.tag = tag;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog_lyaout);

        retrofitUtils = RetrofitUtils.getRetrofitUtils();
        withDrawasPassWordService = retrofitUtils.getService(WithDrawasPassWordService.class);

        // The presenter keeps this dialog as its view, so its results come back through the two
        // callback methods below.
        verificationPayPassWordPresenter = new VerificationPayPassWordPresenter(this);//验证支付密码

        payPwdEditText =  findViewById(R.id.ppet);
        payPwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.colorAccent, R.color.colorAccent, 20);
        // onFinish receives the whole entered password once the field is full, and that is what
        // triggers verification.
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                new UserPayPassword().setPayPassword(str);
                verificationPayPassWordPresenter.loadVerificationPayPassWordDate(ShareUtils.getStringMessage("token"), ShareUtils.getStringMessage("userId") ,str);
            }
        });
        // Focus is set through a Handler on the current thread's looper, 100 ms later, so it runs
        // after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                payPwdEditText.setFocus();
            }
        }, 100);
    }

    /**
     * 验证密码回调
     * @param verificationPayPassWordBean
     */
    @Override
    public void showVerificationPayPassWordDate(VerificationPayPassWordBean verificationPayPassWordBean) {
        // getStatus() must not be null here. For example, status "0" gives showData(1, "0",
        // message), while status "1" shows a toast and then gives showData(2, "1", message).
        if (verificationPayPassWordBean.getStatus().equals("0")){
            // payData is used without a null check, so a response that arrives before setPayData
            // throws.
            payData.showData(1 , verificationPayPassWordBean.getStatus() ,  verificationPayPassWordBean.getMessage().trim());
        }else {
            ToastUtls.showToastLong(context, verificationPayPassWordBean.getMessage().trim(), Toast.LENGTH_SHORT);
            payData.showData(2 , verificationPayPassWordBean.getStatus() ,  verificationPayPassWordBean.getMessage().trim());
        }
    }
    public void setPayData(PayData payData){
        this.payData = payData;
    }

    @Override
    public void showError(String errorMsg) {
        // Failures only show a toast; the PayData listener is not told, so the caller gets no
        // callback in this case.
        ToastUtls.showToastLong(context, errorMsg.trim(), Toast.LENGTH_SHORT);
    }
}
