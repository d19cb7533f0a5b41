/*
 * Shows the user's reimbursement entries in a two-column grid and opens InvoiceDetailActivity for
 * the tapped entry. loadDate writes the voucher count from App.loginBean into a header text. init
 * asks the presenter for entries with the token, the user id and the fixed values 1 and 100. The
 * presenter's reply goes to showDate, which builds the grid only for status "0", so any other
 * status leaves the list empty.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ReimbursementContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.presenter.ReimbursementPresenter;
import com.priterio.mvp_c.ui.activitys.InvoiceDetailActivity;
import com.priterio.mvp_c.ui.adapter.ReimbursementAdapter;

import java.util.List;

public class ReimbursementActivity extends BaseActivity implements ReimbursementContract.IReimbursementView {

    @BindView(R.id.Rcw_reimbursement_RecyclerView)
    RecyclerView RcwReimbursementRecyclerView;
    @BindView(R.id.tvRobotCountTxt)
    TextView tvRobotCountTxt;

    private ReimbursementPresenter reimbursementPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reimbursement;
    }

    @Override
    protected void loadDate() {
        // The header is filled only when login data exists; otherwise it keeps the text from the
        // layout.
        if (App.loginBean != null) {
            tvRobotCountTxt.setText("已收到" + App.loginBean.getData().getUser().getRobotCount() + "张消费凭证，" + "正在加紧为您争取报销金");
        }
    }

    @Override
    protected void init() {
        reimbursementPresenter = new ReimbursementPresenter(this);
        // The user id is sent as a string here, while the two trailing values are passed as
        // numbers.
        reimbursementPresenter.loadDate(App.loginBean.getData().getToken(),
                String.valueOf(App.loginBean.getData().getUser().getId()),
                1, 100);
    }


    @Override
    public void showDate(ReimbursementBean reimbursementBean) {
        if (reimbursementBean.getStatus().equals("0")) {
            // The entry list sits one level down, inside the reply's data wrapper.
            List<ReimbursementBean.DataBeanX.DataBean> data = reimbursementBean.getData().getData();
            ReimbursementAdapter reimbursementAdapter = new ReimbursementAdapter(data);
            // The layout manager and a new adapter are set together each time a successful reply
            // arrives.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            RcwReimbursementRecyclerView.setLayoutManager(gridLayoutManager);
            RcwReimbursementRecyclerView.setAdapter(reimbursementAdapter);
            reimbursementAdapter.onClickDate(new ReimbursementAdapter.onClickLien() {
                @Override
                public void setOonClickLien(View v, int position) {
                    Intent intent = new Intent(ReimbursementActivity.this, InvoiceDetailActivity.class);
                    // The whole entry is sent as JSON, and several of its fields are also sent as
                    // separate extras; numeric values become strings through concatenation with
                    // "".
                    intent.putExtra("data", new Gson().toJson(data.get(position)));
                    intent.putExtra("videoUrl", data.get(position).getVideoUrl());
                    intent.putExtra("PerMoney", "" + data.get(position).getPerMoney());
                    intent.putExtra("name", data.get(position).getName());
                    intent.putExtra("id", "" + data.get(position).getId());
                    startActivity(intent);

                }
            });

        }
    }

    @Override
    public void showLog(String string) {
        // Presenter messages go only to logcat, while showToast ignores its argument.
        Log.d("ReimbursementActivity=", string);
    }

    @Override
    public void showToast(String string) {

    }
}
