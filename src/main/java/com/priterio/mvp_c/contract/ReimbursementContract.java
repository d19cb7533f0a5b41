/*
 * Reimbursement list pair: it loads a page by token, String user id, page number and size, and the
 * view gets a ReimbursementBean, a log text or a toast text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.ReimbursementBean;

public interface ReimbursementContract {
    interface IReimbursementPresenter extends BasePresenter<IReimbursementView> {
        void loadDate(String token, String userId, int pageNum, int pageSize);
    }

    interface IReimbursementView {
        void showDate(ReimbursementBean reimbursementBean);

        void showLog(String string);

        void showToast(String string);
    }
}
