/*
 * Binds a WeChat account to the user. The display name and open id are packed into a DTO and sent
 * with token and userId through the cash-withdrawal Retrofit service. The request runs on a new
 * thread, and the response or a cleaned-up error message is delivered to the view on the Android
 * main thread.
 */
package com.priterio.mvp_c.presenter.pay;

import com.priterio.mvp_c.contract.cash.BandWXMessageContract;
import com.priterio.mvp_c.model.bean.BandWXMessageBean;
import com.priterio.mvp_c.model.bean.jsonbean.UserBindWxDTO;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.CashWithdrawasService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BandWXMessagePresenter implements BandWXMessageContract.BandWXMessagePresenter {
    /**
     * Assigned only in the constructor; callbacks reach this view for the presenter's whole
     * lifetime.
     */
    BandWXMessageContract.BandWXMessageView view;
    private final RetrofitUtils retrofitUtils;

    public BandWXMessagePresenter(BandWXMessageContract.BandWXMessageView bandWXMessageView) {
        this.view = bandWXMessageView;
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadBandWXMessageDate(String token, String userId, String wxUserName, String wxUserOpenId) {
        UserBindWxDTO userBindWxDTO = new UserBindWxDTO();
        userBindWxDTO.setWxUserName(wxUserName);
        userBindWxDTO.setWxUserOpenId(wxUserOpenId);
        // The DTO holds only the WeChat fields; token and userId travel as separate service
        // arguments.
        Observable<BandWXMessageBean> observable = retrofitUtils.getService(CashWithdrawasService.class).getBandWXMessageData(token, userId, userBindWxDTO);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BandWXMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BandWXMessageBean bandWXMessageBean) {
                        // The response bean is forwarded unchanged; checking its contents is left
                        // to the view.
                        view.showBandWXMessageDate(bandWXMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so trim cannot
                        // throw; for example " timeout " reaches the view as "timeout".
                        view.showError(String.valueOf(e.getMessage()).trim());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
