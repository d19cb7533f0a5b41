/*
 * Feeds the Gallery banner carousel with one view per BannerBean. Each view is a 400×240
 * center-cropped ImageView whose bannerImg Glide loads, showing the icon mipmap until the image
 * arrives. Call setmContext before the first getView, which uses that context both for the view
 * and for Glide.
 */
package com.priterio.mvp_c.ui.home.lunbotu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.bean.BannerBean;

import java.util.List;

/**
 * 首页轮播图：每项一张 banner 图片
 */
public class FancyCoverFlowSampleAdapter extends BaseAdapter {

    private List<BannerBean> list;
    private Context mContext;

    public FancyCoverFlowSampleAdapter(List<BannerBean> list) {
        this.list = list;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it stays stable only while the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new view.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new Gallery.LayoutParams(400, 240));
        Glide.with(mContext).load(list.get(position).bannerImg).placeholder(R.mipmap.icon).into(imageView);
        return imageView;
    }
}
