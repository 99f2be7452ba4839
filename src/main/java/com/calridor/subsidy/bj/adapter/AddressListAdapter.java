/*
 * Shows one text row per region of the list it is given and reports a tap to the listener set with
 * setOnItemClick. It passes the row's position, so the caller can look the region up in its own
 * list. The adapter holds the caller's list itself, so a change to that list shows once the caller
 * notifies the adapter.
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
import com.calridor.subsidy.bj.entity.AddressSelectResult;

import java.util.List;

/**
 * 地址列表: one row per region name of the level being picked; a tap is reported with its
 * position.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;
    /**
     * The caller's list, kept as given rather than copied; a null list yields zero rows.
     */
    private List<AddressSelectResult.RegionsBean> mList = null;

    public AddressListAdapter(Context context, List<AddressSelectResult.RegionsBean> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Set this before rows are bound: a row bound while no listener is set gets no click handler
     * until it is bound again.
     */
    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the @BindView field tv_name from the inflated row; without this tv_name stays null
        // and binding the row fails.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(mList.get(position).getName());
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
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
