/*
 * Shows a list fetched for one reimbursement entry in a horizontal cycling pager. getLayoutId
 * parses the entry from the intent's "data" JSON extra. init relies on that having happened first
 * and passes the entry to CommodityPresenter. The list handed to success becomes the pager's
 * adapter, and errors are ignored.
 */
package com.priterio.mvp_c.ui;

import android.view.View;

import butterknife.BindView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.gson.Gson;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.adapter.HorizontalPagerAdapter;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.presenter.CallBackListener;
import com.priterio.mvp_c.presenter.CommodityPresenter;

import java.util.List;

/**
 * 类名：商品浏览界面
 *
 */
public class CommodityActivity extends BaseActivity implements CallBackListener {

    @BindView(R.id.hicvpViewPager)
    HorizontalInfiniteCycleViewPager hicvpViewPager;
    private CommodityPresenter commodityPresenter;
    private ReimbursementBean.DataBeanX.DataBean dataBean;

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {
        // Parsing here puts dataBean in place before init passes it to the presenter; Gson returns
        // null for a missing extra, so the presenter would then get null.
        dataBean = new Gson().fromJson(getIntent().getStringExtra("data"), ReimbursementBean.DataBeanX.DataBean.class);
        return R.layout.activity_commodity;
    }

    @Override
    protected void init() {
        commodityPresenter = new CommodityPresenter(this, this);
        commodityPresenter.listBySponsor(dataBean);
    }

    public void clickBack(View v) {
        finish();
    }

    /**
     * 将加载到的列表显示在ViewPager中
     */
    @Override
    public void success(final Object o) {
        // Posted to the UI thread so the adapter is set there, whatever thread delivered the
        // result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result is taken as a raw List, so the caller must pass a List or the cast
                // fails.
                List list=(List)o;
                hicvpViewPager.setAdapter(new HorizontalPagerAdapter(CommodityActivity.this,list));
            }
        });

    }

    @Override
    public void error(Object o) {

    }
}
