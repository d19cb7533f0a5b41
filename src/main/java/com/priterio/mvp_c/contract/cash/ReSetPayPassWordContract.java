package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.ResetPayPassWordBean;

/**
 * Resets the pay password; the old and new values travel together with a verification code.
 */
public interface ReSetPayPassWordContract {
    interface ReSetPayPassWordPresenter {

        void loadReSetPayPassWordDate(String verificationCode, String oldPassWord, String newPassWord, String userId);

    }

    interface ReSetPayPassWordView {

        void showReSetPayPassWordDate(ResetPayPassWordBean resetPayPassWordBean);

        void showError(String error);


    }



}
