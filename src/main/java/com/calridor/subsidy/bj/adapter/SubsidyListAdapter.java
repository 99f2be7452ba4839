/*
 * Lists subsidy entries in a RecyclerView, one item_subsidy_list row per SubsidyListBean, showing
 * its photo, its getFendang text in the name view, its model, price and factory.
 * onCreateViewHolder inflates the row and has ButterKnife fill the holder's annotated views, and
 * onBindViewHolder copies the bean's fields into them. An optional MyItemClickListener, set
 * through setOnItemClick, receives taps with the row position. The adapter uses the list reference
 * it is given: setModeData appends to it, setNotifyData replaces it, and neither notifies the
 * adapter.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.calridor.subsidy.bj.entity.SubsidyListResult;

import java.util.List;

public class SubsidyListAdapter extends RecyclerView.Adapter<SubsidyListAdapter.ViewHolder> {

    private List<SubsidyListResult.SubsidyListBean> mList=null;
    private Context mContext=null;
    private LayoutInflater inflater=null;
    private MyItemClickListener clickListener=null;
    public SubsidyListAdapter(Context context, List<SubsidyListResult.SubsidyListBean> list){
        mContext=context;
        mList=list;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Must be set before rows are bound; rows bound while it is null get no click handler.
     */
    public void setOnItemClick(MyItemClickListener click){
        clickListener=click;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_subsidy_list,parent,false);
        ViewHolder holder =new ViewHolder(view);
        // Binding here, once per holder, fills the @BindView fields before any onBindViewHolder
        // reads them.
        ButterKnife.bind(holder,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        SubsidyListResult.SubsidyListBean bean=mList.get(position);
        String pic=bean.getPhoto();
        String model=bean.getModel();
        float price=bean.getGuojbt();
        String company=bean.getFactory();
        String name=bean.getFendang();
        // Glide loads the photo into the image view and shows default_chaxu_pic if loading fails.
        Glide.with(mContext).load(pic).error(R.mipmap.default_chaxu_pic).into(holder.iv_pic);
        // Empty text fields are cleared, so a recycled row does not keep the text of the entry it
        // showed before.
        if(!TextUtils.isEmpty(name)){
            holder.tv_name.setText(name);
        }else{
            holder.tv_name.setText("");
        }
        if(!TextUtils.isEmpty(model)){
            holder.tv_model.setText(model);
        }else{
            holder.tv_model.setText("");
        }
         // The float is printed with Float.toString, e.g. 1200 shows as "1200.0元", and values from
         // 10,000,000 up switch to E notation, such as "1.0E7元".
         holder.tv_price.setText(price+"元");

        if(!TextUtils.isEmpty(company)){
            holder.tv_company_name.setText(company);
        }else{
            holder.tv_company_name.setText("");
        }

        if(clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position the row had when it was bound.
                    clickListener.onItemClick(view,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Returns the held list itself, so changes made through it change what the adapter shows.
     */
    public List<SubsidyListResult.SubsidyListBean> getmList() {
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_model)
        TextView tv_model;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;

        public ViewHolder(View view) {
            super(view);
        }
    }


    public void setModeData(List<SubsidyListResult.SubsidyListBean> listBeans) {
        mList.addAll(listBeans);
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter afterwards.
     */
    public void setNotifyData(List<SubsidyListResult.SubsidyListBean> listBeans) {
        mList = listBeans;
    }
}
