/*
 * Declares the Retrofit endpoints for cash withdrawal and for binding and unbinding the Ali and WX
 * accounts. Each method posts its request object as the body, with the token and user id as
 * headers, and returns an RxJava Observable of the typed reply.
 */
package com.priterio.mvp_c.model.serviceutls;

import com.priterio.mvp_c.model.bean.BandAliMessageBean;
import com.priterio.mvp_c.model.bean.BandWXMessageBean;
import com.priterio.mvp_c.model.bean.CashWithDrawasBean;
import com.priterio.mvp_c.model.bean.UnBandAliMessageBean;
import com.priterio.mvp_c.model.bean.UnBandWXMessageBean;
import com.priterio.mvp_c.model.bean.jsonbean.UserBindWxDTO;
import com.priterio.mvp_c.model.bean.jsonbean.UserCrashDTO;
import com.priterio.mvp_c.model.bean.jsonbean.UserUnbindDTO;
import com.priterio.mvp_c.model.bean.jsonbean.userBindAlipayDTO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * A call sends its POST only when the returned Observable is subscribed, and each new subscription
 * sends it again. The two unbind calls take userId as an Integer, which Retrofit turns into header
 * text with toString.
 */
public interface CashWithdrawasService {
    @POST(Urls.CASH_WEITHDRAWAL)
    Observable<CashWithDrawasBean> getCashWithDrawasData(@Header("token") String token, @Header("userId") String userId, @Body UserCrashDTO userCrashDTO);
    @POST(Urls.BAND_ALI)
    Observable<BandAliMessageBean> getBandAliMessageData(@Header("token") String token, @Header("userId") String userId, @Body userBindAlipayDTO userBindAlipayDTO);
    @POST(Urls.BAND_WX)
    Observable<BandWXMessageBean> getBandWXMessageData(@Header("token") String token,@Header("userId") String userId, @Body UserBindWxDTO userBindWxDTO);
    @POST(Urls.UN_BAND_ALI)
    Observable<UnBandAliMessageBean> getUnBandAliMessageData(@Header("token") String token, @Header("userId") Integer userId, @Body UserUnbindDTO userUnbindDTO );
    @POST(Urls.UN_BAND_WX)
    Observable<UnBandWXMessageBean> getUnBandWXMessageData(@Header("token") String token, @Header("userId") Integer userId, @Body UserUnbindDTO userUnbindDTO );

}
