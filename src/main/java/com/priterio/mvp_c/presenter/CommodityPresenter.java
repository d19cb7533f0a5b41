/*
 * Fetches the goods list of one sponsor and returns it through a CallBackListener. listBySponsor
 * posts a JSON body with fixed paging and the sponsor id. The token comes from the value stored
 * under usertoken, and the user id comes from HomeActivity.homeUserInfoBean, which must already be
 * loaded. A reply with status 0 is decoded from data.data into a list of CommodityBean and passed
 * to success. Any other status goes to error with the server message, and a malformed reply goes
 * to error with the parser message.
 */
package com.priterio.mvp_c.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.bean.CommodityBean;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.util.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityPresenter {
    private Context mContext;
    private CallBackListener callBackListener;

    public CommodityPresenter(Context mContext, CallBackListener callBackListener) {
        this.mContext = mContext;
        this.callBackListener = callBackListener;
    }

    /**
     * 获取赞助商的商品列表
     */
    public void listBySponsor(ReimbursementBean.DataBeanX.DataBean dataBean) {
        Map<String, Object> params = new HashMap<>();
        // Paging is fixed at page 1 with 100 items, so at most the first hundred goods of the
        // sponsor are requested.
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        // Whatever type getSponsorId returns, it is sent as its trimmed string form.
        params.put("sponsorId", String.valueOf(dataBean.getSponsorId()).trim());
        // This object is built only for the log line; upJson below wraps the same map a second
        // time.
        JSONObject object = new JSONObject(params);
        Log.d("listBySponsor", object.toString());
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_LISTBYSPONSOR)
                .headers("token", SPUtil.getStringValue(mContext, "usertoken", ""))
                .headers("userId", String.valueOf(HomeActivity.homeUserInfoBean.getData().getId()))
                .upJson(new JSONObject(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // status arrives as text and is parsed to an int; only 0 counts as
                            // success.
                            int status = Integer.parseInt(jsonObject.getString("status"));
                            if (status == 0) {
                                Gson gson = new Gson();
                                // The list sits two levels down: the outer data object holds a
                                // second data field, whose JSON array text Gson maps to
                                // CommodityBean items.
                                List<CommodityBean> goodsBeans = gson.fromJson(jsonObject.getJSONObject("data").getString("data"), new TypeToken<List<CommodityBean>>() {
                                }.getType());
                                callBackListener.success(goodsBeans);
                            }else {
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
