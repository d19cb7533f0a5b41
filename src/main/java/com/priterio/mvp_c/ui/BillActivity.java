/*
 * Sets up a three-tab bill screen. init builds three expenditure fragments and three matching
 * titles and hands both lists to a BillAdpater on the support fragment manager. It then installs
 * that adapter in the pager and links the TabLayout to the pager, so the tab labels follow the
 * pager's pages. The two lists share index order, so tab 0 shows the first fragment under the
 * first title. The back image closes the activity.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.utls.NoSrcollViewPage;
import com.priterio.mvp_c.ui.adapter.BillAdpater;
import com.priterio.mvp_c.ui.fragment.ExpenditureAllFragmeng;
import com.priterio.mvp_c.ui.fragment.ExpenditureFragmeng;
import com.priterio.mvp_c.ui.fragment.ExpenditureGetFragmeng;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {

    @BindView(R.id.frl_bill_tablayout)
    TabLayout frlBillTablayout;
    @BindView(R.id.frl_bill_viewPager)
    NoSrcollViewPage frlBillViewPager;
    @BindView(R.id.img_bill_back)
    ImageView imgBillBack;

    //题目
    List<String> titleList = new ArrayList<>();
    //fragment
    List<Fragment> fragmentList = new ArrayList<>();
    private BillAdpater billAdpater;

    @Override
    protected void init() {

        // initFragmentList fills the existing field list and returns that same list, so this
        // assignment keeps the object that the adapter receives.
        fragmentList = initFragmentList();
        initTitleList();
        billAdpater = new BillAdpater(getSupportFragmentManager(),fragmentList,titleList);
        //将适配器装进viewPage里
        frlBillViewPager.setAdapter(billAdpater);
        //将titablayout与viewPager关联
        frlBillTablayout.setupWithViewPager(frlBillViewPager);
        //返回
        imgBillBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @NonNull
    private List<Fragment> initFragmentList() {
        ExpenditureAllFragmeng allFragment = new ExpenditureAllFragmeng();
        ExpenditureGetFragmeng getFragment = new ExpenditureGetFragmeng();
        ExpenditureFragmeng expenditureFragment = new ExpenditureFragmeng();
        fragmentList.add(allFragment);
        fragmentList.add(getFragment);
        fragmentList.add(expenditureFragment);
        return fragmentList;
    }

    @NonNull
    private List<String> initTitleList() {
        // Title order here must match the fragment order in initFragmentList, or a tab would show
        // the wrong page.
        titleList.add("全部");
        titleList.add("收入");
        titleList.add("支出");
        return titleList;
    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }


}
