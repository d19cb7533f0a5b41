/*
 * Drives login for a view. loadDate wraps the account and password in a LoginJaonBean, posts it
 * through Retrofit's LoginService and returns the LoginBean together with the original credentials
 * to the attached ILginView on the main thread. listUsernoprofile fetches a list of strings with
 * OkGo and passes it to the same view, or shows a toast with the server or parser message.
 * actualView attaches the view and unActualView detaches it, and the result callbacks skip a null
 * view.
 */
package com.priterio.mvp_c.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.LginContract;
import com.priterio.mvp_c.model.bean.LoginBean;
import com.priterio.mvp_c.model.bean.LoginJaonBean;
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

public class LoginPresenter implements LginContract.ILginPresent {
     /**
      * Null until actualView runs; onSubscribe calls it unguarded, so attach the view before
      * calling loadDate.
      */
     LginContract.ILginView mView;

    private RetrofitUtils  retrofitUtils =RetrofitUtils.getRetrofitUtils();

    /**
     * account and pasw are final because the anonymous observer captures them and passes them to
     * showDate along with the response.
     */
    @Override
    public void loadDate(final String account, final String pasw) {
        LoginJaonBean loginJaonBean = new LoginJaonBean();

        loginJaonBean.setAccountName(account);
        loginJaonBean.setPassword(pasw);

        // The network call runs on a new thread and the observer runs on the main thread; the
        // subscription starts as soon as loadDate is called.
        retrofitUtils.getService(LoginService.class)
                .goLogin(loginJaonBean)
                .subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<LoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLog(d+"");

                    }

                    @Override
                    public void onNext(LoginBean value) {

                        // Sends the credentials back with the LoginBean; a reply after
                        // unActualView is dropped.
                        if (mView != null) mView.showDate(value,account,pasw);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is handed to the view only as its toString text, and only
                        // while a view is attached.
                        if (mView != null) mView.showLog(e+"");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void actualView(LginContract.ILginView v) {
        this.mView = v;

    }

    @Override
    public void unActualView() {
        this.mView = null;
    }

    public void listUsernoprofile() {
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_LISTUSERNOPROFILE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The literal-first comparison needs status to read exactly "0"; if
                            // status is missing, getString throws a JSONException, which the catch
                            // below handles.
                            if ("0".equals(jsonObject.getString("status"))) {
                                // data must be a JSON array of strings; TypeToken keeps the
                                // List<String> type for Gson.
                                List<String> stringList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<String>>() {
                                }.getType());
                                if (mView != null) mView.listUsernoprofileSuccess(stringList);
                            } else {
                                // Non-success statuses show the server's message field as a short
                                // toast.
                                ToastUtls.showToastShort(App.getAppContext(),jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Unparseable bodies or missing keys show the parser's message in a
                            // short toast.
                            ToastUtls.showToastShort(App.getAppContext(),e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });

    }
}
