/*
 * Shows a list of AuditAreaResult.AppliesBean items as RecyclerView rows, each with a picture,
 * several text fields and a state label whose style depends on a state code. onCreateViewHolder
 * inflates a row, binds its views through ButterKnife and saves the state label's original
 * background and text colors in the holder. onBindViewHolder fills every view from the item at the
 * given position and restores those saved colors before styling by state. The list is held by
 * reference: setModeData appends to it and setNotifyData replaces it, and neither one notifies the
 * RecyclerView.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.calridor.subsidy.bj.entity.AuditAreaResult;

import java.util.List;

public class AuditAreaListAdapter extends RecyclerView.Adapter<AuditAreaListAdapter.ViewHolder> {


    /**
     * The context is kept for Glide requests and for reading color resources while binding.
     */
    private Context mContext = null;
    private LayoutInflater inflater = null;
    /**
     * Public and read on each bind, so a listener set after rows are bound only affects rows bound
     * afterwards.
     */
    public MyItemClickListener clickListener = null;
    /**
     * Not copied, so changes made through the caller's reference and through this adapter reach
     * the same list.
     */
    private List<AuditAreaResult.AppliesBean> mList = null;

    public AuditAreaListAdapter(Context context, List<AuditAreaResult.AppliesBean> data) {
        mContext = context;
        mList = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; false leaves attaching the row to the
        // RecyclerView.
        View view = inflater.inflate(R.layout.adapter_aduit_area_item, parent,false);
        AuditAreaListAdapter.ViewHolder holder = new AuditAreaListAdapter.ViewHolder(view);
        // Fills the @BindView fields and must run before the next two lines read machineState.
        ButterKnife.bind(holder,view);
        // The background and text colors from the inflated layout are saved once per holder, so
        // each bind can reset the label before a state code changes it.
        holder.stateBackground = holder.machineState.getBackground();
        holder.stateTextColors = holder.machineState.getTextColors();
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each value is read from the item at this position, so position must be below
            // getItemCount().
            String name = mList.get(position).getName();
            String apply_time = mList.get(position).getApply_time();
            mList.get(position).getApply1_id();
            mList.get(position).getApply_type();
            String butzj = mList.get(position).getButzj();
            mList.get(position).getIdcard();
            String jijmc = mList.get(position).getJijmc();
            String picperson = mList.get(position).getPicperson();
            String shul = mList.get(position).getShul();
            String status_name = mList.get(position).getStatus_name();
            String state = mList.get(position).getState();
            String advice = mList.get(position).getAdvice();

        // Empty time, state, name, amount, count and picture values clear the view, so a recycled row
        // does not show them from the previous item.
        if (!TextUtils.isEmpty(apply_time)) {
            holder.mechineTime.setText(apply_time);
        } else {
            holder.mechineTime.setText("");
        }
        if (!TextUtils.isEmpty(status_name)) {
            holder.machineState.setText(status_name);
        } else {
            holder.machineState.setText("");
        }
        if (!TextUtils.isEmpty(name)) {
            holder.machinePname.setText(name);
        } else {
            holder.machinePname.setText("");
        }
        if (!TextUtils.isEmpty(butzj)) {
            holder.tvMoney.setText(butzj);
        } else {
            holder.tvMoney.setText("");
        }
        if (!TextUtils.isEmpty(jijmc)) {
            holder.machineName.setText(jijmc);
        } else {
            holder.machineName.setText("");
        }
        if (!TextUtils.isEmpty(shul)) {
            // The count gets a "×" prefix, so a count of "3" shows as "×3".
            holder.machine_number.setText("×"+shul);
        } else {
            holder.machine_number.setText("");
        }
        if (!TextUtils.isEmpty(picperson)) {
            // The picture string is handed to Glide as the load source and fitted into the round
            // image view.
            Glide.with(mContext).load(picperson).dontAnimate().fitCenter().into(holder.machineHead);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so an earlier
            // item's picture cannot arrive after the default photo is set.
            Glide.clear(holder.machineHead);
            holder.machineHead.setImageResource(R.mipmap.bg_def_photo);
        }

        // State codes "40" and "10" share one style, "20" another and "0" a third; any other value
        // keeps the layout's original style.
        holder.machineState.setBackgroundDrawable(holder.stateBackground);
        // Resetting the label and hiding the cause view before the checks below keeps a recycled
        // row from keeping the style or cause text of its previous item.
        holder.machineState.setTextColor(holder.stateTextColors);
        holder.mechine_cause.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(state)){
            // The comparisons are exact string matches, so a state such as " 40" or "040" falls
            // through to the layout's style.
            if (state.equals("40")){
                holder.machineState.setBackgroundResource(R.drawable.audit_state_ddb);
                holder.machineState.setTextColor(mContext.getResources().getColor(R.color.c5b92ef));
            }else if (state.equals("10")){
                holder.machineState.setBackgroundResource(R.drawable.audit_state_ddb);
                holder.machineState.setTextColor(mContext.getResources().getColor(R.color.c5b92ef));
            }else if (state.equals("20")){
                holder.machineState.setBackgroundResource(R.drawable.audit_state_ysh);
                holder.machineState.setTextColor(mContext.getResources().getColor(R.color.c40c992));
            }else if (state.equals("0")){
                holder.machineState.setBackgroundResource(R.drawable.audit_state_zf);
                holder.machineState.setTextColor(mContext.getResources().getColor(R.color.c808080));
                // The cause view is shown only for state "0" and is hidden for every other state.
                holder.mechine_cause.setVisibility(View.VISIBLE);
               // The advice text fills the cause view, and an empty value clears it.
               if (!TextUtils.isEmpty(advice)){
                   holder.mechine_cause.setText(advice);
               } else {
                   holder.mechine_cause.setText("");
               }
            }
        }

        // The click handler reports the position this row had when it was bound.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so changing it changes what the adapter shows after the
     * next notify.
     */
    public List<AuditAreaResult.AppliesBean> getmList(){
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data arrives.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holds the row's views, filled by ButterKnife, plus the state label's original style saved in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.mechine_name)
        TextView mechine_name;
        @BindView(R.id.mechine_cause)
        TextView mechine_cause;
        /**
         * Set once per holder and only read afterwards, to put the label back in its layout style
         * on every bind.
         */
        Drawable stateBackground;
        ColorStateList stateTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    //上啦加载
    public void setModeData(List<AuditAreaResult.AppliesBean> list) {
        // Adds to the current list object, which may be the caller's own list.
        mList.addAll(list);
    }

    //下拉刷新
    public void setNotifyData(List<AuditAreaResult.AppliesBean> list) {
        // Replaces the reference without copying, so later appends go into this new list.
        mList = list;
    }
}
