/*
 * Backs a list view with one item_place row per string and sets tv_place_name to that string; a
 * row's id is just its position.
 */
package com.priterio.mvp_c.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priterio.mvp_c.R;

import java.util.List;

/**
 * 下拉列表适配器：每行显示一个名称
 */
public class XCDropDownListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list;

    public XCDropDownListAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text until the setText below overwrites it, so the text is
        // set on every call, not only when a row is inflated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_place, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_place_name)).setText(list.get(position));
        return convertView;
    }
}
