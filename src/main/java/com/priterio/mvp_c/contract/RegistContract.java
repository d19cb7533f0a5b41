/*
 * Registration pair: loadDate sends user number, account, device id and password, and the view
 * gets a RegisterBean, a list of strings, or a text that is either logged or toasted.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.RegisterBean;

import java.util.List;

public interface RegistContract {
    interface IPrevierPresenter extends BasePresenter<IPrevierView> {
        void loadDate(String userNo, String account, String deviceId, String password);
    }

    interface IPrevierView {
        void showDate(RegisterBean registerBean);

        void listUsernoprofileSuccess(List<String> data);

        void showLog(String string);

        void showToast(String string);
    }
}
