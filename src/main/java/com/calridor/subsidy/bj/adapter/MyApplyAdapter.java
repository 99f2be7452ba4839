/*
 * Lists subsidy applications in a RecyclerView, one card per MyApplyListBean showing a picture,
 * applicant text, count, total amount, status, type and time. Butter Knife binds each card's views
 * in onCreateViewHolder, and onBindViewHolder fills them from the bean at that position. The list
 * given to the constructor is kept by reference. setModeData appends a page into that same list
 * and setNotifyData swaps in another one. Neither call refreshes the RecyclerView, so the caller
 * has to notify it afterwards.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.prileno.thirdlibrary.entity.MyApplyListResult;

import java.util.List;

/**
 * 我的补贴列表
 */
public class MyApplyAdapter extends RecyclerView.Adapter<MyApplyAdapter.ViewHolder> {
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<MyApplyListResult.MyApplyListBean> mList= null;
    /**
     * Public and read at bind time, so a listener set later reaches only rows bound after that.
     */
    public MyItemClickListener clickListener = null;
    public MyApplyAdapter(Context context ,   List<MyApplyListResult.MyApplyListBean> mList ){
        this.mContext = context;
        inflater =  LayoutInflater.from(context);
        this.mList = mList;
    }

    public void setOnItemClick(MyItemClickListener click){
        clickListener = click;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        MyApplyListResult.MyApplyListBean bean = mList.get(position);
        // A null entry skips all filling, so the row keeps the text it had from its previous bind.
        if(bean != null){
          String name = bean.getName();
          String idcard = bean.getIdcard();
          String status_name= bean.getStatus_name();
          String url = bean.getPicperson();
          String jjmc = bean.getJijmc();
          String time = bean.getApply_time();
          int number = bean.getShul();
          int state = bean.getState();
          double  price = bean.getButzj();
          // Name and ID card number are joined with no separator. The count shows as "X3" for 3,
          // and the price uses the default double text, so 1200 shows as "1200.0".
          holder.tv_name.setText(name + idcard);
          holder.tv_number.setText("X" + number);
          holder.tv_price.setText("补贴总额：" + price + "元");
          // State 20 gets the green outline and text; any other state gets the orange one. The
          // status wording itself always comes from status_name.
          if(state == 20 ){
              holder.tv_state.setBackgroundResource(R.drawable.button_side);
              holder.tv_state.setTextColor(Color.parseColor("#01ae66"));
          }else{
              holder.tv_state.setBackgroundResource(R.drawable.button_side_oragne);
              holder.tv_state.setTextColor(Color.parseColor("#f6974c"));
          }
          holder.tv_state.setText(status_name);
          holder.tv_type.setText(jjmc);
          holder.tv_time.setText("申请时间：" + time );
          Glide.with(mContext).load(url).error(R.mipmap.default_chaxu_pic)
                  .into(holder.iv_pic);
        }

        //对子条目添加点击事件
        if (clickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind and passes the clicked item view.
                    clickListener.onItemClick(v , position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_myapply_list , parent , false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the @BindView fields through the generated binding; the returned Unbinder is not
        // kept, so the fields stay set for the holder's life.
        ButterKnife.bind(holder , view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
 /**
  * Returns the adapter's own list, so changes made through it change what the adapter shows.
  */
 public List<MyApplyListResult.MyApplyListBean> getmList(){
     return mList;
 }

 //加载更多
 public void setModeData(List<MyApplyListResult.MyApplyListBean> mList){
     // Appends into the list the adapter already holds, which is the caller's list from the
     // constructor or from setNotifyData.
     this.mList.addAll(mList);
 }

    //修改数据
    public void setNotifyData(List<MyApplyListResult.MyApplyListBean> mList){
        // Replaces the held reference; later setModeData calls append to this new list.
        this.mList = mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        CircleImageView iv_pic;//头像
        @BindView(R.id.tv_state)
        TextView tv_state;//状态
        @BindView(R.id.tv_name)
        TextView tv_name;//名字
        @BindView(R.id.tv_number)
        TextView tv_number;//数量
        @BindView(R.id.tv_price)
        TextView tv_price;//价格
        @BindView(R.id.tv_type)
        TextView tv_type;//标题
        @BindView(R.id.tv_time)
        TextView tv_time;//时间

        /**
         * The fields stay null until ButterKnife.bind runs in onCreateViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
