/*
 * Renders an audit progress timeline, with one item_progressdetails row per Audit_progresses entry
 * showing its time, status and advice. The row's position decides its decoration: row 0 is drawn
 * with the circle_round icon and the first text color, other rows use the round icon and the
 * second color, and the last row hides its driverg1 image.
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
import com.calridor.subsidy.bj.entity.ProgressFragment_bean;

import java.util.ArrayList;

public class ProgressDetailsAdapter extends RecyclerView.Adapter<ProgressDetailsAdapter.ViewHolder> {
    private Context mContext=null;
    private MyItemClickListener mItemClick=null;
    /**
     * Package-visible and not copied, so changes to the caller's list appear here once the
     * RecyclerView is notified.
     */
    ArrayList<ProgressFragment_bean.Audit_progresses> mList;
    public ProgressDetailsAdapter(Context context, ArrayList<ProgressFragment_bean.Audit_progresses> Lists) {
        mList = Lists;
        mContext = context;
    }

    public void setOnItemClick(MyItemClickListener click) {
        mItemClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_progressdetails, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Concatenating with "" turns the getter's value into text whatever its type; an int
        // passed straight to setText would be read as a string resource id.
        holder.tv_time1.setText(""+mList.get(position).getOperation_time());
        holder.tv_context1.setText(""+mList.get(position).getCurrent_status());
        final String advice=mList.get(position).getAdvice();
        holder.tv_advice.setText(advice);
        // With a single entry, that row is both the first and the last, so it gets the highlight
        // and also hides driverg1.
        if(position==mList.size()-1){
            holder.driverg1.setVisibility(View.GONE);
        }else {
            holder.driverg1.setVisibility(View.VISIBLE);
        }
        // Both branches set the icon and colors because a recycled holder keeps the look of the
        // row it showed before.
        if(position==0){
            holder.iv_mode1.setImageResource(R.mipmap.circle_round);
            holder.tv_time1.setTextColor(0xFF01AE66);
            holder.tv_context1.setTextColor(0xFF01AE66);
        }else{
            holder.iv_mode1.setImageResource(R.mipmap.round);
            holder.tv_time1.setTextColor(0xFF758191);
            holder.tv_context1.setTextColor(0xFF758191);
        }
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_mode1, driverg1;
        private TextView tv_time1, tv_context1, tv_advice;

        /**
         * Views are found once per holder here instead of on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_mode1 = (ImageView) itemView.findViewById(R.id.iv_mode1);
            driverg1 = (ImageView) itemView.findViewById(R.id.driverg1);
            tv_time1 = (TextView) itemView.findViewById(R.id.tv_time1);
            tv_context1 = (TextView) itemView.findViewById(R.id.tv_context1);
            tv_advice = (TextView) itemView.findViewById(R.id.tv_advice);
        }
    }
}
