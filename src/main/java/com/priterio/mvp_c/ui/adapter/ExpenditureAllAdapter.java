/*
 * RecyclerView adapter for a bill list, with one item_expenditure row per entry showing type text,
 * amount and time. The package-private constructor lets subclasses choose the prefix put before
 * the amount, and the public one uses "¥".
 */
package com.priterio.mvp_c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.bean.BillBean;

import java.util.List;

/**
 * 账单“全部”列表；收入、支出两个适配器只换金额前的符号
 */
public class ExpenditureAllAdapter extends RecyclerView.Adapter<ExpenditureAllAdapter.ViewHolder> {

    private Context context;
    private List<BillBean.DataBeanX.DataBean> list;
    /**
     * Prefix joined directly to the money value; for example, "-" with 20 shows "-20".
     */
    private String sign;

    public ExpenditureAllAdapter(Context context, List<BillBean.DataBeanX.DataBean> list) {
        this(context, list, "¥");
    }

    ExpenditureAllAdapter(Context context, List<BillBean.DataBeanX.DataBean> list, String sign) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes appear after a notify call.
        this.list = list;
        this.sign = sign;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_expenditure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillBean.DataBeanX.DataBean bean = list.get(position);
        holder.tvType.setText(bean.getTypeDesc());
        holder.tvMoney.setText(sign + bean.getMoney());
        // Type and time are shown exactly as the bean returns them, with no formatting.
        holder.tvTime.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvMoney;
        TextView tvTime;

        /**
         * Looks up the three TextViews once per holder, so binding does no view lookups.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_expenditure_type);
            tvMoney = itemView.findViewById(R.id.tv_expenditure_money);
            tvTime = itemView.findViewById(R.id.tv_expenditure_time);
        }
    }
}
