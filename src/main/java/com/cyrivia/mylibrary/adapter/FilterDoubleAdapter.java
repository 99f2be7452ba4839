/*
 * Binds a list of FilterBean rows to an AdapterView, drawing each row from one shared item layout.
 * Each row is coloured by comparing its position with the single selected index the adapter keeps.
 * Callers move the highlight through setSelectedPosition, which redraws the list.
 */
package com.cyrivia.mylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.entity.FilterBean;

import java.util.List;

/**
 * Rows of FilterBean names for the filter and picker lists. The selected row is shown in the app
 * colour on white, the others in dark grey on light grey; no row is selected at first.
 */
public class FilterDoubleAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<FilterBean> mList = null;
    /**
     * Any value outside 0..count-1, such as the initial -1, highlights no row.
     */
    private int selectedPosition = -1;

    public FilterDoubleAdapter(Context context, List<FilterBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        // notifyDataSetChanged makes the visible rows rebind, so the old row loses its highlight:
        // moving from 2 to 5 redraws row 2 in grey and row 5 in the app colour.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public List<FilterBean> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_double, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_filter_double_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mList.get(position).getName());
        // Both branches set the text colour and the background, because a recycled row still
        // carries the colours of the row it showed before.
        if (position == selectedPosition) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c01ae66));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.cffffff));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c333333));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.cf2f2f2));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }
}
