/*
 * Notice pair: the presenter loads by token and int user id, and the view gets a list of
 * bean-package NoticeBean items or a log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.bean.NoticeBean;
import com.priterio.mvp_c.model.base.BasePresenter;

import java.util.List;

public interface NoticeContract {
    interface INoticePresent extends BasePresenter<INoticeView> {
        void loadDate(String token, int userId);
    }

    interface INoticeView {
        void showDate(List<NoticeBean> data);

        void showLog(String string);
    }
}
