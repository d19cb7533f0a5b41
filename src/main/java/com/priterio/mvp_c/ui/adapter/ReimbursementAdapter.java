/*
 * Shows reimbursement entries in a RecyclerView grid, one item_reimbursement row each, with the
 * name, the per-person money after "¥" and a status line. onBindViewHolder fills a cached
 * ViewHolder from the list and sets a click that goes to the onClickLien listener set through
 * onClickDate, if one is set.
 */
package com.priterio.mvp_c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.bean.ReimbursementBean;

import java.util.List;

/**
 * 报销列表（网格）：名称、金额、状态，点击回调 onClickLien
 */
public class ReimbursementAdapter extends RecyclerView.Adapter<ReimbursementAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the caller show only after the adapter is
     * notified.
     */
    private List<ReimbursementBean.DataBeanX.DataBean> list;
    private onClickLien onClickLien;

    public ReimbursementAdapter(List<ReimbursementBean.DataBeanX.DataBean> list) {
        this.list = list;
    }

    public void onClickDate(onClickLien onClickLien) {
        this.onClickLien = onClickLien;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursement, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ReimbursementBean.DataBeanX.DataBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvMoney.setText("¥" + bean.getPerMoney());
        // Status 1 reads 已领取; every other value, including 0 or an unknown code, reads 待领取.
        holder.tvStatus.setText(bean.getStatus() == 1 ? "已领取" : "待领取");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLien != null) {
                    // The position is read at click time, so a row shifted by later inserts or
                    // removals reports its current index. It can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    onClickLien.setOonClickLien(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMoney;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_reimbursement_name);
            tvMoney = itemView.findViewById(R.id.tv_reimbursement_money);
            tvStatus = itemView.findViewById(R.id.tv_reimbursement_status);
        }
    }

    public interface onClickLien {
        void setOonClickLien(View v, int position);
    }
}
