/*
 * Lets the user set a new six-character pay password after entering the login password. The commit
 * button checks the three fields in order. When they pass, it keeps the new password in
 * resetPassWord and sends the token and user id from ShareUtils, plus the login and new passwords,
 * to the presenter. On success showReSetPayPassWordDate saves resetPassWord through SpUtls, the
 * value the withdrawal screen later sends, and closes the screen. Failures arrive as a toast
 * through showError.
 */
package com.priterio.mvp_c.ui.cashwithdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.cash.ReSetPayPassWordContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ResetPayPassWordBean;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.model.utls.SpUtls;
import com.priterio.mvp_c.presenter.pay.ReSetPayPassWordPresenter;

/**
 * 重设支付密码界面
 */

public class ReSetPayPassWordActivity extends BaseActivity implements ReSetPayPassWordContract.ReSetPayPassWordView {


    @BindView(R.id.title_finishImg)
    ImageView titleFinishImg;
    @BindView(R.id.reset_login_passwordTv)
    TextView resetLoginPasswordTv;
    @BindView(R.id.reset_login_password_edit)
    EditText resetLoginPasswordEdit;
    @BindView(R.id.reset_login_password_view)
    View resetLoginPasswordView;
    @BindView(R.id.reset_login_password_relative)
    RelativeLayout resetLoginPasswordRelative;
    @BindView(R.id.reset_passwordTv)
    TextView resetPasswordTv;
    @BindView(R.id.reset_password_edit)
    EditText resetPasswordEdit;
    @BindView(R.id.reset_password_view)
    View resetPasswordView;
    @BindView(R.id.reset_password_relative)
    RelativeLayout resetPasswordRelative;
    @BindView(R.id.again_reset_passwordTv)
    TextView againResetPasswordTv;
    @BindView(R.id.again_reset_password_edit)
    EditText againResetPasswordEdit;
    @BindView(R.id.agian_reset_password_relative)
    RelativeLayout agianResetPasswordRelative;
    @BindView(R.id.commit_reset_passwordBtn)
    Button commitResetPasswordBtn;
    private ReSetPayPassWordPresenter reSetPayPassWordPresenter;
    /**
     * New password held between the request and its success callback; it is null until a request
     * is sent.
     */
    private String resetPassWord;

    @Override
    protected void init() {
        reSetPayPassWordPresenter = new ReSetPayPassWordPresenter(this);
    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_set_pay_pass_word;
    }

    @OnClick({R.id.title_finishImg, R.id.commit_reset_passwordBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishImg:
                finish();
                break;
            case R.id.commit_reset_passwordBtn:
                //登录密码
                String loginPassWord = resetLoginPasswordEdit.getText().toString().trim();
                //重置密码
                String newPassWord = resetPasswordEdit.getText().toString().trim();
                //再次输入
                String againPassWord = againResetPasswordEdit.getText().toString().trim();

                // Checks run in this order and stop at the first failure, each with its own toast:
                // login password blank, either new field blank, new password not 6 characters,
                // then the two new fields differ.
                if (!loginPassWord.isEmpty()) {

                    if (!newPassWord.isEmpty() && !againPassWord.isEmpty()) {

                        // Only the trimmed length is checked here: 12345 (5 characters) is
                        // rejected, and 123456 goes on to the match check.
                        if (newPassWord.length() != 6) {
                            Toast.makeText(this, "密码必须是6位数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (newPassWord.equals(againPassWord)) {
                            // Stored before the request, so the success callback saves exactly the
                            // password that was sent.
                            resetPassWord = newPassWord;
                            reSetPayPassWordPresenter.loadReSetPayPassWordDate(ShareUtils.getStringMessage("token"),
                                    ShareUtils.getStringMessage("userId"),
                                    loginPassWord, newPassWord);
                        } else {
                            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "登录密码不能为空", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @Override
    public void showReSetPayPassWordDate(ResetPayPassWordBean resetPayPassWordBean) {
        // The bean's contents are not read, so any success response stores the new password and
        // closes the screen.
        SpUtls.setUserPassword(resetPassWord);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(ReSetPayPassWordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
