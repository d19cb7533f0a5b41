/*
 * Registers a new account for a view. loadDate fills a RegisterjsonBean with the user number,
 * account, device id and password, posts it through Retrofit's LoginService and returns the
 * RegisterBean to the attached IPrevierView on the main thread. listUsernoprofile fetches a list
 * of strings with OkGo for the same view, or shows a toast with the server or parser message.
 * actualView and unActualView manage the view, and the result callbacks skip it when it is null.
 */
package com.priterio.mvp_c.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.RegistContract;
import com.priterio.mvp_c.model.bean.RegisterBean;
import com.priterio.mvp_c.model.bean.RegisterjsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.LoginService;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.model.utls.ToastUtls;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter  implements RegistContract.IPrevierPresenter{
    /**
     * Null until actualView runs; onSubscribe calls it unguarded, so attach the view before
     * calling loadDate.
     */
    RegistContract.IPrevierView mView;
    private  RetrofitUtils retrofitUtils =RetrofitUtils.getRetrofitUtils();

    @Override
    public void loadDate(String userNo,String account,String deviceId,String password) {
        // The invite code and user image are always sent as empty strings; only the four arguments
        // vary.
        RegisterjsonBean jsonBean = new RegisterjsonBean();
        jsonBean.setAccount(account);
        jsonBean.setDeviceId(deviceId);
        jsonBean.setPassword(password);
        jsonBean.setInvitedCode("");
        jsonBean.setUserImg("");
        jsonBean.setUserNo(userNo);

        // The call runs on a new thread and the results are observed on the main thread; the
        // subscription starts immediately.
        retrofitUtils.getService(LoginService.class)
                .goRegist(jsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the Disposable's text is logged; it is not kept, so the
                        // registration cannot be cancelled from this class.
                        mView.showLog(d.toString());

                    }

                    @Override
                    public void onNext(RegisterBean value) {

                        // A reply after unActualView is dropped.
                        if (mView != null) mView.showDate(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error reaches the view only as its toString text.
                        if (mView != null) mView.showLog(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void actualView(RegistContract.IPrevierView v) {

        this.mView=v;

    }

    @Override
    public void unActualView() {

        this.mView=null;

    }

    /**
     * Same request and parsing as LoginPresenter.listUsernoprofile; the list goes to this
     * presenter's registration view.
     */
    public void listUsernoprofile() {
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_LISTUSERNOPROFILE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // status must read exactly "0"; a missing key throws a JSONException,
                            // which the catch below handles.
                            if ("0".equals(jsonObject.getString("status"))) {
                                // data must be a JSON array of strings, e.g. ["a","b"], for Gson
                                // to build the list.
                                List<String> stringList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<String>>() {
                                }.getType());
                                if (mView != null) mView.listUsernoprofileSuccess(stringList);
                            } else {
                                // Non-success statuses show the server's message in a short toast.
                                ToastUtls.showToastShort(App.getAppContext(),jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing key shows the parser's message instead.
                            ToastUtls.showToastShort(App.getAppContext(),e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });

    }
}
