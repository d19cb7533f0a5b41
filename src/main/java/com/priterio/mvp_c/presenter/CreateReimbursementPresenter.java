/*
 * Drives the reimbursement-creation screen: it calls an OCR service to recognise images and the
 * app backend to save the resulting bill. loadDate calls goOcrToken with client credentials. Each
 * recognition method encodes a Bitmap as base64 JPEG through convertIconToString, posts it with
 * the access token to its own HomeService endpoint, and hands the decoded bean to the matching
 * view callback. commit uploads the recognised invoice fields and the picked image, which
 * uriToFile resolves from a file or content Uri to a filesystem path. A view is attached only
 * through actualView.
 */
package com.priterio.mvp_c.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.CreateReimbursementContract;
import com.priterio.mvp_c.model.bean.ChuZhuBean;
import com.priterio.mvp_c.model.bean.CreateReimbursementBean;
import com.priterio.mvp_c.model.bean.HotCarBean;
import com.priterio.mvp_c.model.bean.JiDongCheBean;
import com.priterio.mvp_c.model.bean.OcrinvoiceBean;
import com.priterio.mvp_c.model.bean.TongYongBean;
import com.priterio.mvp_c.model.http.RetrofitOcrUtil;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.model.utls.ToastUtls;
import com.priterio.mvp_c.ui.CreateReimbursementActivity;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.util.SPUtil;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateReimbursementPresenter implements CreateReimbursementContract.ICreateReimbursementPresent {
    /**
     * Set only by actualView and cleared by unActualView. Every onNext below calls it without a
     * null check, so it must stay attached while requests are in flight.
     */
    CreateReimbursementContract.ICreateReimbursementView view;
    /**
     * All OCR calls here go through this RetrofitOcrUtil helper; commit uses OkGo instead.
     */
    private final RetrofitOcrUtil retrofitOcrUtil = RetrofitOcrUtil.getRetrofitUtils();

    @Override
    public void loadDate(String grantType, String clientId, String clientSecret) {
        // The three arguments go into the form map unchanged, under the keys grant_type, client_id
        // and client_secret.
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", grantType);
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        // Only this request switches back to the main thread before onNext, so showDate runs on
        // the UI thread.
        retrofitOcrUtil.getService(HomeService.class).goOcrToken(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateReimbursementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateReimbursementBean createReimbursementBean) {
                        view.showDate(createReimbursementBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadOcrinvoice(String accessToken, String contentType, Bitmap bitmap, String accuracy) {
        Map<String, String> params = new HashMap<>();
        // The bitmap becomes a quality-100 JPEG encoded as base64 without line breaks, and that
        // string is stored under image.
        final String base64 = convertIconToString(bitmap);
        params.put("access_token", accessToken);
        params.put("image", base64);
        params.put("accuracy", accuracy);
        // contentType is passed to the endpoint separately from the form map. With no observeOn
        // here, onNext and onError run on the thread that delivers the response, so this code does
        // not call showOcrinvoice on the main thread.
        retrofitOcrUtil.getService(HomeService.class).goOcrinvoice(contentType, params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<OcrinvoiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OcrinvoiceBean ocrinvoiceBean) {
                        view.showOcrinvoice(ocrinvoiceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadHotCar(String accessToken, String contentType, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        final String base64 = convertIconToString(bitmap);
        params.put("access_token", accessToken);
        params.put("image", base64);
        // Same pattern as loadOcrinvoice: the token plus the base64 image are sent, and the result
        // goes to showHotCar on the thread that delivers it.
        retrofitOcrUtil.getService(HomeService.class).getHotCar(contentType, params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<HotCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotCarBean hotCarBean) {
                        view.showHotCar(hotCarBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadJiDongChe(String accessToken, String contentType, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        final String base64 = convertIconToString(bitmap);
        params.put("access_token", accessToken);
        params.put("image", base64);

        // Sends only the token and the image; the result goes to showJiDongChe on the thread that
        // delivers it.
        retrofitOcrUtil.getService(HomeService.class).getJiDongChe(contentType, params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<JiDongCheBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JiDongCheBean jiDongCheBean) {
                        view.showJiDongChe(jiDongCheBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTongYong(String accessToken, String contentType, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        final String base64 = convertIconToString(bitmap);

        params.put("access_token", accessToken);
        params.put("image", base64);
        // Fixed options: recognize_granularity big, accuracy normal, and probability and
        // detect_direction false. The two flags go in as booleans, which the Object-valued map
        // allows.
        params.put("recognize_granularity", "big");
        params.put("probability", false);
        params.put("accuracy", "normal");
        params.put("detect_direction", false);


        retrofitOcrUtil.getService(HomeService.class).getTongYong(contentType, params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<TongYongBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongYongBean tongYongBean) {
                        view.showTongYong(tongYongBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadChuZhu(String accessToken, String contentType, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        final String base64 = convertIconToString(bitmap);

        params.put("access_token", accessToken);
        params.put("image", base64);

        // Same token-plus-image request as the other recognisers; its result is handed to
        // showChuZhu.
        retrofitOcrUtil.getService(HomeService.class).getChuZhu(contentType, params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ChuZhuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChuZhuBean chuZhuBean) {
                        view.showChuZhu(chuZhuBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDingEr(String accessToken, String contentType, Bitmap bitmap) {

    }


    /**
     * Compresses the whole bitmap at JPEG quality 100 and returns base64 encoded with
     * Base64.NO_WRAP, so the string contains no line terminators.
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();// 输出流
        //将图片转换为base64编码
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bt = baos.toByteArray();
        return Base64.encodeToString(bt, Base64.NO_WRAP);
    }

    /**
     * Returns null for a null bitmap and encodes with Base64.DEFAULT, which inserts line breaks
     * into long output. Any IOException is printed, and the result stays null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray below
                // still returns the compressed bytes.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same JPEG encoding as bitmapToBase64 but without the null check, also using Base64.DEFAULT
     * line wrapping.
     */
    private String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        byte[] bytes = outStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * This is the only way this presenter receives a view; no constructor takes one.
     */
    @Override
    public void actualView(CreateReimbursementContract.ICreateReimbursementView view) {
        this.view = view;
    }

    @Override
    public void unActualView() {
        view = null;

    }

    /**
     * 分段打印长日志，避免日志信息被截断
     *
     * @param tag 打印标识
     * @param msg 打印信息
     */
    public static void i(String tag, String msg) {
        //日志最大长度
        int max_str_length = 2001 - tag.length();
        //超出最大长度时分段打印
        while (msg.length() > max_str_length) {
            // Splits msg into chunks of 2001 minus the tag length. For the tag "OCR" that is 1998,
            // so a 5000-character message is logged as 1998, then 1998, then a final 1004
            // characters. A short or empty message skips the loop and is logged once.
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.i(tag, msg);
    }

    /**
     * Saves a bill built from the OCR result. The invoice's purchaser name, number and total
     * amount become form fields, and makeTime is the current epoch milliseconds. type, typeDesc
     * and tagNames are each sent as "0", and the file list from uriToFile is attached as img. The
     * token and user id come from SPUtil and HomeActivity.homeUserInfoBean, which must already be
     * filled. mContext must be a CreateReimbursementActivity, because the reply is handled through
     * that activity.
     */
    public void commit(Context mContext, Uri file,OcrinvoiceBean ocrinvoiceBean) {
        OkGo.<String>post(Urls.QMBX_URL + Urls.QMBX_BILLSAVE)
                .headers("token", SPUtil.getStringValue(mContext, "usertoken", ""))
                .headers("userId", String.valueOf(HomeActivity.homeUserInfoBean.getData().getId()))
                .params("name", HomeActivity.homeUserInfoBean.getData().getUserName())
                .params("merchant", ocrinvoiceBean.getWords_result().getPurchaserName())
                .params("code", ocrinvoiceBean.getWords_result().getInvoiceNum())
                .params("totalMoney", ocrinvoiceBean.getWords_result().getTotalAmount())
                .params("makeTime", String.valueOf(System.currentTimeMillis()))
                .params("type", "0")
                .params("typeDesc", "0")
                .params("tagNames", "0")
                .addFileParams("img", uriToFile(file, mContext))
                .execute(new StringCallback() {
                    // The reply is reposted to the activity's UI thread before any toast is shown
                    // or the screen is closed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ((CreateReimbursementActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("onSuccess", response.body());
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    // Status "0" means the bill was saved: a toast confirms it and
                                    // the activity finishes. Any other status shows the server's
                                    // message and leaves the screen open.
                                    if (jsonObject.getString("status").equals("0")) {
                                        ToastUtls.showToastShort(mContext, "创建报销单成功");
                                        ((CreateReimbursementActivity) mContext).finish();
                                    } else {
                                        ToastUtls.showToastShort(mContext, jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    // A reply that is not valid JSON shows the parser's error text
                                    // instead.
                                    ToastUtls.showToastShort(mContext, e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Resolves a picked image Uri to a local File. The list holds at most one entry. It is empty
     * when the scheme is neither file nor content, or when no path can be found.
     */
    public List<File> uriToFile(Uri uri, Context context) {
        List<File> files = new ArrayList<File>();
        if ("file".equals(uri.getScheme())) {
            String path = uri.getEncodedPath();
            if (null != path) {
                // The encoded path is decoded first, so for example %20 becomes a space before the
                // path is matched against MediaStore paths.
                String filePath = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(_data=?)", with the path bound as the query argument
                // rather than written into the string.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}, buff.toString(), new String[]{filePath}, null);
                int index = 0;
                int dataIdx = 0;
                // If MediaStore has matching rows, the last row's id and stored path win. With no
                // rows, filePath keeps the decoded Uri path, so a file MediaStore does not list is
                // still returned.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    filePath = cur.getString(dataIdx);
                }
                cur.close();
                // The content Uri built from the id is only printed; the returned File always
                // comes from filePath.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
                if (null != filePath) {
                    files.add(new File(filePath));
                }

            }
        } else if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            // For content Uris, the DATA column of the first row gives the path. An empty cursor
            // yields null, and nothing is added.
            String imagePath = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
            cursor.close();
            if (null != imagePath) {
                files.add(new File(imagePath));
            }
        }
        return files;
    }
}
