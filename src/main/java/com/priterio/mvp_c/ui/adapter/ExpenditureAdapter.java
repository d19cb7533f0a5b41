/*
 * Expenditure list that reuses ExpenditureAllAdapter's rows and puts "-" before each amount
 * instead of "¥".
 */
package com.priterio.mvp_c.ui.adapter;

import android.content.Context;

import com.priterio.mvp_c.model.bean.ExpenditureAllBean;

import java.util.List;

/**
 * 账单“支出”列表
 */
public class ExpenditureAdapter extends ExpenditureAllAdapter {

    public ExpenditureAdapter(Context context, List<ExpenditureAllBean.DataBeanX.DataBean> list) {
        super(context, list, "-");
    }
}
