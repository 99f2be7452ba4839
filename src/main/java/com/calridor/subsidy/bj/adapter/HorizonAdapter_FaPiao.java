/*
 * Shows invoice images in a RecyclerView, each with its invoice number under it, from a list of
 * BuyMachineact_bean.Fapjson. In edit mode the adapter appends one extra tile after the invoices
 * that shows the add image, and invoice tiles show a delete icon. Item clicks and delete clicks go
 * to two separate listeners with the bound position, and the owner decides what a click on the add
 * tile means. Setting the list or the edit flag does not notify the RecyclerView, so the caller
 * must refresh it afterwards.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;

import java.util.ArrayList;

/**
 * 补贴申请界面图片adpater
 * 可删除 带提示文字
 */
public class HorizonAdapter_FaPiao extends RecyclerView.Adapter<HorizonAdapter_FaPiao.ViewHolder> {

    private Context context=null;
    private LayoutInflater inflater=null;
    private MyItemClickListener clickListener=null;
    private HorizonAdapter_FaPiao.MyDeleClickListener deleListener=null;
    private ArrayList<BuyMachineact_bean.Fapjson> mList=null;
    /**
     * Chooses between edit mode, with the trailing add tile and delete icons, and view mode; it
     * changes both getItemCount and onBindViewHolder.
     */
    private boolean canEdit=false;
    private int limit=1;


    public HorizonAdapter_FaPiao(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 给adapter赋值
     * @param list 传入的List集合
     */
    public void setPicList(ArrayList<BuyMachineact_bean.Fapjson> list){
        this.mList=list;
    }

    /**
     * 是否可以编辑
     * @param isCanEdit
     */
    public void isCanEdit(boolean isCanEdit){
        this.canEdit=isCanEdit;
    }
    /**
     * 设置最多显示的图片数量
     * @param limit
     */
    public void setLimit(int limit){
        this.limit=limit;
    }
    /**
     * 图片点击事件
     * @param click 回调监听器
     */
    public void setOnItemClick(MyItemClickListener click){
        this.clickListener=click;
    }

    /**
     * 删除事件
     * @param click
     */
    public void setOnPicDelClick(HorizonAdapter_FaPiao.MyDeleClickListener click){
        this.deleListener=click;
    }

    @Override
    public void onBindViewHolder(HorizonAdapter_FaPiao.ViewHolder holder,final int position) {
        // Stores the position on the delete icon so the invoice it belongs to can be read back
        // from that view.
        holder.iv_ID2_del.setTag(position);
        String path="";//赋值的图片路径
        String name="";//赋值的发票号
        //设置视图,图片
        if(canEdit){//可编辑状态模式
            // The tile at position mList.size() is the add tile. With 2 invoices, positions 0 and
            // 1 show them and position 2 shows the add image with no number and no delete icon.
            if(mList==null|| mList.size()==0 || position==mList.size()){
                Glide.with(context).load(R.mipmap.bt_jq1).into(holder.iv_ID2);
                holder.tv_ID222.setText(name);
                holder.iv_ID2_del.setVisibility(View.GONE);
            }else{
                path=mList.get(position).getFaptp();
                Glide.with(context).load(path).error(R.mipmap.bt_jq1).into(holder.iv_ID2);
                name=mList.get(position).getFaph();
                // The number text is set here and cleared on the add tile, so a recycled holder
                // does not keep an old invoice number there.
                holder.tv_ID222.setText(name);
                holder.iv_ID2_del.setVisibility(View.VISIBLE);
            }
        }else{//查看模式
            if(mList==null ||mList.size()==0){
                holder.iv_ID2.setBackgroundResource(R.mipmap.bt_jq1);
            }else{
                path=mList.get(position).getFaptp();
                Glide.with(context).load(path).error(R.mipmap.bt_jq1).into(holder.iv_ID2);
                name=mList.get(position).getFaph();
                holder.tv_ID222.setText(name);
            }
        }
        //点击,删除事件
        if(clickListener!=null){
            // Set only when a listener exists at bind time. It reports the position captured at
            // this bind, so rows must be rebound after the list changes for clicks to report
            // current positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view,position);
                }
            });
        }
        holder.iv_ID2_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the item click, the delete listener is looked up when the icon is
                // clicked, so setting it after binding still takes effect.
                if(deleListener!=null){
                    deleListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public HorizonAdapter_FaPiao.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_postimage,parent,false);
        ViewHolder holder=new ViewHolder(view);
        ButterKnife.bind(holder,view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // View mode counts invoices only. Edit mode adds one for the add tile, so a null or empty
        // list gives 1 and 3 invoices give 4.
        if(!canEdit){
            return mList==null?0:mList.size();
        }else{
            return (mList==null || mList.size()==0)?1:mList.size()+1;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ID2)
        ImageView iv_ID2;
        @BindView(R.id.iv_ID2_del)
        ImageView iv_ID2_del;
        @BindView(R.id.tv_ID222)
        TextView tv_ID222;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 删除的接口
     */
    public interface MyDeleClickListener{
        /**
         * Receives the adapter position of the invoice whose delete icon was tapped.
         */
        public void onDeleteClick(int position);
    }

}
