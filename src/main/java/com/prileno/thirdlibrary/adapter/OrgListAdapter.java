/*
 * Lists OrgListResult.OrgListBean entries in a RecyclerView, inflating one item_org_list row per
 * entry and filling in its name and address. The list is given to the constructor and read on each
 * bind. An optional MyItemClickListener set with setOnItemClick gets the tapped view and its
 * position.
 */
package com.prileno.thirdlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.OrgListResult;

import java.util.List;

public class OrgListAdapter extends RecyclerView.Adapter<OrgListAdapter.ViewHolder> {

    private List<OrgListResult.OrgListBean> mList = null;
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;


    public OrgListAdapter(Context context,List<OrgListResult.OrgListBean> listBeans) {
        this.mContext = context;
        this.mList = listBeans;
        this.inflater = LayoutInflater.from(context);
    }


    public void setOnItemClick(MyItemClickListener click){
        this.clickListener = click;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Throws if position is outside mList; RecyclerView only asks for positions below
        // getItemCount.
        OrgListResult.OrgListBean bean = mList.get(position);

        // A null entry clears the texts of the recycled holder, so the row shows no data of an
        // earlier entry.
        if (bean !=null){
            String name = bean.getName();
            String address = bean.getAddress();
            holder.tv_address.setText(address);
            holder.tv_name.setText(name);
        } else {
            holder.tv_address.setText("");
            holder.tv_name.setText("");
        }

        // The listener is read at bind time, so setOnItemClick affects only rows bound after it is
        // called.
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one passed to this bind call and is not re-read on tap.
                    clickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = inflater.inflate(R.layout.item_org_list,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Binding here fills tv_name and tv_address once per holder, so onBindViewHolder only has
        // to set text.
        ButterKnife.bind(viewHolder,view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows.
        return mList==null?0:mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
