/*
 * Drives the password-reset screen by posting to the server with OkGo. One request fetches a list
 * of strings for the attached view. The other uploads the account, the new password and a
 * verification image, and on success opens the login screen. The view is held in a field that
 * actualView sets and unActualView clears, so listUsernoprofile reports to whichever view is
 * attached when its response arrives. loadDate instead reports through the Context it is given,
 * which must be a ResetActivity.
 */
package com.priterio.mvp_c.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.ResetContract;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.model.utls.ToastUtls;
import com.priterio.mvp_c.ui.LoginActivity;
import com.priterio.mvp_c.ui.ResetActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPresenter implements ResetContract.IResetPresenter{
    /**
     * Filled from the shared RetrofitUtils instance in the constructor; the requests in this class
     * go through OkGo instead.
     */
    private RetrofitUtils retrofitUtils;
    ResetContract.IResetView view;

    public ResetPresenter(){
        this.retrofitUtils = RetrofitUtils.getRetrofitUtils();
    }
    @Override
    public void listUsernoprofile() {
        // No parameters are sent; the URL is the base address joined with the endpoint path.
        OkGo.<String>post(Urls.QMBX_URL + Urls.GET_LISTUSERNOPROFILE)     // 请求方式和请求url
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("onSuccess", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.getString("status");
                            // A status of "0" counts as success; any other value shows the
                            // server's message field as a toast, and a missing status or message
                            // makes getString throw into the catch below.
                            if("0".equals(status)){
                                // The anonymous TypeToken subclass keeps the List<String> generic
                                // type, so Gson can build a list of strings from the text of the
                                // data field.
                                List<String> list = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<String>>() {}.getType());
                                view.listUsernoprofileSuccess(list);
                            }else{
                                ToastUtls.showToastShort(App.getAppContext(),jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Parse failures are shown to the user as the exception text and are
                            // not reported to the view.
                            ToastUtls.showToastShort(App.getAppContext(),e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void actualView(ResetContract.IResetView view) {
        this.view = view;
    }

    @Override
    public void unActualView() {
        view = null;
    }

    /**
     * mContext must be a ResetActivity, because the success handler casts it to reach that
     * activity's runOnUiThread; the image is sent as the multipart part named verifyImg.
     */
    public void loadDate(final Context mContext,File file , String account, String password) {
//        1.新建一个List集合，存放上传文件路径
        List<File> files = new ArrayList<>();
        // addFileParams takes a list, so the single file is wrapped in a one-element list.
        files.add(file);

//        2.调用addFileParams方法
        OkGo.<String>post(Urls.QMBX_URL + Urls.QMBX_Reset)     // 请求方式和请求url
                .params("account",account)
                .params("password",password)
                .addFileParams("verifyImg",files)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        //非ui线程线上操作
                        ((ResetActivity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.d("onSuccess", response.body());
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    // Status "0" means the reset succeeded: a toast confirms it
                                    // and LoginActivity is started from the same context; other
                                    // statuses toast the server's message.
                                    if (jsonObject.getString("status").equals("0")) {
                                        ToastUtls.showToastShort(mContext, "重置密码成功");
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        mContext.startActivity(intent);
                                    } else {
                                        ToastUtls.showToastShort(mContext, jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    // A malformed body or a missing key ends here and shows the
                                    // exception text through the same context.
                                    ToastUtls.showToastShort(mContext, e.getMessage());
                                    e.printStackTrace();
                                }


                            }
                        });
                    }
                });
    }

}
