/*
 * Binds an Alipay account to the user. The account and name are packed into a DTO and sent with
 * token and userId through the cash-withdrawal Retrofit service, and the response or error is
 * forwarded to the view given at construction. The request runs on a new thread and callbacks
 * return on the Android main thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.BandAliMessageContract;
import com.priterio.mvp_c.model.bean.BandAliMessageBean;
import com.priterio.mvp_c.model.bean.jsonbean.userBindAlipayDTO;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.CashWithdrawasService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BandAliMessagePresenter implements BandAliMessageContract.BandAliMessagePresenter {
    /**
     * Assigned only in the constructor; this class has no method that detaches it.
     */
    BandAliMessageContract.BandAliMessageView bandAliMessageView;
    private final RetrofitUtils retrofitUtils;

    public BandAliMessagePresenter(BandAliMessageContract.BandAliMessageView bandAliMessageView) {
        this.bandAliMessageView = bandAliMessageView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadBandAliMessageDate(String token, String userId, String alipayUserAccount, String alipayUserName) {
        userBindAlipayDTO userBindAlipayDTO = new userBindAlipayDTO();
        userBindAlipayDTO.setAlipayUserAccount(alipayUserAccount);
        userBindAlipayDTO.setAlipayUserName(alipayUserName);
        // token and userId go as separate arguments while the DTO carries only the two Alipay
        // fields; the service interface decides where each goes in the request.
        Observable<BandAliMessageBean> observable = retrofitUtils.getService(CashWithdrawasService.class).getBandAliMessageData(token, userId, userBindAlipayDTO);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BandAliMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BandAliMessageBean bandAliMessageBean) {
                        // The bean is passed on unchecked, so the view has to judge whether
                        // binding succeeded.
                        bandAliMessageView.showBandAliMessageDate(bandAliMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw message is passed on and may be null when the throwable has
                        // none.
                        bandAliMessageView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
