/*
 * Loads a page of reimbursement records for a view. loadDate wraps the page number and size in a
 * ReimbursementJsonBean, posts it with the given token and user id through Retrofit's HomeService,
 * and passes the ReimbursementBean to the view on the main thread. The constructor supplies the
 * view, actualView and unActualView can replace or clear it, and failures show as toasts.
 */
package com.priterio.mvp_c.presenter;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ReimbursementContract;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.model.bean.ReimbursementJsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReimbursementPresenter implements ReimbursementContract.IReimbursementPresenter {

    /**
     * Starts as the constructor's view; onNext checks it for null, so clearing it discards later
     * replies.
     */
    ReimbursementContract.IReimbursementView Iview;
    private final RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
    public ReimbursementPresenter(ReimbursementContract.IReimbursementView view){
        this.Iview=view;
    }
    /**
     * Paging is up to the caller: pageNum and pageSize are copied into the request body unchanged,
     * and no range check is done.
     */
    @Override
    public void loadDate(String token, String userId, int pageNum, int pageSize) {

        ReimbursementJsonBean jsonBean = new ReimbursementJsonBean();
        jsonBean.setPageNum(pageNum);
        jsonBean.setPageSize(pageSize);
        // The network call runs on a new thread and the result is observed on the main thread; the
        // subscription starts as soon as loadDate runs.
        retrofitUtils.getService(HomeService.class)
                .getReimbursement(token,userId,jsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReimbursementBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReimbursementBean value) {

                        // Results after unActualView are dropped instead of reaching a detached
                        // view.
                        if (Iview != null) Iview.showDate(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to a toast on the application context, so the view gets no
                        // failure callback and keeps whatever it showed before.
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void actualView(ReimbursementContract.IReimbursementView view) {
        this.Iview=view;
    }

    @Override
    public void unActualView() {
        this.Iview=null;
    }
}
