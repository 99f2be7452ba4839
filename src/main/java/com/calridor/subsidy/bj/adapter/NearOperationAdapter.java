/*
 * Shows a RecyclerView list of operation-service entries, with one inflated item_near_jobservice
 * row per bean in mList. onCreateViewHolder inflates a row and fills its view fields through
 * Butter Knife. onBindViewHolder then copies the bean's name, distance, crop, operation type,
 * cooperative and avatar into that row and hides any section whose text is empty. setNotifyData
 * swaps the held list and setModeData appends into it; neither one notifies the RecyclerView, so
 * the caller does that afterwards. Clicks go to an optional MyItemClickListener along with the
 * bound position.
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
import com.calridor.subsidy.bj.entity.OperationServiceResult;

import java.util.List;

public class NearOperationAdapter extends RecyclerView.Adapter<NearOperationAdapter.ViewHolder>   {

    private Context mContext=null;
    private LayoutInflater inflater=null;
    /**
     * Read when each row is bound; rows bound while it is null get no click handler from this
     * adapter.
     */
    public MyItemClickListener clickListener=null;
    private List<OperationServiceResult.OperationServiceBean> mList=null;

    public NearOperationAdapter(Context context, List<OperationServiceResult.OperationServiceBean> data) {
        mContext=context;
        mList=data;
        inflater=LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click){
        clickListener=click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_near_jobservice,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // Fills the holder's @BindView fields from the newly inflated row; without this step every
        // field stays null and binding a row throws.
        ButterKnife.bind(holder,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OperationServiceResult.OperationServiceBean bean = mList.get(position);
        String operation_type=bean.getOperation_type();
        String distance=bean.getDistance();
        int status=bean.getDriver_certified_status();
        String name=bean.getName();
        String avatar=bean.getAvatar();
        String crop=bean.getCrop();
        String cooperative=bean.getCooperative();
        holder.nameText.setText(name);
        holder.distanceText.setText(distance);
        // Each optional section is set visible or gone in both branches because holders are
        // recycled: a row reused after a bean with text must not keep showing that text, and a row
        // reused after an empty bean must be shown again.
        if (crop.equals("")){
            holder.contentText.setVisibility(View.GONE);
        }else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(crop);
        }
        if (operation_type.equals("")){
            holder.addressLinear.setVisibility(View.GONE);
        }else {
            holder.addressLinear.setVisibility(View.VISIBLE);
            holder.addressText.setText(operation_type);
        }
        if (cooperative.equals("")){
            holder.timeLayout.setVisibility(View.GONE);
        }else {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.bjTimeText.setText(cooperative);
        }
        //判断状态，如果认证通过司机就显示认证标签，没有就隐藏
        if (status==20){
            holder.rzText.setVisibility(View.VISIBLE);
        }else {
            holder.rzText.setVisibility(View.GONE);
        }
        // An empty avatar cancels any Glide request still pending for this recycled view and
        // clears its drawable, so the previous row's picture cannot appear here or arrive late.
        if (!"".equals(avatar)){
            Glide.with(mContext).load(avatar).dontAnimate().fitCenter().into(holder.imageView);
        }else {
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not a position looked
                    // up at click time.
                    clickListener.onItemClick(v,position);
                }
            });
        }
    }

    public List<OperationServiceResult.OperationServiceBean>getmList(){
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    public void setModeData(List<OperationServiceResult.OperationServiceBean> list){
        // Appends in place to the held list, which is the caller's own list and the one getmList
        // returns, so it must be non-null and support addAll.
        mList.addAll(list);
    }

    public void setNotifyData(List<OperationServiceResult.OperationServiceBean> list){
        // Replaces the reference only; later setModeData calls append to this new list.
        mList=list;
    }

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
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.bjTimeText)
        TextView bjTimeText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
