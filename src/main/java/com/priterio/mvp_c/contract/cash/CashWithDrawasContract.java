/*
 * Each withdrawal request carries the session token, user id, an integer money amount, the pay
 * password and an integer type; the view receives a CashWithDrawasBean or an error text.
 */
package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.CashWithDrawasBean;

/**
 * Withdrawal request: amount, pay password and withdrawal type.
 */
public interface CashWithDrawasContract {
    interface CashWithDrawasPresenter {

        void loadCashWithDrawasDate(String token, String userId, int money, String password, int type);
    }

    interface CashWithDrawasView {
        void showCashWithDrawasDate(CashWithDrawasBean cashWithDrawasBean);

        void showError(String error);

    }
}
