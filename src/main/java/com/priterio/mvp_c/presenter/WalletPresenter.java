/*
 * Loads the signed-in user's wallet through a Retrofit service that returns an RxJava Observable
 * and hands the result to the attached wallet view. The view is set by the constructor or by
 * actualView and cleared by unActualView; results that arrive after clearing are dropped.
 */
package com.priterio.mvp_c.presenter;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.WalletContract;
import com.priterio.mvp_c.model.bean.WalletBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter implements WalletContract.IWalletPresenter {

    WalletContract.IWalletView Iview;
    private final RetrofitUtils retrofitUtils;

    public WalletPresenter(WalletContract.IWalletView view) {
        this.Iview = view;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadDate(String minimum, String max) {
        Map<String, Object> map = new HashMap<>();

        // Both values come from App.loginBean, which must hold a logged-in user; otherwise these
        // lookups throw before any request is made.
        map.put("token", App.loginBean.getData().getToken());
        map.put("userId", App.loginBean.getData().getUser().getId());
        Observable<WalletBean> observable = retrofitUtils.getService(HomeService.class).getWallet(map);
        // The request runs on a new thread and results are delivered on the Android main thread,
        // so the view can update widgets directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletBean walletBean) {
                        // The null check covers a response that arrives after unActualView has
                        // detached the view.
                        if (Iview != null) Iview.showDate(walletBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors do not reach the view; the throwable's message is shown as a
                        // toast through the application context.
                        ToastUtil.showToast(App.getAppContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void actualView(WalletContract.IWalletView view) {
        this.Iview = view;
    }

    @Override
    public void unActualView() {
        Iview = null;
    }

}
