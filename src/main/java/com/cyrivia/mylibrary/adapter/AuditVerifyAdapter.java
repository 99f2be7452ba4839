/*
 * Shows a list of FilterBean rows in verify_item layouts, with each bean's name on the left and
 * its id on the right. The constructor keeps the caller's list by reference, so setModeData
 * appends into that same list, while setNotifyData swaps in a different list. Row clicks go to the
 * MyItemClickListener with the row's position.
 */
package com.cyrivia.mylibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.view.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AuditVerifyAdapter extends RecyclerView.Adapter<AuditVerifyAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    public MyItemClickListener clickListener = null;

    private List<FilterBean> mList = null;
    private View view;

    public AuditVerifyAdapter(Context context, List<FilterBean> data) {
        mContext = context;
        mList = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row; each ViewHolder keeps its own
        // reference to its row.
        view = inflater.inflate(R.layout.verify_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String name = mList.get(position).getName();
        String id = mList.get(position).getId();
        holder.iot_text_left.setText(name);
        holder.iot_text_right.setText(id);
        // 绑定监听事件
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, position);
                }
            });
        }
    }

    public List<FilterBean> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Neither this method nor setNotifyData notifies the RecyclerView, so the caller triggers the
     * redraw after changing data.
     */
    public void setModeData(List<FilterBean> list) {
        if (mList == null) {
            mList = new ArrayList<FilterBean>();
        }
        mList.addAll(list);
    }
    public void setNotifyData(List<FilterBean> list) {
        mList = list;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView iot_text_left, iot_text_right;

        public ViewHolder(View itemView) {
            super(itemView);
            iot_text_left = (TextView) itemView.findViewById(R.id.iot_text_left);
            iot_text_right = (TextView) itemView.findViewById(R.id.iot_text_right);
        }
    }


}
