/*
 * Activity where the user enters a new withdrawal password twice and submits it through
 * SetPayPassWordPresenter. A click on the submit button checks the two entries for emptiness,
 * length and equality, in that order, and shows a toast and stops at the first failure. Only when
 * all checks pass does it send the stored token and userId, together with the password, to the
 * presenter. The presenter answers through showSetPayPassWordDate, which saves the password and
 * closes the screen, or through showError, which shows its message.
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
import com.priterio.mvp_c.contract.cash.SetPayPassWordContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.SetPayPassWordBean;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.model.utls.SpUtls;
import com.priterio.mvp_c.presenter.pay.SetPayPassWordPresenter;

public class SetPayPassWordActivity extends BaseActivity implements SetPayPassWordContract.SetPayPassWordView {

    @BindView(R.id.title_finishImg)
    ImageView titleFinishImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_finish_relative)
    RelativeLayout titleFinishRelative;
    @BindView(R.id.set_password_relative)
    RelativeLayout setPasswordRelative;
    @BindView(R.id.agian_set_password_relative)
    RelativeLayout agianSetPasswordRelative;
    @BindView(R.id.commit_set_passwordBtn)
    Button commitSetPasswordBtn;
    @BindView(R.id.set_password_edit)
    EditText setPasswordEdit;
    @BindView(R.id.again_set_password_edit)
    EditText againSetPasswordEdit;
    /**
     * Set on each submit click and read later by the success callback, so the value saved is the
     * one from the most recent click.
     */
    private String passWord;
    private SetPayPassWordPresenter setPayPassWordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    protected void init() {
        titleTv.setText("设置提现密码");
        // Created after the view fields are bound, so the presenter can call back into this
        // activity.
        setPayPassWordPresenter = new SetPayPassWordPresenter(this);
    }

    @Override
    protected void loadDate() {

    }


    @OnClick({R.id.title_finishImg, R.id.commit_set_passwordBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishImg:
                finish();
                break;
            case R.id.commit_set_passwordBtn:
                passWord = setPasswordEdit.getText().toString().trim();
                String againPassWord = againSetPasswordEdit.getText().toString().trim();
                // For example, "12345" entered twice fails the length check, while "123456" with
                // "123457" passes the length check and fails the match.
                if (passWord.isEmpty() || againPassWord.isEmpty()) {
                    Toast.makeText(SetPayPassWordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (passWord.length() != 6) {
                    Toast.makeText(SetPayPassWordActivity.this, "密码必须是6位数字", Toast.LENGTH_SHORT).show();
                } else if (passWord.equals(againPassWord)) {
                    // Token and userId are read from ShareUtils storage under those keys, not from
                    // the form.
                    setPayPassWordPresenter.loadSetPayPassWordDate(ShareUtils.getStringMessage("token"),
                            ShareUtils.getStringMessage("userId"), passWord);
                } else {
                    Toast.makeText(SetPayPassWordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showSetPayPassWordDate(SetPayPassWordBean setPayPassWordBean) {
        // The response bean is not inspected; reaching this callback is treated as success, and
        // the password from the last submit is saved.
        SpUtls.setUserPassword(passWord);
        finish();
    }

    @Override
    public void showError(String info) {
        Toast.makeText(SetPayPassWordActivity.this, info, Toast.LENGTH_SHORT).show();
    }
}
