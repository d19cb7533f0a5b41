/*
 * Home pair: the presenter loads by token and int user id, and the view gets a HomeBean, which
 * declares no fields, or a log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.HomeBean;

public interface HomeContract {
    interface IHomePresent extends BasePresenter<IHomeView> {
        void loadDate(String token, int userId);
    }

    interface IHomeView {
        void showDate(HomeBean homeBean);

        void showLog(String log);
    }
}
