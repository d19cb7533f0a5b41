/*
 * Requests one page of records from the getlistIncome endpoint and passes the parsed
 * ExpenditureGetBean to the attached view. The caller supplies the token and user id, so this
 * class reads no login state of its own. The request runs on a new thread and its result is
 * delivered on the main thread. After unActualView, the view simply stops receiving results.
 * Errors become a toast on the application context.
 */
package com.priterio.mvp_c.presenter;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ExpenditureGetContract;
import com.priterio.mvp_c.model.bean.ExpenditureGetBean;
import com.priterio.mvp_c.model.bean.ReimbursementJsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExpenditureGetPresenter implements ExpenditureGetContract.IExpenditureGetPresent {
    ExpenditureGetContract.IExpenditureGetView view;
    private RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();

    public ExpenditureGetPresenter(ExpenditureGetContract.IExpenditureGetView view) {
        this.view = view;
    }

    @Override
    public void loadDate(String token, String id, int pageNum, int pageSize) {
        ReimbursementJsonBean reimbursementJsonBean = new ReimbursementJsonBean();
        reimbursementJsonBean.setPageNum(pageNum);
        reimbursementJsonBean.setPageSize(pageSize);
        // pageNum and pageSize are wrapped in a ReimbursementJsonBean and sent together with the
        // caller's token and id.
        retrofitUtils.getService(HomeService.class).getlistIncome(token, id, reimbursementJsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//可以做一些操作UI的事情
                .subscribe(new Observer<ExpenditureGetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpenditureGetBean expenditureGetBean) {
                        // Skipping a null view keeps a late response away from a detached screen;
                        // the subscription itself is never disposed.
                        if (view != null) view.showDate(expenditureGetBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void actualView(ExpenditureGetContract.IExpenditureGetView view) {
    this.view=view;
    }

    @Override
    public void unActualView() {
    view=null;

    }
}
