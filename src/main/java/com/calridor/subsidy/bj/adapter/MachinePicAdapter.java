/*
 * Feeds an AdapterView with one image per url string, loading each through Glide and falling back
 * to a default picture when loading fails. Row views are reused through convertView. The ImageView
 * is kept as the view's tag, so it is looked up only once per row view.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calridor.subsidy.bj.R;

import java.util.List;

/**
 * The photo grid of one machine on the driver details page: one picture per url.
 */
public class MachinePicAdapter extends BaseAdapter {

    private Context mContext = null;
    private List<String> mList = null;
    private LayoutInflater mInflater = null;

    public MachinePicAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the urls; the caller notifies the adapter.
     */
    public void setNotifyData(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv_pic;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_machine_pic, parent, false);
            iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(iv_pic);
        } else {
            iv_pic = (ImageView) convertView.getTag();
        }
        // Glide replaces any earlier load into a reused ImageView, so a scrolled row does not end
        // up showing the picture of its former url.
        Glide.with(mContext).load(mList.get(position)).error(R.mipmap.default_chaxu_pic).into(iv_pic);
        return convertView;
    }
}
