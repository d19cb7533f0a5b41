package com.priterio.mvp_c.contract.cash;

import com.priterio.mvp_c.model.bean.BandAliMessageBean;

/**
 * Request to bind an Alipay account, answered through the view by a bean or an error text.
 */
public interface BandAliMessageContract {
    interface BandAliMessagePresenter {
        void loadBandAliMessageDate(String token, String userId, String alipayUserAccount, String alipayUserName);

    }

    interface  BandAliMessageView{
        void showBandAliMessageDate(BandAliMessageBean bandAliMessageBean);

        void showError(String error);


    }
}
