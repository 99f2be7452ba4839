/*
 * Turns a list of maps into icon cells. Each cell reads its text under the key "name" and its
 * drawable resource id under the key "image", and a tap's position goes to the listener from
 * setOnItemClick. The holder finds its two views itself with findViewById instead of through
 * ButterKnife.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;

import java.util.List;
import java.util.Map;

/**
 * 主页面二级菜单显示adapter: the cells of one home section, each an icon ("image", a mipmap id)
 * over its name ("name"); a tap is reported with the cell position.
 */
public class HomeImageAdapter extends RecyclerView.Adapter<HomeImageAdapter.ViewHolder> {
    private Context context = null;
    /**
     * Each map must hold an Integer under "image": a missing value fails on unboxing, and a value
     * of any other type fails the cast.
     */
    private List<Map<String, Object>> mList = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;

    public HomeImageAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only rows bound after this call get a click handler.
     */
    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public HomeImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_image, parent, false);
        return new HomeImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeImageAdapter.ViewHolder holder, final int position) {
        // Appending "" turns the value into text, so a missing name shows as the word null.
        holder.tv_name.setText(mList.get(position).get("name") + "");
        holder.iv_image.setImageResource((Integer) mList.get(position).get("image"));
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_image;
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so binding a cell does no view search.
            this.iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
