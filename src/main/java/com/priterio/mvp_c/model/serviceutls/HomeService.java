/*
 * Declares the Retrofit endpoints for the home summary, user info, claim list, wallet, asset
 * history, notices, avatar upload and OCR recognition. Calls to the app's own server send the
 * token and user id as headers and a request bean as the body. The OCR calls instead send
 * form-encoded fields taken from a map, and most of them also take a caller-supplied Content-Type
 * header. goOcrToken takes only the field map and posts it to the OCR token path. Every method
 * returns an RxJava Observable that issues its POST on subscription.
 */
package com.priterio.mvp_c.model.serviceutls;

import com.priterio.mvp_c.model.bean.BillBean;
import com.priterio.mvp_c.model.bean.ChuZhuBean;
import com.priterio.mvp_c.model.bean.CreateReimbursementBean;
import com.priterio.mvp_c.model.bean.DingErBean;
import com.priterio.mvp_c.model.bean.ExpenditureAllBean;
import com.priterio.mvp_c.model.bean.ExpenditureGetBean;
import com.priterio.mvp_c.model.bean.GetUserInfoBean;
import com.priterio.mvp_c.model.bean.HomeBean;
import com.priterio.mvp_c.model.bean.HotCarBean;
import com.priterio.mvp_c.model.bean.ImagHeadBean;
import com.priterio.mvp_c.model.bean.JiDongCheBean;
import com.priterio.mvp_c.model.bean.NoticeBean;
import com.priterio.mvp_c.model.bean.NoticeJsonBean;
import com.priterio.mvp_c.model.bean.OcrinvoiceBean;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.model.bean.ReimbursementJsonBean;
import com.priterio.mvp_c.model.bean.TongYongBean;
import com.priterio.mvp_c.model.bean.UpDateBean;
import com.priterio.mvp_c.model.bean.UpdateJsonBean;
import com.priterio.mvp_c.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every path here is relative. Urls lists the server paths and the OCR paths beside two different
 * hosts, so each method reaches its server only if the Retrofit instance is built with the
 * matching base URL.
 */
public interface HomeService {
    /**
     * Sends no body, only the two headers. userId is an Integer here and becomes header text
     * through toString, so 42 is sent as "42".
     */
    @POST(Urls.QMBX_Home)
    Observable<HomeBean> goHome(             @Header("token") String token,
                                             @Header("userId") Integer userId

    );
    /**
     * Sends the same header pair as goHome, but userId is a String, so a caller holding a number
     * must convert it first.
     */
    @POST(Urls.GET_USERINFO)
    Observable<GetUserInfoBean> getUserInfoBean(
            @Header("token") String token,
            @Header("userId") String userId);

    /**
     * ReimbursementJsonBean is shared by this call and the three asset calls below. The converter
     * set on the Retrofit instance serialises it into the request body.
     */
    @POST(Urls.QMBX_list)
    Observable<ReimbursementBean> getReimbursement( @Header("token") String token,
                                                 @Header("userId") String userId,
                                                 @Body ReimbursementJsonBean reimbursementJsonBean
                                       );

    /**
     * Every header comes from the map. Each entry becomes one header, with its value turned into
     * text by toString, and Retrofit rejects a null map, key or value. No token or userId is sent
     * unless the caller puts them into the map.
     */
    @POST(Urls.QMBX_getWalle)
    Observable<WalletBean> getWallet(@HeaderMap() Map<String, Object> map
    );
    /**
     * 查询支出和收入
     * @param token
     * @param userId
     * @param reimbursementJsonBean
     * @return
     */
    @POST(Urls.QMBX_assetslist)
    Observable<BillBean> getassetslist(@Header("token") String token,
                                       @Header("userId") String userId,
                                       @Body ReimbursementJsonBean reimbursementJsonBean );
    /**
     * Posts the same body type as getassetslist, but to the income-only path, and parses the reply
     * into ExpenditureGetBean.
     */
    @POST(Urls.QMBX_listIncome)
    Observable<ExpenditureGetBean> getlistIncome(@Header("token") String token,
                                                 @Header("userId") String userId,
                                                 @Body ReimbursementJsonBean reimbursementJsonBean );
    /**
     * Expense counterpart of getlistIncome. The reply is parsed into ExpenditureAllBean, a
     * different type from the income call.
     */
    @POST(Urls.QMBX_listExpense)
    Observable<ExpenditureAllBean> getlistExpense(@Header("token") String token,
                                                  @Header("userId") String userId,
                                                  @Body ReimbursementJsonBean reimbursementJsonBean );
    /**
     * Posts the changed user fields in UpdateJsonBean to the user update path, and the reply is
     * parsed into UpDateBean.
     */
    @POST(Urls.QMBX_update)
    Observable<UpDateBean> getupdate(@Header("token") String token,
                                                  @Header("userId") String userId,
                                                  @Body UpdateJsonBean updateJsonBean );
    /**
     * Fetches notices from the notify path, taking userId as an Integer like goHome. In the
     * multipart avatar upload that follows, each MultipartBody.Part in the list is added as given,
     * so callers build the part names and media types themselves.
     */
    @POST(Urls.CASH_list)
    Observable<NoticeBean> getlist(@Header("token") String token,
                                   @Header("userId") Integer userId,
                                   @Body NoticeJsonBean noticeJsonBean );
    //同一上传
    @Multipart
    @POST(Urls.QMBX_uploadAvatar)
    Observable<ImagHeadBean> getUploadAvatar(
            @Header("token") String token,
            @Header("userId") String userId,
            @Part List<MultipartBody.Part> fileList);

    /**
     * ocr同一上传
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_tong_yong )
    Observable<TongYongBean> getTongYong(@Header("Content-Type") String contentType,
                                         @FieldMap Map<String, Object> map);
    /**
     *ocr 获取token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_getOcrToken)
    Observable<CreateReimbursementBean> goOcrToken(@FieldMap Map<String, String> map);
    /**
     * ocr增值税
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_vat_invoice)
    Observable<OcrinvoiceBean> goOcrinvoice(@Header("Content-Type") String contentType,
                                            @FieldMap Map<String, String> map);
    /**
     * ocr定额
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_ding_er)
    Observable<DingErBean> getDingEr(@Header("Content-Type") String contentType,
                                     @FieldMap Map<String, Object> map);
    /**
     * ocr机动车
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_ji_qi)
    Observable<JiDongCheBean> getJiDongChe(@Header("Content-Type") String contentType,
                                           @FieldMap Map<String, Object> map);
    /**
     * ocr出租出
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_chu_zu )
    Observable<ChuZhuBean> getChuZhu(@Header("Content-Type") String contentType,
                                     @FieldMap Map<String, Object> map);
    /**
     * ocr火车
     * @param contentType
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(Urls.QMBX_hot_car )
    Observable<HotCarBean> getHotCar(@Header("Content-Type") String contentType,
                                     @FieldMap Map<String, Object> map);
}
