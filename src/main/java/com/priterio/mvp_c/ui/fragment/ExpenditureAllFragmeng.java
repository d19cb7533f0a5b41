/*
 * Fragment that asks BillPresenter for bill records when it initialises and lists them in a
 * RecyclerView once the presenter reports back. showDate fills the list only when the response
 * status is "0"; any other status leaves the list as it was. showLog sends presenter messages to
 * the debug log.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.BillContract;
import com.priterio.mvp_c.model.base.BaseFragment;
import com.priterio.mvp_c.model.bean.BillBean;
import com.priterio.mvp_c.presenter.BillPresenter;
import com.priterio.mvp_c.ui.adapter.ExpenditureAllAdapter;

import java.util.List;

public class ExpenditureAllFragmeng extends BaseFragment implements BillContract.IBillView {


    @BindView(R.id.lv_all_ListView)
    RecyclerView lvAllListView;
    private BillPresenter billPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.frsgment_expenditure_all;
    }

    @Override
    protected void init(View view) {
        billPresenter = new BillPresenter(this);
        // The request is made once, during init, with the fixed arguments 1 and 100; nothing here
        // reloads it later.
        billPresenter.loadDate(1, 100);
    }

    @Override
    protected void loadDate() {

    }

    @Override
    public void showDate(BillBean billBean) {
        // Each accepted response installs a new layout manager and adapter, so the list shows only
        // the latest data.
        if (billBean.getStatus().equals("0")) {
            List<BillBean.DataBeanX.DataBean> data = billBean.getData().getData();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            lvAllListView.setLayoutManager(linearLayoutManager);
            ExpenditureAllAdapter expenditureAllAdapter = new ExpenditureAllAdapter(getContext(), data);
            lvAllListView.setAdapter(expenditureAllAdapter);
        }
    }

    @Override
    public void showLog(String info) {
        Log.d("ExpenditureAllFeng==", info);
    }
}
