package com.priterio.mvp_c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.bean.ExpenditureAllBean;

import java.util.List;

/**
 * 账单“支出”列表
 */
public class ExpenditureAdapter extends RecyclerView.Adapter<ExpenditureAllAdapter.ViewHolder> {

    private Context context;
    private List<ExpenditureAllBean.DataBeanX.DataBean> list;

    public ExpenditureAdapter(Context context, List<ExpenditureAllBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ExpenditureAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpenditureAllAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_expenditure, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpenditureAllAdapter.ViewHolder holder, int position) {
        ExpenditureAllBean.DataBeanX.DataBean bean = list.get(position);
        holder.tvType.setText(bean.getTypeDesc());
        holder.tvMoney.setText("-" + bean.getMoney());
        holder.tvTime.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
