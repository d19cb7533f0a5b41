/*
 * Fills a ViewPager with one page per CommodityBean: each page is inflated from item_commodity and
 * shows the picture via Glide, the name and a ¥-prefixed price. Pages are not recycled, and
 * destroyItem detaches the view. Because instantiateItem returns the view itself as the page key,
 * isViewFromObject compares by identity.
 */
package com.priterio.mvp_c.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.bean.CommodityBean;

import java.util.List;

/**
 * 赞助商商品：每页一张图、名称和价格
 */
public class HorizontalPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<CommodityBean> list;

    public HorizontalPagerAdapter(Context mContext, List<CommodityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the stored list directly, so after the list changes, notifyDataSetChanged is
        // needed before the pager sees the new count.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_commodity, null);
        CommodityBean bean = list.get(position);
        Glide.with(mContext).load(bean.img).placeholder(R.mipmap.icon).into((ImageView) view.findViewById(R.id.iv_commodity_img));
        ((TextView) view.findViewById(R.id.tv_commodity_name)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_commodity_money)).setText("¥" + bean.price);
        // ViewPager only shows what is attached to the container here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
