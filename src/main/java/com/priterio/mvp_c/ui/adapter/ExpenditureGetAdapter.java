/*
 * Income list that reuses ExpenditureAllAdapter's row binding and puts "+" before each amount in
 * place of "¥".
 */
package com.priterio.mvp_c.ui.adapter;

import android.content.Context;

import com.priterio.mvp_c.model.bean.ExpenditureGetBean;

import java.util.List;

/**
 * 账单“收入”列表
 */
public class ExpenditureGetAdapter extends ExpenditureAllAdapter {

    public ExpenditureGetAdapter(Context context, List<ExpenditureGetBean.DataBeanX.DataBean> list) {
        super(context, list, "+");
    }
}
