/*
 * Checks an entered payment password against the server through the password Retrofit service,
 * sending it in a DTO with token and userId. When a response arrives, the entered password is
 * saved locally through SpUtls and the bean is forwarded to the view. The call runs on a new
 * thread, and the callbacks come back on the Android main thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.VerificationPayPassWordContract;
import com.priterio.mvp_c.model.bean.VerificationPayPassWordBean;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPassword;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.WithDrawasPassWordService;
import com.priterio.mvp_c.model.utls.SpUtls;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerificationPayPassWordPresenter implements VerificationPayPassWordContract.VerificationPayPassWordPresenter {
    /**
     * Set only in the constructor; this class offers no way to detach it.
     */
    VerificationPayPassWordContract.VerificationPayPassWordView verificationPayPassWordView;
    private final RetrofitUtils retrofitUtils;

    public VerificationPayPassWordPresenter(VerificationPayPassWordContract.VerificationPayPassWordView verificationPayPassWordView) {
        this.verificationPayPassWordView = verificationPayPassWordView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadVerificationPayPassWordDate(String token, String userId, final String payPassword) {
        UserPayPassword userPayPassword = new UserPayPassword();
        userPayPassword.setPayPassword(payPassword);
        // token and userId are separate service arguments; the DTO carries only the entered
        // password.
        Observable<VerificationPayPassWordBean> observable = retrofitUtils.getService(WithDrawasPassWordService.class).getVerificationPayPassWordData(token, userId, userPayPassword);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerificationPayPassWordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerificationPayPassWordBean verificationPayPassWordBean) {
                        // Runs on every response bean, before the view sees it and whatever the
                        // bean reports; an error goes to onError instead, so nothing is stored
                        // then.
                        SpUtls.setUserPassword(payPassword);
                        verificationPayPassWordView.showVerificationPayPassWordDate(verificationPayPassWordBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is passed untrimmed; a null message reaches the view as the
                        // text "null".
                        verificationPayPassWordView.showError(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
