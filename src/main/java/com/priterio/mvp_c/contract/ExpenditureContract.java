/*
 * Expenditure list pair: it loads by token, an id, page number and size, and the view gets an
 * ExpenditureAllBean, which shares BillBean's shape, or a log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.ExpenditureAllBean;

public interface ExpenditureContract {
    interface IExpenditurePresent extends BasePresenter<IExpenditureView> {
        void loadDate(String token, String id, int pageNum, int pageSize);
    }

    interface IExpenditureView {
        void showDate(ExpenditureAllBean expenditureAllBean);

        void showLog(String info);
    }
}
