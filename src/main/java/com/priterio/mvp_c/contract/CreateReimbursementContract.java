/*
 * Splits receipt reading into presenter requests and view callbacks. The token call takes a grant
 * type, client id and client secret. Its result, CreateReimbursementBean, holds the access_token
 * that every recogniser call takes as its first argument, so the token call must complete first.
 * Each recogniser call also takes a content type and the photo as a Bitmap, and its result comes
 * back through the matching show method.
 */
package com.priterio.mvp_c.contract;

import android.graphics.Bitmap;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.ChuZhuBean;
import com.priterio.mvp_c.model.bean.CreateReimbursementBean;
import com.priterio.mvp_c.model.bean.HotCarBean;
import com.priterio.mvp_c.model.bean.JiDongCheBean;
import com.priterio.mvp_c.model.bean.OcrinvoiceBean;
import com.priterio.mvp_c.model.bean.TongYongBean;

/**
 * OCR of a receipt: loadDate asks for the token, each load* sends the picture to one recogniser.
 */
public interface CreateReimbursementContract {
    interface ICreateReimbursementPresent extends BasePresenter<ICreateReimbursementView> {
        void loadDate(String grantType, String clientId, String clientSecret);

        /**
         * Only the invoice call takes an accuracy argument.
         */
        void loadOcrinvoice(String accessToken, String contentType, Bitmap bitmap, String accuracy);

        void loadHotCar(String accessToken, String contentType, Bitmap bitmap);

        void loadJiDongChe(String accessToken, String contentType, Bitmap bitmap);

        void loadTongYong(String accessToken, String contentType, Bitmap bitmap);

        void loadChuZhu(String accessToken, String contentType, Bitmap bitmap);

        void loadDingEr(String accessToken, String contentType, Bitmap bitmap);
    }

    interface ICreateReimbursementView {
        void showDate(CreateReimbursementBean bean);

        void showOcrinvoice(OcrinvoiceBean ocrinvoiceBean);

        void showHotCar(HotCarBean hotCarBean);

        void showJiDongChe(JiDongCheBean bean);

        void showTongYong(TongYongBean bean);

        void showChuZhu(ChuZhuBean chuZhuBean);

        /**
         * Unlike the other callbacks, showDingEr receives no result object.
         */
        void showDingEr();

        void showLog(String s);
    }
}
