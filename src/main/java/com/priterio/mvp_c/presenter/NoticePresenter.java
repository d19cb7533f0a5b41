/*
 * Loads the notice list for a notice view. loadDate posts a paging request with OkGo, with
 * credentials taken from App.loginBean as headers, then unwraps a nested list of NoticeBean and
 * passes it to the attached INoticeView. Server errors and parse failures appear as toasts.
 * actualView and unActualView manage the view, and a reply after detaching is dropped.
 */
package com.priterio.mvp_c.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.bean.NoticeBean;
import com.priterio.mvp_c.contract.NoticeContract;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter implements NoticeContract.INoticePresent {
    NoticeContract.INoticeView view;
    private final RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();

    /**
     * The request always asks for page 1 with a page size of 100, and its token and userId headers
     * come from App.loginBean.
     */
    @Override
    public void loadDate(String token, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        OkGo.<String>post(Urls.QMBX_URL + Urls.CASH_list)
                .headers("token", App.loginBean.getData().getToken())
                .headers("userId", String.valueOf(App.loginBean.getData().getUser().getId()))
                .upJson(new JSONObject(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Success means status reads "0"; the notices are then in the data
                            // field of the data object, one level below the top.
                            if (jsonObject.getString("status").equals("0")) {
                                List<NoticeBean> notice = new Gson().fromJson(jsonObject.getJSONObject("data").getString("data"), new TypeToken<List<NoticeBean>>() {
                                }.getType());
                                // Results that arrive after unActualView are discarded.
                                if (view != null) view.showDate(notice);
                            } else {
                                // The server's message field is shown when status is not "0".
                                ToastUtil.showToast(App.getAppContext(), jsonObject.getString("message"));

                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks a nested key, ends up here as
                            // a toast.
                            ToastUtil.showToast(App.getAppContext(), e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void actualView(NoticeContract.INoticeView view) {
        this.view = view;

    }

    @Override
    public void unActualView() {
        view = null;

    }
}
