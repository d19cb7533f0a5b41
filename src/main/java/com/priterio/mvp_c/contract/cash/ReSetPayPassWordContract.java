/*
 * Resetting takes the session token, user id, current login password and new pay password; the
 * view receives a ResetPayPassWordBean through its show method or an error text through showError.
 */
package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.ResetPayPassWordBean;

/**
 * Resets the pay password, checked against the login password.
 */
public interface ReSetPayPassWordContract {
    interface ReSetPayPassWordPresenter {

        void loadReSetPayPassWordDate(String token, String userId, String loginPassword, String payPassword);

    }

    interface ReSetPayPassWordView {

        void showReSetPayPassWordDate(ResetPayPassWordBean resetPayPassWordBean);

        void showError(String error);


    }



}
