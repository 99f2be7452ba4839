/*
 * Shows operation requirement entries in a RecyclerView, with one item_near_jobrequrie row per
 * bean. onCreateViewHolder inflates the row and binds it through Butter Knife. onBindViewHolder
 * fills only the distance, avatar, address and contact views from the bean and leaves the other
 * bound views as the layout defines them. The held list is the caller's own: setNotifyData swaps
 * it and setModeData appends to it, without notifying the RecyclerView. A click listener set
 * before a row is bound receives the clicked view and the row position.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.OperationRequirementsResult;

import java.util.List;

public class RequireJobAdapter extends RecyclerView.Adapter<RequireJobAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    /**
     * Public, so it may also be assigned directly; it is read when each row binds.
     */
    public MyItemClickListener clickListener = null;
    private List<OperationRequirementsResult.OperationRequirementBean> mList;

    public RequireJobAdapter(Context context, List<OperationRequirementsResult.OperationRequirementBean> datas) {

        mList = datas;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_near_jobrequrie, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Assigns the holder's @BindView fields, which the bind code below uses without null
        // checks.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //从数据层获取数据
        OperationRequirementsResult.OperationRequirementBean bean = mList.get(position);
        String address = bean.getAddress();
        String contact = bean.getContact();
        String avatar = bean.getAvatar();
        String distance = bean.getDistance();
        // Only the exact empty string clears the view, so a null value still reaches setText or Glide.
        if (!"".equals(distance)) {
            holder.distanceText.setText(distance);
        } else {
            holder.distanceText.setText("");
        }
        // Glide.clear cancels any load still pending on this recycled view, so a previous row's
        // avatar does not land here.
        if (!"".equals(avatar)) {
            Glide.with(mContext).load(avatar).dontAnimate().fitCenter().into(holder.imageView);
        } else {
            Glide.clear(holder.imageView);
        }
        if (!"".equals(address)) {
            holder.addressText.setText(address);
        } else {
            holder.addressText.setText("");
        }
        // The contact is shown in nameText.
        if (!"".equals(contact)) {
            holder.nameText.setText(contact);
        } else {
            holder.nameText.setText("");
        }
        //通过条目的监听事件来传递的
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time.
                    clickListener.onItemClick(v, position);
                }
            });
        }
    }

    public List<OperationRequirementsResult.OperationRequirementBean> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setModeData(List<OperationRequirementsResult.OperationRequirementBean> list) {
        // Appends in place to the held list, which must therefore be non-null and mutable; the
        // RecyclerView sees the new rows only after a notify call.
        mList.addAll(list);
    }

    public void setNotifyData(List<OperationRequirementsResult.OperationRequirementBean> list) {
        // Replaces the reference without copying; later appends go into this list.
        mList = list;
    }

    /**
     * Fields are non-private so the binding class in this package can set them and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        CircleImageView imageView;
        @BindView(R.id.rzText)
        TextView rzText;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.distanceText)
        TextView distanceText;
        @BindView(R.id.contentText)
        TextView contentText;
        @BindView(R.id.addressLinear)
        LinearLayout addressLinear;
        @BindView(R.id.icon_one)
        ImageView icon_one;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.addressText)
        TextView addressText;
        @BindView(R.id.timeLayout)
        LinearLayout timeLayout;
        @BindView(R.id.icon_two)
        ImageView icon_two;
        @BindView(R.id.bjTimeText)
        TextView bjTimeText;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
