/*
 * Shows a list of machine applications in a RecyclerView. The constructor keeps the caller's list
 * and context, and onCreateViewHolder inflates one row layout and binds its views into a
 * ViewHolder. onBindViewHolder copies the time, status, name, amount, machine name, quantity and
 * photo from the entry at that position, and colours the status by its state code. setModeData
 * appends to the held list and setNotifyData replaces it; neither calls a notify method, so the
 * caller must do that before the screen changes.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditMachineListResult;

import java.util.List;

public class AuditMachineListAdapter extends RecyclerView.Adapter<AuditMachineListAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind.
     */
    private List<AuditMachineListResult.Applies> mList=null;
    // 上下文
    private Context mContext=null;
    // 传入上下文，悬着Layout加载器
    private LayoutInflater inflater=null;
    // 定义监听接口实例
    public com.cyrivia.mylibrary.view.MyItemClickListener clickListener=null;

    //构造函数
    public AuditMachineListAdapter(Context context, List<AuditMachineListResult.Applies> data){
        this.mContext=context;
        this.mList=data;
        inflater=LayoutInflater.from(context);
    }
    //供外部调用添加监听的接口
    public void setOnItemClick(com.cyrivia.mylibrary.view.MyItemClickListener click){
        // Takes effect only for rows bound after this call, because the click handler is attached
        // in onBindViewHolder.
        clickListener=click;
    }
    //创建Viewholder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_aduitlist_macihine_item,parent,false);
        AuditMachineListAdapter.ViewHolder holder =new AuditMachineListAdapter.ViewHolder(view);
        // 采用绑定的方式进行体控件的查找
        ButterKnife.bind(holder,view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String apply_time=mList.get(position).getApply_time();
        mList.get(position).getApply1_id();
        mList.get(position).getApply_type();
        double butzj=mList.get(position).getButzj();
        mList.get(position).getIdcard();
        String jijmc=mList.get(position).getJijmc();
        String name=mList.get(position).getName();
        String picperson=mList.get(position).getPicperson();
        int shul=mList.get(position).getShul();
        String status_name=mList.get(position).getStatus_name();
        String state=mList.get(position).getState();

        // Each text is set when there is a value and cleared otherwise, so a recycled row does not
        // keep the text of the item it showed before.
        if(!TextUtils.isEmpty(apply_time)){
            holder.mechineTime.setText(apply_time);
        }else {
            holder.mechineTime.setText("");
        }
        if(!TextUtils.isEmpty(status_name)){
            holder.machineState.setText(status_name);
        }else {
            holder.machineState.setText("");
        }
        if(!TextUtils.isEmpty(name)){
            holder.machinePname.setText(name);
        }else {
            holder.machinePname.setText("");
        }
        // A double turned into text is never empty, so the amount is always set in Java's double
        // format; 1500 shows as 1500.0.
        if(!TextUtils.isEmpty(butzj+"")){
            holder.tvMoney.setText(butzj+"");
        }
        if(!TextUtils.isEmpty(jijmc)){
            holder.machineName.setText(jijmc);
        }else {
            holder.machineName.setText("");
        }
        // Likewise the quantity is always shown, with a multiplication sign in front: 3 shows as
        // ×3.
        if(!TextUtils.isEmpty(shul+"")){
            holder.machine_number.setText("×"+shul);
        }
        if(!TextUtils.isEmpty(picperson)){
            // The photo is loaded from the URL, scaled with fitCenter and shown without a
            // transition animation.
            Glide.with(mContext).load(picperson).dontAnimate().fitCenter().into(holder.machineHead);
        }else {
            // With no picture URL any pending load is cleared and the placeholder shows again.
            Glide.clear(holder.machineHead);
            holder.machineHead.setImageResource(R.mipmap.bg_def_photo);
        }
        // State "20" gets the green outline and text, and any other non-empty state gets orange.
        // An empty state keeps whatever colours the view already has.
        if(!TextUtils.isEmpty(state)){
            if(state.equals("20")){
                holder.machineState.setBackgroundResource(R.drawable.button_side);
                holder.machineState.setTextColor(Color.parseColor("#01ae66"));
            }else {
                holder.machineState.setBackgroundResource(R.drawable.button_side_oragne);
                holder.machineState.setTextColor(Color.parseColor("#f6974c"));
            }
        }
        // The handler reports the position captured when the row was bound, and it is attached
        // only if a listener has been set by then.
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view,position);
                }
            });
        }

    }
    public List<AuditMachineListResult.Applies> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    /**
     * Holds the row views. The fields stay null until ButterKnife.bind fills them in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.mechine_time)
        TextView mechineTime;
        @BindView(R.id.machine_state)
        TextView machineState;
        @BindView(R.id.machine_head)
        CircleImageView machineHead;
        @BindView(R.id.machine_pname)
        TextView machinePname;
        @BindView(R.id.machine_name)
        TextView machineName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.machine_number)
        TextView machine_number;

    }
    public void setModeData(List<AuditMachineListResult.Applies> list){
        // Appends to the held list, which is the caller's own list when it was set through the
        // constructor.
        mList.addAll(list);
    }
    public void setNotifyData(List<AuditMachineListResult.Applies> list){
        // Swaps in a new list by reference, so the caller must then notify the adapter.
        mList=list;
    }
}
