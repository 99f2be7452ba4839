/*
 * Shows a list of keyword strings, one tile each, and passes a tapped tile's position to the
 * listener from setOnItemClick. The caller can then read the keyword from its own list. The list
 * can be swapped with setNotifyData, after which the caller has to notify the adapter for the
 * tiles to change.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;

import java.util.List;

/**
 * 搜索历史: one tile per earlier search keyword of SubsidyProductQueryAct; a tap is reported with
 * its position.
 */
public class SubsidyQueryHistoryAdapter extends RecyclerView.Adapter<SubsidyQueryHistoryAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;
    /**
     * Kept as given, so the caller's list and the list behind the tiles are the same object; a
     * null list gives zero tiles.
     */
    private List<String> mList = null;

    public SubsidyQueryHistoryAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    /**
     * Replaces the keywords; the caller notifies the adapter.
     */
    public void setNotifyData(List<String> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_query_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills tv_name from the inflated tile before its first use.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(mList.get(position));
        // Only tiles bound after setOnItemClick get a click handler.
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
        // Guarding against a null list lets the view be attached before any keywords are set.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
