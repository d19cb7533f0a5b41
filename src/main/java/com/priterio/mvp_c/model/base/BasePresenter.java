/*
 * Attach a view with actualView; release it with unActualView.
 */
package com.priterio.mvp_c.model.base;

public interface BasePresenter<T> {

    //关联view


    public void actualView(T view);

    //释放view
    public void unActualView();
}
