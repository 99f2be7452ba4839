/*
 * Backs a RecyclerView of messages with a list the caller owns. Rows are inflated from one layout
 * and bound through ButterKnife. onBindViewHolder then fills the title and push time from the
 * entry at that position and shows empty text when either value is empty or null. Clicks go to the
 * listener set before binding, together with the bound position. setModeData appends to the list
 * and setNotifyData replaces it, and both leave notification to the caller.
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
import com.calridor.subsidy.bj.entity.MessageResult;

import java.util.List;

/**
 * Message list rows: each row shows its message's title and push time.
 */
public class AuditMessageAdapter extends RecyclerView.Adapter<AuditMessageAdapter.ViewHolder> {
    private List<MessageResult.MessageBean> mList=null;
    // 上下文
    private Context mContext=null;
    // 传入上下文，悬着Layout加载器
    private LayoutInflater inflater=null;
    // 定义监听接口实例
    public com.cyrivia.mylibrary.view.MyItemClickListener clickListener=null;

    //构造函数
    public AuditMessageAdapter(Context context, List<MessageResult.MessageBean> data){
        this.mContext=context;
        this.mList=data;
        inflater=LayoutInflater.from(context);
    }
    //供外部调用添加监听的接口
    public void setOnItemClick(com.cyrivia.mylibrary.view.MyItemClickListener click){
        clickListener=click;
    }
    //创建Viewholder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_message_item,parent,false);
        AuditMessageAdapter.ViewHolder holder =new AuditMessageAdapter.ViewHolder(view);
        // 采用绑定的方式进行体控件的查找
        ButterKnife.bind(holder,view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageResult.MessageBean bean = mList.get(position);
        // Setting an empty string instead of skipping the call keeps a recycled row from showing
        // the title of a previous message.
        holder.titleText.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.timeText.setText(TextUtils.isEmpty(bean.getPush_time()) ? "" : bean.getPush_time());
        // The handler is attached only when a listener exists at bind time, and it reports the
        // position captured then.
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view,position);
                }
            });
        }

    }
    public List<MessageResult.MessageBean> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return mList==null?0:mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.timeText)
        TextView timeText;
    }
    public void setModeData(List<MessageResult.MessageBean> list){
        // Adds to the list held by reference, so the caller's list grows as well.
        mList.addAll(list);
    }
    public void setNotifyData(List<MessageResult.MessageBean> list){
        mList=list;
    }
}
