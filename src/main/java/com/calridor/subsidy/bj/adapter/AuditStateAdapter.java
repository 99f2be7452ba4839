/*
 * Shows audit counts per area in a RecyclerView over a list the caller passes in. Rows come from
 * one inflated layout whose views are bound through ButterKnife. onBindViewHolder sets the area
 * name, the audited count and the statis_time text from the entry at that position. Clicks reach
 * the listener with the bound position when one was set before binding. setModeData appends to the
 * held list and setNotifyData replaces it, without notifying.
 */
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
import com.calridor.subsidy.bj.entity.AuditStateResult;

import java.util.List;

public class AuditStateAdapter extends RecyclerView.Adapter<AuditStateAdapter.ViewHolder> {
    private List<AuditStateResult.AreaDataBean> mList=null;
    // 上下文
    private Context mContext=null;
    // 传入上下文，悬着Layout加载器
    private LayoutInflater inflater=null;
    // 定义监听接口实例
    private MyItemClickListener clickListener=null;

    //构造函数
    public AuditStateAdapter(Context context, List<AuditStateResult.AreaDataBean> list){
        this.mContext=context;
        this.mList=list;
        inflater=LayoutInflater.from(context);
    }
    //供外部调用添加监听的接口
    public void setOnItemClick(MyItemClickListener listener){
        clickListener=listener;
    }
    //创建Viewholder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_audit_state,parent,false);
        ViewHolder holder =new ViewHolder(view);
        // 采用绑定的方式进行体控件的查找
        ButterKnife.bind(holder,view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String name=mList.get(position).getAreaname();
        int audited=mList.get(position).getAudited();
        String statis_time=mList.get(position).getStatis_time();


        // Name and time are set only when present. Otherwise they are cleared.
        if(!TextUtils.isEmpty(name)){
            holder.state_qu.setText(name);
        }else{
            holder.state_qu.setText("");
        }
        // The count is an int, so its text is never empty and the line is always set; 12 shows as
        // 已审核12条.
        if(!TextUtils.isEmpty(audited+"")){
            holder.state_num.setText("已审核"+audited+"条");
        }
        if(!TextUtils.isEmpty(statis_time)){
            holder.state_date.setText(statis_time);
        }else{
            holder.state_date.setText("");
        }
        // Only rows bound after setOnItemClick get the handler, which reports the position
        // captured at bind time.
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view,position);
                }
            });
        }

    }
    public List<AuditStateResult.AreaDataBean> getmList() {
        // Returns the held list itself, not a copy.
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList==null?0:mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @BindView(R.id.state_qu)
        TextView state_qu;
        @BindView(R.id.state_num)
        TextView state_num;
        @BindView(R.id.state_date)
        TextView state_date;
    }
    public void setModeData(List<AuditStateResult.AreaDataBean> list){
        // Appends to the held list, so the list the caller passed to the constructor grows too.
        mList.addAll(list);
    }
    public void setNotifyData(List<AuditStateResult.AreaDataBean> list){
        // Replaces the list by reference, so the caller must notify the adapter afterwards.
        mList=list;
    }
}
