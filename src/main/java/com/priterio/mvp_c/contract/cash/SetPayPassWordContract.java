/*
 * Setting a pay password sends the session token, user id and the password; the view gets a
 * SetPayPassWordBean or an error text.
 */
package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.SetPayPassWordBean;

/**
 * Sets a first pay password.
 */
public interface SetPayPassWordContract {
    interface SetPayPassWordPresenter {
        void loadSetPayPassWordDate(String token, String userId, String payPassword);

    }

    interface SetPayPassWordView {
        void showSetPayPassWordDate(SetPayPassWordBean setPayPassWordBean);

        void showError(String error);


    }
}
