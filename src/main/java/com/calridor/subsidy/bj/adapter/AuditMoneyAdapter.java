/*
 * Lists per-area amounts from one of two groups in a capital data list, chosen by the tag given at
 * construction: tag 0 reads rows from the first entry's data and tag 1 from the second. Each row
 * shows the area name and the total and used amounts as received. It also shows a remaining
 * amount, computed with BigDecimal as total minus used. getItemCount reads the same entry as bind,
 * so both need the list to hold that entry. setModeData and setNotifyData change the list without
 * notifying the adapter.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditMoneyResult;

import java.math.BigDecimal;
import java.util.List;

public class AuditMoneyAdapter extends RecyclerView.Adapter<AuditMoneyAdapter.ViewHolder> {
    private List<AuditMoneyResult.CapitalDataBean> mList=null;
    // 上下文
    private Context mContext=null;
    // 传入上下文，悬着Layout加载器
    private LayoutInflater inflater=null;
    // 定义监听接口实例
    private MyItemClickListener clickListener=null;
    /**
     * Chooses which list entry supplies the rows. getItemCount uses the first entry for 0 and the
     * second for any other value, while bind fills the texts only for 0 and 1.
     */
    private int Tag;
    //构造函数
    public AuditMoneyAdapter(Context context, List<AuditMoneyResult.CapitalDataBean> list,int tag){
        this.Tag=tag;
        this.mContext=context;
        this.mList=list;
        inflater=LayoutInflater.from(context);
    }
    //供外部调用添加监听的接口
    public void setOnItemClick(MyItemClickListener listener){
        clickListener=listener;
    }
    //创建Viewholder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_audit_money,parent,false);
        AuditMoneyAdapter.ViewHolder holder =new AuditMoneyAdapter.ViewHolder(view);
        // 采用绑定的方式进行体控件的查找
        ButterKnife.bind(holder,view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row texts are cleared first, so a recycled row shows blanks for any value this entry
        // lacks.
        if (Tag==0){
            List<AuditMoneyResult.CapitalDataBean.DataBean> data = mList.get(0).getData();
            String name=data.get(position).getAreaname();
            String butie_total=data.get(position).getButie_total();
            String butie_used=data.get(position).getButie_used();
            holder.money_qu.setText("");
            holder.money_zong.setText("");
            holder.money_yiyong.setText("");
            holder.money_weiyong.setText("");
            if(!TextUtils.isEmpty(name)){
                holder.money_qu.setText(name);
            }
            if(!TextUtils.isEmpty(butie_total)){
                holder.money_zong.setText(butie_total);
            }
            if(!TextUtils.isEmpty(butie_used)){
                holder.money_yiyong.setText(butie_used);
            }
            // Both strings must parse as decimals. trim strips the spaces that the BigDecimal
            // constructor would reject, and any other non-numeric text throws
            // NumberFormatException.
            if(!TextUtils.isEmpty(butie_used)&&!TextUtils.isEmpty(butie_total)){
                // The remaining amount is total minus used, for example "500" and "120" give 380
                // and "500.50" and "120" give 380.50; used above total shows a negative number.
                BigDecimal v= new BigDecimal(butie_total.trim());
                BigDecimal v1= new BigDecimal(butie_used.trim());
                BigDecimal wei=v.subtract(v1);
                // toPlainString avoids exponent form, so a difference such as 1E+3 still shows as
                // 1000.
                holder.money_weiyong.setText(wei.toPlainString());
                }
        }
        // Same steps as for tag 0, reading the second entry's data instead.
        if (Tag==1){
            List<AuditMoneyResult.CapitalDataBean.DataBean> data = mList.get(1).getData();
            String name=data.get(position).getAreaname();
            String butie_total=data.get(position).getButie_total();
            String butie_used=data.get(position).getButie_used();
            holder.money_qu.setText("");
            holder.money_zong.setText("");
            holder.money_yiyong.setText("");
            holder.money_weiyong.setText("");
            if(!TextUtils.isEmpty(name)){
                holder.money_qu.setText(name);
            }
            if(!TextUtils.isEmpty(butie_total)){
                holder.money_zong.setText(butie_total);
            }
            if(!TextUtils.isEmpty(butie_used)){
                holder.money_yiyong.setText(butie_used);
            }
            if(!TextUtils.isEmpty(butie_used)&&!TextUtils.isEmpty(butie_total)){
                BigDecimal v= new BigDecimal(butie_total.trim());
                BigDecimal v1= new BigDecimal(butie_used.trim());
                BigDecimal wei=v.subtract(v1);
                holder.money_weiyong.setText(wei.toPlainString());
            }
        }

        // The handler is attached only if a listener exists at bind time, and it reports the
        // position captured then.
        if (clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view,position);
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        // Counts the rows of the entry chosen by the tag; a null data list gives zero rows.
        if (Tag==0){
            return mList.get(0).getData()==null?0:mList.get(0).getData().size();
        }else {
            return mList.get(1).getData()==null?0:mList.get(1).getData().size();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @BindView(R.id.money_qu)
        TextView money_qu;
        @BindView(R.id.money_zong)
        TextView money_zong;
        @BindView(R.id.money_yiyong)
        TextView money_yiyong;
        @BindView(R.id.money_weiyong)
        TextView money_weiyong;
    }
    public void setModeData(List<AuditMoneyResult.CapitalDataBean> list){
        // Appends entries to the held list, which is the one passed to the constructor.
        mList.addAll(list);
    }
    public void setNotifyData(List<AuditMoneyResult.CapitalDataBean> list){
        // Replaces the list by reference; the adapter is not notified here.
        mList=list;
    }
}
