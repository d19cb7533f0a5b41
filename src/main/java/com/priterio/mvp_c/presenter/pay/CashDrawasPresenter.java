/*
 * Submits a cash-withdrawal request with an amount, a password and a type code. The request is
 * built as a DTO and sent with token and userId through the cash-withdrawal Retrofit service. It
 * runs on a new thread, and the result bean or the trimmed error text goes to the view on the
 * Android main thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.CashWithDrawasContract;
import com.priterio.mvp_c.model.bean.CashWithDrawasBean;
import com.priterio.mvp_c.model.bean.jsonbean.UserCrashDTO;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.CashWithdrawasService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CashDrawasPresenter implements CashWithDrawasContract.CashWithDrawasPresenter {
    CashWithDrawasContract.CashWithDrawasView view;
    private final RetrofitUtils retrofitUtils;

    public CashDrawasPresenter(CashWithDrawasContract.CashWithDrawasView cashWithDrawasView) {
        this.view = cashWithDrawasView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadCashWithDrawasDate(String token, String userId, int money, String password, int type) {
        UserCrashDTO userCrashDTO = new UserCrashDTO();
        userCrashDTO.setMoney(money);
        userCrashDTO.setPassword(password);
        userCrashDTO.setType(type);
        // token and userId are separate service arguments, while the amount, password and type
        // travel together in the DTO.
        Observable<CashWithDrawasBean> observable = retrofitUtils.getService(CashWithdrawasService.class).getCashWithDrawasData(token, userId, userCrashDTO);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CashWithDrawasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CashWithDrawasBean cashWithDrawasBean) {
                        // The bean is forwarded as received, so the view must check whether the
                        // withdrawal was accepted.
                        view.showCashWithDrawasDate(cashWithDrawasBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message becomes the text "null" before trimming, so this call
                        // cannot throw on a message-less error.
                        view.showError(String.valueOf(e.getMessage()).trim());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
