/*
 * RecyclerView adapter for notice items, showing each NoticeBean's name and createTime in an
 * item_notice row. A listener set through onClickDate receives the clicked view and position. Rows
 * bound before the listener was set still report clicks, since the null check runs at click time.
 */
package com.priterio.mvp_c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.bean.NoticeBean;

import java.util.List;

/**
 * 公告列表：标题和时间，点击回调 onClickLien
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private List<NoticeBean> list;
    /**
     * Null until onClickDate is called; clicks are ignored while it is null.
     */
    private ReimbursementAdapter.onClickLien onClickLien;

    public NoticeAdapter(List<NoticeBean> list) {
        this.list = list;
    }

    public void onClickDate(ReimbursementAdapter.onClickLien onClickLien) {
        this.onClickLien = onClickLien;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).name);
        holder.tvTime.setText(list.get(position).createTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLien != null) {
                    // The position is read at click time, so it stays correct after items move; it
                    // can be NO_POSITION (-1) while the layout updates.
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
        TextView tvTime;

        /**
         * Looks up both TextViews once per holder, so binding does no view lookups.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_notice_name);
            tvTime = itemView.findViewById(R.id.tv_notice_time);
        }
    }
}
