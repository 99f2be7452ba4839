/*
 * Shows a paged list of messages from a list the adapter shares with its caller. setNotifyData
 * swaps in a first page, and setModeData appends later pages to whichever list is current.
 * getmList hands back that same list, so a tap's position can be resolved to its message. None of
 * these calls notify the RecyclerView, so the caller must notify it after each one. A missing
 * title, time or text is shown as empty, so a recycled row keeps nothing of its former message.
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
 * 消息列表: title, push time and text of each message; a tap is reported with its position.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;
    /**
     * Held by reference, not copied. setModeData writes into it, so it must be non-null and
     * modifiable, and a list handed to setNotifyData becomes the one later pages are added to.
     */
    private List<MessageResult.MessageBean> mList = null;

    public MessageListAdapter(Context context, List<MessageResult.MessageBean> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the three @BindView fields; without this each field is null when the row is bound.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageResult.MessageBean bean = mList.get(position);
        String title = bean.getTitle();
        String time = bean.getPush_time();
        String content = bean.getContent();
        holder.tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        holder.tv_time.setText(TextUtils.isEmpty(time) ? "" : time);
        holder.tv_content.setText(TextUtils.isEmpty(content) ? "" : content);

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

    /**
     * Returns the live list, not a copy, so its indices match the positions the click listener
     * reports.
     */
    public List<MessageResult.MessageBean> getmList() {
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends a further page; the caller notifies the adapter.
     */
    public void setModeData(List<MessageResult.MessageBean> list) {
        mList.addAll(list);
    }

    /**
     * Replaces the rows with a first page; the caller notifies the adapter.
     */
    public void setNotifyData(List<MessageResult.MessageBean> list) {
        mList = list;
    }
}
