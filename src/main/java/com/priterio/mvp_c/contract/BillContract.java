/*
 * Bill list pair: the presenter loads a page by number and size, and the view gets a BillBean or a
 * log text.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.BillBean;

public interface BillContract {
    interface IBillPresent extends BasePresenter<IBillView> {
        void loadDate(int pageNum, int pageSize);
    }

    interface IBillView {
        void showDate(BillBean billBean);

        void showLog(String info);
    }
}
