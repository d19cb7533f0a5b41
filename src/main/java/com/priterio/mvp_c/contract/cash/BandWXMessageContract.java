package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.BandWXMessageBean;

/**
 * Binding request keyed by openId, answered through the view by a bean or an error text.
 */
public interface BandWXMessageContract {
    interface BandWXMessagePresenter {

        void loadBandWXMessageDate(String openId, String userId, String token, String code);

    }

    interface BandWXMessageView {

        void showBandWXMessageDate(BandWXMessageBean bandWXMessageBean);

        void showError(String error);


    }
}
