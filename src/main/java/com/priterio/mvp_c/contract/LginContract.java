/*
 * Login pair: loadDate sends account and password, and the view gets the LoginBean with the phone
 * and password, a list of strings, or a log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.LoginBean;

import java.util.List;

public interface LginContract {
    interface ILginPresent extends BasePresenter<ILginView> {
        void loadDate(String account, String pasw);
    }

    interface ILginView {
        void showDate(LoginBean bean, String phone, String password);

        void listUsernoprofileSuccess(List<String> list);

        void showLog(String log);
    }
}
