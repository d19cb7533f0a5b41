/*
 * Sets a first payment password by sending it in a DTO through the password Retrofit service
 * together with token and userId. The call runs on a new thread, and the view receives the
 * response bean or the trimmed error text on the Android main thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.SetPayPassWordContract;
import com.priterio.mvp_c.model.bean.SetPayPassWordBean;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPasswordSet;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.WithDrawasPassWordService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetPayPassWordPresenter implements SetPayPassWordContract.SetPayPassWordPresenter {
    /**
     * Assigned once in the constructor; callbacks reach this view as long as the presenter lives.
     */
    SetPayPassWordContract.SetPayPassWordView view;
    private final RetrofitUtils retrofitUtils;

    public SetPayPassWordPresenter(SetPayPassWordContract.SetPayPassWordView setPayPassWordView) {
        this.view = setPayPassWordView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadSetPayPassWordDate(String token, String userId, String payPassword) {
        UserPayPasswordSet userPayPasswordSet = new UserPayPasswordSet();
        userPayPasswordSet.setPayPassword(payPassword);
        // token and userId travel as separate arguments, and the DTO holds only the payment
        // password.
        Observable<SetPayPassWordBean> observable = retrofitUtils.getService(WithDrawasPassWordService.class).getSetPayPassWordData(token, userId, userPayPasswordSet);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetPayPassWordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SetPayPassWordBean setPayPassWordBean) {
                        // The response bean is forwarded unchanged, so the view decides what its
                        // contents mean.
                        view.showSetPayPassWordDate(setPayPassWordBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf maps a null message to "null", so trim is safe to call; "
                        // bad password " arrives as "bad password".
                        view.showError(String.valueOf(e.getMessage()).trim());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
