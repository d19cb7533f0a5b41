/*
 * Reset pair with one call: the presenter fetches a list of strings and the view receives it.
 */
package com.priterio.mvp_c.contract;

import com.priterio.mvp_c.model.base.BasePresenter;

import java.util.List;

public interface ResetContract {
    interface IResetPresenter extends BasePresenter<IResetView> {
        void listUsernoprofile();
    }

    interface IResetView {
        void listUsernoprofileSuccess(List<String> list);
    }
}
