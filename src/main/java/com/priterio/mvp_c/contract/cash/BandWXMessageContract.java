package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.BandWXMessageBean;

/**
 * Request to bind a WeChat account, answered through the view by a bean or an error text.
 */
public interface BandWXMessageContract {
    interface BandWXMessagePresenter {

        void loadBandWXMessageDate(String token, String userId, String wxUserName, String wxUserOpenId);

    }

    interface BandWXMessageView {

        void showBandWXMessageDate(BandWXMessageBean bandWXMessageBean);

        void showError(String error);


    }
}
