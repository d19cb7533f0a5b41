/*
 * Sends a claim for one item's reimbursement money to the server with OkGo and reports the
 * server's answer to a CallBackListener given at construction. The request carries the user's
 * token and id as headers and a JSON body built from the item bean.
 */
package com.priterio.mvp_c.presenter;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoplaybackPresenter {

    private Context mContext;

    /**
     * Receives the server's message on success or on failure, for as long as this presenter lives.
     */
    private CallBackListener callBackListener;

    public VideoplaybackPresenter(Context mContext, CallBackListener callBackListener) {
        this.mContext = mContext;
        this.callBackListener = callBackListener;
    }

    public void receiveMoney(ReimbursementBean.DataBeanX.DataBean data) {
//        Json put
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The body has exactly two keys, goodsId from the bean's id and rbMoney from its per-money
        // value; for example, id 12 and per-money 5 give an object holding goodsId 12 and rbMoney
        // 5.
        stringObjectMap.put("goodsId", data.getId());
        stringObjectMap.put("rbMoney", data.getPerMoney());
        JSONObject jsonObject = new JSONObject(stringObjectMap);
        Log.d("receiveMoney", jsonObject.toString());
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_RECEIVEMONEY)     // 请求方式和请求url
                .headers("token", SPUtil.getStringValue(mContext, "usertoken", ""))
                .headers("userId", String.valueOf(HomeActivity.homeUserInfoBean.getData().getId()))
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Status "0" sends the message to success and anything else sends it
                            // to error; a parse failure or missing key passes the exception text
                            // to error instead.
                            if (jsonObject.getString("status").equals("0")) {
                                callBackListener.success(jsonObject.getString("message"));
                            } else {
                                callBackListener.error(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            callBackListener.error(e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });
    }
}
