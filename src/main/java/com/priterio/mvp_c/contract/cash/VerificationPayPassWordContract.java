/*
 * Checks a pay password for the user given by token and user id; the view gets a
 * VerificationPayPassWordBean for the answer or an error text through showError.
 */
package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.VerificationPayPassWordBean;

public interface VerificationPayPassWordContract {
    interface VerificationPayPassWordPresenter {

        void loadVerificationPayPassWordDate(String token, String userId, String payPassword);

    }

    interface VerificationPayPassWordView {
        void showVerificationPayPassWordDate(VerificationPayPassWordBean verificationPayPassWordBean);

        void showError(String error);


    }
}
