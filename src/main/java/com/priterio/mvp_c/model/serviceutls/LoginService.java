/*
 * Declares the Retrofit endpoints for registration, login, region lookup and password reset.
 * Registration and login post a bean body with no headers, and the region lookup adds only the
 * token. The reset call is multipart: each map entry becomes a part named by its key, plus an
 * "account" part. Its raw ResponseBody comes back unparsed, so the subscriber must read and close
 * it.
 */
package com.priterio.mvp_c.model.serviceutls;

import com.priterio.mvp_c.model.bean.LoginBean;
import com.priterio.mvp_c.model.bean.LoginJaonBean;
import com.priterio.mvp_c.model.bean.PlaceBean;
import com.priterio.mvp_c.model.bean.PlaceJsonBean;
import com.priterio.mvp_c.model.bean.RegisterBean;
import com.priterio.mvp_c.model.bean.RegisterjsonBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface LoginService {

    @POST(Urls.QMBX_USER_REGISTERBYACCOUNTNO)
    Observable<RegisterBean> goRegist(@Body RegisterjsonBean registerjsonBean);


    @POST(Urls.QMBX_login)
    Observable<LoginBean> goLogin(@Body LoginJaonBean loginJaonBean);


    /**
     * Only the token header is sent; there is no userId header, unlike the HomeService calls.
     */
    @POST(Urls.QMBX_Place)
    Observable<PlaceBean> getPlace( @Header("token") String token,
                                    @Body PlaceJsonBean placeJsonBean);

    //重置密码
@Multipart
@POST(Urls.QMBX_Reset)
Observable<ResponseBody> goReset( @PartMap Map<String, RequestBody> map,
                                  @Part("account") String account
        );
}
