/*
 * Submits a cash-withdrawal request for the logged-in user and reports the server's reply as a
 * toast. crash packs the amount, pay password and type into one JSON object. It sends that object
 * with token and userId headers taken from App.loginBean, and on success shows the reply's message
 * field.
 */
package com.priterio.mvp_c.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CashWithdrawalPresenter {
    private Context mContext;

    public CashWithdrawalPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void crash(String money, String payPassword, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("money",money);
        params.addProperty("password",payPassword);
        params.addProperty("type",type);
        // The JSON text is sent as the value of the form parameter userCrashDTO, not as a raw JSON
        // request body.
        OkGo.<String>post(Urls.QMBX_URL + Urls.CASH_WEITHDRAWAL)
                .headers("token", App.loginBean.getData().getToken())
                .headers("userId", String.valueOf(App.loginBean.getData().getUser().getId()))
                .params("userCrashDTO",params.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess",response.body());
                        try {
                            // The message field is shown whatever the reply's status is. If the
                            // body is not JSON or has no message, the parser's error text is shown
                            // instead.
                            ToastUtil.showToast(mContext, new JSONObject(response.body()).getString("message"));
                        } catch (JSONException e) {
                            ToastUtil.showToast(mContext, e.getMessage());
                        }
                    }
                });
    }
}
