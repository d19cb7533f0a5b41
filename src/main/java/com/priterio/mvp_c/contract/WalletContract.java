/*
 * Wallet pair: loadDate takes a minimum and a max as strings, and the view gets a WalletBean, a
 * log text or a toast text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.WalletBean;

public interface WalletContract {
    interface IWalletPresenter extends BasePresenter<IWalletView> {
        void loadDate(String minimum, String max);
    }

    interface IWalletView {
        void showDate(WalletBean walletBean);

        void showLog(String message);

        void showToast(String message);
    }
}
