/*
 * Declares the Retrofit endpoints for verifying, setting and resetting the payment password. Each
 * method takes the token and user id as String headers plus a password bean as the body, and
 * returns an RxJava Observable that posts on subscription.
 */
package com.priterio.mvp_c.model.serviceutls;

import com.priterio.mvp_c.model.bean.ResetPayPassWordBean;
import com.priterio.mvp_c.model.bean.SetPayPassWordBean;
import com.priterio.mvp_c.model.bean.VerificationPayPassWordBean;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPassword;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPasswordReset;
import com.priterio.mvp_c.model.bean.passwordbean.UserPayPasswordSet;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each method maps to its own path in Urls, and the verify path is the same string as
 * CASH_WEITHDRAWAL_PASSWORD.
 */
public interface WithDrawasPassWordService {
    @POST(Urls.VERIFICATION_PAY_PASSWORD)
    Observable<VerificationPayPassWordBean> getVerificationPayPassWordData(@Header("token") String token, @Header("userId") String userId, @Body UserPayPassword userPayPassword);
    @POST(Urls.SET_PAY_PASSWORD)
    Observable<SetPayPassWordBean> getSetPayPassWordData(@Header("token") String token, @Header("userId") String userId, @Body UserPayPasswordSet userPayPasswordSet);
    /**
     * Reset posts to a different path and body type from set, so the caller picks which one
     * applies.
     */
    @POST(Urls.RESET_PAY_PASSWORD)
    Observable<ResetPayPassWordBean> getReSetPayPassWordData(@Header("token") String token, @Header("userId") String userId, @Body UserPayPasswordReset userPayPasswordRese);

}
