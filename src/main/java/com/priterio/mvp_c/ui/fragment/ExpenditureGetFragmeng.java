/*
 * Fragment that loads the user's ExpenditureGetBean records through ExpenditureGetPresenter when
 * it initialises and shows them in a RecyclerView. The request uses the token and user id held in
 * App.loginBean, with the arguments 1 and 100. The presenter answers through showDate or showLog.
 * showDate acts only on status "0" and replaces the list's layout manager and adapter each time.
 */
package com.priterio.mvp_c.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ExpenditureGetContract;
import com.priterio.mvp_c.model.base.BaseFragment;
import com.priterio.mvp_c.model.bean.ExpenditureGetBean;
import com.priterio.mvp_c.presenter.ExpenditureGetPresenter;
import com.priterio.mvp_c.ui.adapter.ExpenditureGetAdapter;

import java.util.List;

public class ExpenditureGetFragmeng extends BaseFragment implements ExpenditureGetContract.IExpenditureGetView {


    @BindView(R.id.rev_expenditure_get)
    RecyclerView revExpenditureGet;
    private ExpenditureGetPresenter expenditureGetPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expenditure_get;
    }

    @Override
    protected void init(View view) {
        expenditureGetPresenter = new ExpenditureGetPresenter(this);
        // Needs App.loginBean populated before this fragment initialises. The user id is turned
        // into text by concatenation, so 7 becomes "7".
        expenditureGetPresenter.loadDate(App.loginBean.getData().getToken(), App.loginBean.getData().getUser().getId()+"",1,100);

    }

    @Override
    protected void loadDate() {

    }

    @Override
    public void showDate(ExpenditureGetBean expenditureGetBean) {
        // Any other status leaves the list unchanged, and nothing is shown to the user.
        if (expenditureGetBean.getStatus().equals("0")) {
            List data = expenditureGetBean.getData().getData();
            // Logs the row count at error level before the list is displayed.
            Log.e("---data---",data.size()+"");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            revExpenditureGet.setLayoutManager(linearLayoutManager);
            ExpenditureGetAdapter expenditureGetAdapter = new ExpenditureGetAdapter(getContext(), data);
            // A new adapter replaces any earlier one, so only this response's rows are shown.
            revExpenditureGet.setAdapter(expenditureGetAdapter);
        }
    }

    @Override
    public void showLog(String info) {
        Log.d("ExpendeGetFragmeng==", info);
    }
}
