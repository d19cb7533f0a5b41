/*
 * Screen where the logged-in user enters an account identifier and a name and submits them for
 * binding through the presenter. Clicks are routed through onViewClicked, and the presenter
 * answers through showBandAliMessageDate with the server reply or through showError on failure.
 * Both paths show a toast, and the screen closes on reply status "0" or on any error.
 */
package com.priterio.mvp_c.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.cash.BandAliMessageContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.BandAliMessageBean;
import com.priterio.mvp_c.model.utls.ToastUtls;
import com.priterio.mvp_c.presenter.pay.BandAliMessagePresenter;

public class MyZhiFuBaoActivity extends BaseActivity implements BandAliMessageContract.BandAliMessageView {


    @BindView(R.id.title_finishImg)
    ImageView titleFinishImg;
    @BindView(R.id.ali_et_zhanghao)
    EditText aliEtZhanghao;
    @BindView(R.id.ali_et_name)
    EditText aliEtName;
    @BindView(R.id.commit_ali_messageBtn)
    Button commitAliMessageBtn;
    /**
     * Assigned in init; the submit branch of onViewClicked dereferences it, so clicks rely on init
     * having run.
     */
    private BandAliMessagePresenter bandAliMessagePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhifubao;
    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected void init() {
        bandAliMessagePresenter = new BandAliMessagePresenter(this);
    }

    @OnClick({R.id.title_finishImg, R.id.commit_ali_messageBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishImg:
                finish();
                break;
            case R.id.commit_ali_messageBtn:
                String zhanghao = aliEtZhanghao.getText().toString().trim();
                String name = aliEtName.getText().toString().trim();
                // Both fields are trimmed first, so input of only spaces counts as empty and the
                // request is skipped without any message.
                if (!zhanghao.isEmpty() && !name.isEmpty()) {
                    // The token and the user id come from the shared App.loginBean, and the
                    // numeric id is sent as a string.
                    bandAliMessagePresenter.loadBandAliMessageDate(App.loginBean.getData().getToken(), String.valueOf(App.loginBean.getData().getUser().getId()), zhanghao, name);
                }
                break;
        }
    }

    @Override
    public void showBandAliMessageDate(BandAliMessageBean bandAliMessageBean) {
        // Only status "0" closes the screen, so any other status leaves the input in place for
        // another try; the server message is shown in both cases.
        if (bandAliMessageBean.getStatus().equals("0")) {
            finish();
        }
        ToastUtls.showToastShort(MyZhiFuBaoActivity.this,bandAliMessageBean.getMessage().trim());
    }

    @Override
    public void showError(String e) {
        // An error both shows the message and closes the screen, so the user has to reopen it to
        // retry.
        ToastUtls.showToastShort(MyZhiFuBaoActivity.this,e);
        finish();
    }
}
