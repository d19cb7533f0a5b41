package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.CashWithDrawasBean;

/**
 * Withdrawal request; amount and payPass are int, so leading zeros in a pay password are lost.
 */
public interface CashWithDrawasContract {
    interface CashWithDrawasPresenter {

        void loadCashWithDrawasDate(String userId, String type, int amount, String code, int payPass);
    }

    interface CashWithDrawasView {
        void showCashWithDrawasDate(CashWithDrawasBean cashWithDrawasBean);

        void showError(String error);

    }
}
