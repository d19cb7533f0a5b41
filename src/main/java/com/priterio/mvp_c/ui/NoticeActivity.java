/*
 * Lists notices in a vertical RecyclerView and opens the tapped one in NoticeWebViewActivity. init
 * sets the layout manager and asks the presenter for notices with the stored token and user id.
 * The presenter answers through showDate, which builds a fresh adapter on each call and attaches
 * the click callback.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.bean.NoticeBean;
import com.priterio.mvp_c.contract.NoticeContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.presenter.NoticePresenter;
import com.priterio.mvp_c.ui.adapter.NoticeAdapter;
import com.priterio.mvp_c.ui.adapter.ReimbursementAdapter;

import java.util.List;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.INoticeView {


    @BindView(R.id.recy_Recycler)
    RecyclerView recyRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticessa;
    }

    @Override
    protected void loadDate() {
    }

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyRecycler.setLayoutManager(linearLayoutManager);
        // The layout manager is set before the request, so the list can render whenever the data
        // arrives.
        presenter.loadDate(App.loginBean.getData().getToken(), App.loginBean.getData().getUser().getId());
    }


    @Override
    public void showDate(List<NoticeBean> data) {
        // A new adapter replaces any earlier one each time data arrives.
        NoticeAdapter noticeAdapter = new NoticeAdapter(data);
        recyRecycler.setAdapter(noticeAdapter);

        // The callback type comes from ReimbursementAdapter; position indexes the same list that
        // was given to the adapter.
        noticeAdapter.onClickDate(new ReimbursementAdapter.onClickLien() {
            @Override
            public void setOonClickLien(View v, int position) {
                String url = data.get(position).url;
                Intent intent = new Intent(NoticeActivity.this, NoticeWebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLog(String string) {

    }

}
