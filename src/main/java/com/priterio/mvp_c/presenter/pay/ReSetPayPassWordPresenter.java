/*
 * Resets the payment password by sending the current login password and the new payment password
 * in one DTO through the password Retrofit service, along with token and userId. The call runs on
 * a new thread, and the response bean or the error text is handed to the view on the Android main
 * thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.ReSetPayPassWordContract;
import com.priterio.mvp_c.model.bean.ResetPayPassWordBean;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPasswordReset;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.WithDrawasPassWordService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReSetPayPassWordPresenter implements ReSetPayPassWordContract.ReSetPayPassWordPresenter {
    /**
     * Set only by the constructor and never cleared in this class.
     */
    ReSetPayPassWordContract.ReSetPayPassWordView view;
    private final RetrofitUtils retrofitUtils;

    public ReSetPayPassWordPresenter(ReSetPayPassWordContract.ReSetPayPassWordView reSetPayPassWordView) {
        this.view = reSetPayPassWordView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadReSetPayPassWordDate(String token, String userId, String loginPassword, String payPassword) {
        UserPayPasswordReset userPayPasswordReset = new UserPayPasswordReset();
        userPayPasswordReset.setLoginPassword(loginPassword);
        userPayPasswordReset.setPayPassword(payPassword);
        // token and userId are separate arguments to the service, while the DTO carries just the
        // two passwords.
        Observable<ResetPayPassWordBean> observable = retrofitUtils.getService(WithDrawasPassWordService.class).getReSetPayPassWordData(token, userId, userPayPasswordReset);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResetPayPassWordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResetPayPassWordBean resetPayPassWordBean) {
                        // The bean is passed through unchanged; judging success from it is the
                        // view's job.
                        view.showReSetPayPassWordDate(resetPayPassWordBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other withdrawal presenters, the message is not trimmed; a
                        // null message still reaches the view as the text "null".
                        view.showError(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
