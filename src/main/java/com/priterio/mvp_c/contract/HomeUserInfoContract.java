/*
 * Home profile pair that, unlike the other contracts, does not extend BasePresenter: it loads the
 * profile by token and a String user id, and it loads the notice titles.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.bean.NoticeBean;
import com.priterio.mvp_c.model.bean.GetUserInfoBean;

import java.util.List;

public interface HomeUserInfoContract {
    interface HomeUserInfoPresenter {
        void loadHomeUserInfoPresenter(String token, String userId);

        void getNotifyTitle();
    }

    interface HomeUserInfoView {
        void showHomeUserInfoView(GetUserInfoBean homeUserInfoBean);

        void getNotifyTitleSuccess(List<NoticeBean> list);
    }
}
