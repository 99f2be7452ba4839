/*
 * Backs a RecyclerView of audit verification rows with a list of AuditVerifyResult objects, one
 * row per list entry. Each holder is inflated from item_verify_list and bound to its three title
 * text views through ButterKnife when it is created. Binding a row only attaches the item click
 * callback, passing the adapter position; the text views are not filled here. The list can be
 * grown in place or replaced, and neither call notifies the RecyclerView itself.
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
import com.calridor.subsidy.bj.entity.AuditVerifyResult;

import java.util.List;

public class AuditVerifyActAdapter extends RecyclerView.Adapter<AuditVerifyActAdapter.ViewHolder> {

    private List<AuditVerifyResult> mList = null;
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;

    public AuditVerifyActAdapter(Context context, List<AuditVerifyResult> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_verify_list, parent, false);
        AuditVerifyActAdapter.ViewHolder viewHolder = new AuditVerifyActAdapter.ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AuditVerifyActAdapter.ViewHolder viewHolder, final int i) {


        // The listener must be set before rows are bound; a row bound while it is null gets no
        // click handler from this call.
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, i);
                }
            });
        }
    }

    public List<AuditVerifyResult> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 滚动添加数据
     * @param data
     */
    public void setModeData(List<AuditVerifyResult> data) {
        // Appends into the list object the adapter holds, which is the one passed to the
        // constructor unless setNotifyData replaced it. That list must be non-null and modifiable,
        // and no change notification is sent.
        mList.addAll(data);
    }

    /**
     * 重新设置数据
     * @param data
     */
    public void setNotifyData(List<AuditVerifyResult> data) {
        // Swaps only the reference and uses the caller's list directly; the RecyclerView shows it
        // only after the adapter is notified.
        mList = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.verify_title_item)
        TextView verify_title_item;
        @BindView(R.id.verify_title_qr)
        TextView verify_title_qr;
        @BindView(R.id.verify_title_assist)
        TextView verify_title_assist;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
