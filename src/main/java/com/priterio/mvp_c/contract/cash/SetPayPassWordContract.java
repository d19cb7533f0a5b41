package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.SetPayPassWordBean;

/**
 * Sets a first pay password; note the argument order, AgainPassWord before PassWord.
 */
public interface SetPayPassWordContract {
    interface SetPayPassWordPresenter {
        void loadSetPayPassWordDate(String AgainPassWord, String PassWord, String userId);

    }

    interface SetPayPassWordView {
        void showSetPayPassWordDate(SetPayPassWordBean setPayPassWordBean);

        void showError(String error);


    }
}
