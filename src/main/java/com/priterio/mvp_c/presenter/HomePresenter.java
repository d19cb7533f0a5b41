/*
 * Fetches home-screen data in two independent paths. loadDate pulls a HomeBean through the
 * Retrofit HomeService with RxJava and hands it to the attached IHomeView on the main thread.
 * getBanner posts to the banner URL with OkGo, parses a BannerBean list and reports it, or an
 * error string, to the CallBackListener given at construction. The view is set by actualView and
 * cleared by unActualView, and only the onNext and onError paths check it for null.
 */
package com.priterio.mvp_c.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.bean.BannerBean;
import com.priterio.mvp_c.contract.HomeContract;
import com.priterio.mvp_c.model.bean.HomeBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.model.serviceutls.Urls;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter implements HomeContract.IHomePresent {
    /**
     * Null until actualView runs, and loadDate's onSubscribe calls it without a null check, so
     * attach the view before calling loadDate.
     */
    HomeContract.IHomeView view;
    RetrofitUtils retrofitUtils;
    /**
     * Receives getBanner results and is separate from the view, so unActualView does not stop
     * banner results from being delivered.
     */
    private CallBackListener callBackListener;

    public HomePresenter(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
        retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }

    @Override
    public void loadDate(String token, int userId) {
        // The subscription starts at once: the call runs on a fresh thread from
        // Schedulers.newThread and the observer methods run on the Android main thread, so they
        // may touch UI.
        retrofitUtils.getService(HomeService.class)
                .goHome(token, userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only logs the Disposable's string form; it is not stored, so nothing
                        // here can cancel the request.
                        view.showLog(d + "");

                    }

                    @Override
                    public void onNext(HomeBean value) {
                        // A reply that arrives after unActualView is dropped instead of reaching a
                        // detached screen.
                        if (view != null) view.showDate(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.showLog(e + "");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void actualView(HomeContract.IHomeView view) {
        this.view = view;

    }

    @Override
    public void unActualView() {
        view = null;
    }

    public void getBanner() {
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_BANNER)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // getString returns a numeric status as text, so both "0" and 0 parse
                            // to 0 and count as success.
                            if (Integer.parseInt(jsonObject.getString("status")) == 0) {
                                // The anonymous TypeToken subclass keeps the List<BannerBean>
                                // element type, so Gson builds BannerBean objects from the data
                                // array rather than generic maps.
                                List<BannerBean> bannerBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<BannerBean>>() {

                                }.getType());
                                callBackListener.success(bannerBeanList);

                            } else {
                                // Any non-zero status forwards the server's message field as the
                                // error text.
                                callBackListener.error(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks status, data or message, ends
                            // here with the parser's message.
                            callBackListener.error(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });

    }
}
