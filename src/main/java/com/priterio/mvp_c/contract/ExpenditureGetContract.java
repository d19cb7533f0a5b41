/*
 * Income list pair: it loads by token, an id, page number and size, and the view gets an
 * ExpenditureGetBean, which shares BillBean's shape, or a log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.ExpenditureGetBean;

public interface ExpenditureGetContract {
    interface IExpenditureGetPresent extends BasePresenter<IExpenditureGetView> {
        void loadDate(String token, String id, int pageNum, int pageSize);
    }

    interface IExpenditureGetView {
        void showDate(ExpenditureGetBean expenditureGetBean);

        void showLog(String info);
    }
}
