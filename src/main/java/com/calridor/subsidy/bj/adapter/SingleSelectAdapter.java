/*
 * Shows a single-choice list whose items arrive only through setNotifyData, so the adapter has
 * zero rows until then. Each row shows either an item's name or its model, depending on the moon
 * flag. A tap reports the row's position to the listener from setOnItemClick.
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
import com.calridor.subsidy.bj.entity.SingSelectbean;

import java.util.ArrayList;

/**
 * 单选列表 of SingleSelectAct: one line per item, its name, or its model once setmoon(true) is
 * called (the machine model list).
 */
public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;
    private ArrayList<SingSelectbean.Distributors> mList = null;
    /**
     * True when the rows show the model instead of the name.
     */
    private boolean moon = false;

    /**
     * No list is taken here, so getItemCount returns 0 until setNotifyData is called and the
     * adapter is notified.
     */
    public SingleSelectAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    /**
     * The flag is read on every bind. Call this before the list is shown, or notify the adapter
     * afterwards; rows already bound keep their old text.
     */
    public void setmoon(boolean moon) {
        this.moon = moon;
    }

    /**
     * Replaces the rows; the caller notifies the adapter.
     */
    public void setNotifyData(ArrayList<SingSelectbean.Distributors> list) {
        // The list is kept as given, not copied.
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SingSelectbean.Distributors bean = mList.get(position);
        holder.tv_name.setText(moon ? bean.getModel() : bean.getName());
        // A row bound before setOnItemClick stays without a click handler until it is bound again.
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
