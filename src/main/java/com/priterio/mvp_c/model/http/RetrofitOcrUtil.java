/*
 * Provides one lazily built Retrofit instance for the base URL Urls.QMBX_getOcrTokens, backed by
 * an OkHttp client with its own disk cache, a header-rewriting network interceptor and ten-second
 * timeouts. Callers first take the instance from getRetrofitUtils and then call getService for an
 * API interface whose bodies Gson parses and whose calls can return RxJava 2 types; every such
 * service shares one client and cache.
 */
package com.priterio.mvp_c.model.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.serviceutls.Urls;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 包含OkhttpClient的RetrofitUtil
 *
 * 因为要设置响应头来缓存
 */

public class RetrofitOcrUtil {

    private  Retrofit retrofit;
    private static RetrofitOcrUtil retrofitUtils;
    private  OkHttpClient okHttpClient;

    /**
     * Retrofit's builder throws if the base URL path does not end in a slash, so the constant must
     * keep its trailing slash or the first getRetrofitUtils call fails.
     */
    private RetrofitOcrUtil(){
        retrofit=new Retrofit.Builder()
                .client(initOkHttp())
                .baseUrl(Urls.QMBX_getOcrTokens)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The inner null check stops a thread that waited on the class lock from building a second
     * instance.
     */
    public static RetrofitOcrUtil getRetrofitUtils(){
        if (retrofitUtils==null){
            synchronized (RetrofitOcrUtil.class){
                if (retrofitUtils==null){
                    retrofitUtils=new RetrofitOcrUtil();
                }
            }
        }
        return retrofitUtils;
    }


    /**
     * 初始化OkHttp
     */
    public OkHttpClient initOkHttp(){
        // App.context must be set before the first call; the cache sits in an ocr subfolder of the
        // app cache directory, capped at 1024*1024*100 = 104,857,600 bytes.
        return  new OkHttpClient.Builder()
                //缓存Client
                .cache(new Cache(new File(App.context.getCacheDir(), "ocr"), 1024*1024*100))//缓存到指定文件, apart from RetrofitUtils' cache
                //缓存拦截器
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor, this sees only responses fetched over the
                        // network; the max-age of 60000 seconds (about 16.7 hours) is what the
                        // cache stores, and addHeader appends it next to any server Cache-Control
                        // header.
                        Response originResponse = chain.proceed(chain.request());
                        if (originResponse.cacheControl().toString() != null){
                            //设置缓存时间
                            return originResponse.newBuilder()
                                    //设置响应头缓存
                                    .addHeader("Cache-Control", "max-age=60000")
                                    .build();
                        }
                        //不缓存直接返回
                        return originResponse;
                    }
                })
                .connectTimeout(10*1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10*1000,TimeUnit.MILLISECONDS)
                .readTimeout(10*1000,TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 获取API
     */
    public <T> T getService(Class<T> serviceClass){
        return retrofit.create(serviceClass);
    }
}
