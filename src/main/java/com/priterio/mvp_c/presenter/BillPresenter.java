/*
 * Loads one page of bill records for the logged-in user and passes the parsed BillBean to the
 * attached view. The view is set by the constructor or actualView and cleared by unActualView.
 * loadDate runs the request on a new thread and delivers the result on the Android main thread. A
 * result that arrives after the view is cleared is dropped. Failures never reach the view; they
 * become a toast on the application context.
 */
package com.priterio.mvp_c.presenter;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.BillContract;
import com.priterio.mvp_c.model.bean.BillBean;
import com.priterio.mvp_c.model.bean.ReimbursementJsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BillPresenter implements BillContract.IBillPresent {
    BillContract.IBillView view;
    /**
     * Retrofit helper obtained when the presenter is created; getService builds the HomeService
     * interface that loadDate calls.
     */
    private final RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();

    public BillPresenter(BillContract.IBillView view) {
        this.view = view;
    }


    @Override
    public void loadDate(int pageNum, int pageSize) {

        ReimbursementJsonBean reimbursementJsonBean = new ReimbursementJsonBean();
        reimbursementJsonBean.setPageNum(pageNum);
        reimbursementJsonBean.setPageSize(pageSize);
        // The token and user id are read from App.loginBean, so login must have filled it before
        // this runs. The paging values travel inside the ReimbursementJsonBean body.
        retrofitUtils.getService(HomeService.class).getassetslist(App.loginBean.getData().getToken(), String.valueOf(App.loginBean.getData().getUser().getId()),reimbursementJsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BillBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BillBean billBean) {
                        // The null check makes a response that arrives after unActualView be
                        // ignored. The request itself is not cancelled, because the Disposable
                        // from onSubscribe is never kept.
                        if (view != null) view.showDate(billBean);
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
    public void actualView(BillContract.IBillView view) {
        this.view = view;
    }

    @Override
    public void unActualView() {
        view = null;

    }
}
