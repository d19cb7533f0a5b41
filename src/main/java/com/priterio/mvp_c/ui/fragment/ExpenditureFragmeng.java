/*
 * Fragment that requests expenditure records for the logged-in user as it initialises and shows
 * the returned list in a RecyclerView. init passes the token and user id from App.loginBean to
 * ExpenditurePresenter. The presenter calls back showDate with the result or showLog with a
 * message. Only a response whose status is "0" replaces the list.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ExpenditureContract;
import com.priterio.mvp_c.model.base.BaseFragment;
import com.priterio.mvp_c.model.bean.ExpenditureAllBean;
import com.priterio.mvp_c.presenter.ExpenditurePresenter;
import com.priterio.mvp_c.ui.adapter.ExpenditureAdapter;

import java.util.List;

public class ExpenditureFragmeng extends BaseFragment implements ExpenditureContract.IExpenditureView {

    @BindView(R.id.rel_expenditure_rel)
    RecyclerView relExpenditureRel;
    private ExpenditurePresenter expenditurePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.frsgment_expenditure;
    }

    @Override
    protected void init(View view) {
        expenditurePresenter = new ExpenditurePresenter(this);
        // App.loginBean, its data and its user must already be set before init runs. The numeric
        // user id becomes a String by concatenation with "", so 42 becomes "42".
        expenditurePresenter.loadDate(App.loginBean.getData().getToken(), App.loginBean.getData().getUser().getId()+"",1,100);
    }

    @Override
    protected void loadDate() {

    }

    @Override
    public void showDate(ExpenditureAllBean expenditureAllBean) {
        if (expenditureAllBean.getStatus().equals("0")) {
            // An untyped list is handed straight to the adapter; its size is logged at error level
            // first.
            List data = expenditureAllBean.getData().getData();
            Log.e("---data---",data.size()+"");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            relExpenditureRel.setLayoutManager(linearLayoutManager);
            // A fresh adapter is built for each response, so rows from earlier responses are not
            // kept.
            ExpenditureAdapter expenditureAdapter = new ExpenditureAdapter(getContext(), data);
            relExpenditureRel.setAdapter(expenditureAdapter);
        }
    }

    @Override
    public void showLog(String info) {
        Log.d("ExpenditureFragmeng==", info);
    }
}
