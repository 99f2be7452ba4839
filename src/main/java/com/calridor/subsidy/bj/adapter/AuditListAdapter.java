/*
 * Shows AuditListResult.Applications items as RecyclerView rows with a photo, name, id card text,
 * count, label, amount line and application time. onCreateViewHolder inflates a row and binds its
 * views through ButterKnife. onBindViewHolder fills them from the item at the given position and
 * attaches the click listener if one is set. The list is kept by reference: setModeData appends to
 * it, creating it when null, and setNotifyData swaps it. Neither method notifies the RecyclerView.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核列表
 */
public class AuditListAdapter extends RecyclerView.Adapter<AuditListAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Read at bind time, so only rows bound after setOnItemClick get the listener.
     */
    public MyItemClickListener clickListener = null;
    /**
     * Kept by reference, so the caller and the adapter share one list.
     */
    private List<AuditListResult.Applications> mList = null;

    public AuditListAdapter(Context context, List<AuditListResult.Applications> data) {
        this.mContext = context;
        this.mList = data;
        this.mInflater = LayoutInflater.from(context);
    }
    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public AuditListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters only, and the RecyclerView attaches the row
        // itself.
        View view = mInflater.inflate(R.layout.adapter_aduitlist_item, parent, false);
        AuditListAdapter.ViewHolder holder = new AuditListAdapter.ViewHolder(view);
        // Fills the @BindView fields of the holder before it is returned for binding.
        ButterKnife.bind(holder,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AuditListAdapter.ViewHolder holder, final int position) {
        String name = mList.get(position).getName();
        String idcard = mList.get(position).getIdcard();
        String picperson = mList.get(position).getPicperson();
        String jijmc = mList.get(position).getJijmc();
        // The count and the amount are ints here, so they have no empty case like the string
        // fields.
        int butzj = mList.get(position).getButzj();
        String apply_time = mList.get(position).getApply_time();
        int shul = mList.get(position).getShul();

        if (!TextUtils.isEmpty(picperson)) {
            Glide.with(mContext).load(picperson).dontAnimate().fitCenter().into(holder.ivPhoto);
        } else {
            // Cancels any pending load for this view, and no default image is set, so the view
            // shows whatever it holds after clearing.
            Glide.clear(holder.ivPhoto);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.tvModel.setText(name);
        } else {
            holder.tvModel.setText("");
        }
        if (!TextUtils.isEmpty(idcard)) {
            holder.tv_sfz.setText(idcard);
        } else {
            holder.tv_sfz.setText("");
        }
        // ""+shul is the int's digits and is never empty, so this branch always runs; for example,
        // 2 shows as "×2", and 0 shows as "×0".
        if (!TextUtils.isEmpty(""+shul)) {
            holder.tvStates.setText("×"+shul);
        }
        if (!TextUtils.isEmpty(jijmc)) {
            holder.tvButie.setText(jijmc);
        } else {
            holder.tvButie.setText("");
        }
        // As with the count, this condition always holds; an amount of 500 shows as "补贴：500元".
        if (!TextUtils.isEmpty(""+butzj)) {
            holder.tvTime.setText("补贴："+butzj +"元");
        }
        if (!TextUtils.isEmpty(apply_time)) {
            // The time gets the "申请时间：" prefix only when present, and otherwise the row's text is
            // cleared.
            holder.tvProgress.setText("申请时间："+apply_time);
        } else {
            holder.tvProgress.setText("");
        }
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position passed to this bind, not a position looked up at click
                    // time.
                    clickListener.onItemClick(view, position);
                }
            });
        }
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<AuditListResult.Applications> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, which lets setModeData create the list on its first call.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        CircleImageView ivPhoto;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_states)
        TextView tvStates;
        @BindView(R.id.rl_topdd)
        RelativeLayout rlTopdd;
        @BindView(R.id.tv_butie)
        TextView tvButie;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rl_line)
        RelativeLayout rlLine;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.titleText12)
        TextView titleText12;
        @BindView(R.id.tv_sfz)
        TextView tv_sfz;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.rl_time)
        RelativeLayout rlTime;
        @BindView(R.id.driver)
        LinearLayout driver;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //上啦加载
    public void setModeData(List<AuditListResult.Applications> list) {
        // The list is created on first use so that appending works when the adapter started
        // without data.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
    }

    //下拉刷新
    public void setNotifyData(List<AuditListResult.Applications> list) {
        // Replaces the reference as given and does not copy it, so later appends go into this new
        // list.
        mList = list;
    }
}
