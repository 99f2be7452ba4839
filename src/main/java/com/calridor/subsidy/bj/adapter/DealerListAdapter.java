package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.DealerListResult;

import java.util.List;

/**
 * 经销商列表: dealer name, address and phone per row. Used paged by DealerListAct and for the
 * dealers of one machine by SubsidyDetailsAct.
 */
public class DealerListAdapter extends RecyclerView.Adapter<DealerListAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;
    private List<DealerListResult.DealerListBean> mList = null;

    public DealerListAdapter(Context context, List<DealerListResult.DealerListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dealer_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DealerListResult.DealerListBean bean = mList.get(position);
        String name = bean.getName();
        String address = bean.getAddress();
        String phone = bean.getPhone();
        // Each text is set on every bind, empty when missing, so a recycled row shows nothing of
        // the dealer it showed before.
        holder.tv_name.setText(TextUtils.isEmpty(name) ? "" : name);
        holder.tv_address.setText(TextUtils.isEmpty(address) ? "" : "地址：" + address);
        holder.tv_phone.setText(TextUtils.isEmpty(phone) ? "" : "电话：" + phone);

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

    public List<DealerListResult.DealerListBean> getmList() {
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends a further page; the caller notifies the adapter.
     */
    public void setModeData(List<DealerListResult.DealerListBean> list) {
        mList.addAll(list);
    }

    /**
     * Replaces the rows with a first page; the caller notifies the adapter.
     */
    public void setNotifyData(List<DealerListResult.DealerListBean> list) {
        mList = list;
    }
}
