/*
 * Lists publicity entries in a RecyclerView, with one item_publicity_list row per bean. Each bind
 * turns the bean's state, name, model, product, count and amount into text for five TextViews.
 * Where a value is missing it writes an empty string, so a recycled row never shows stale text.
 * The list reference is shared with the caller: setNotifyData replaces it, setModeData appends to
 * it, and the RecyclerView sees the change only after the caller notifies it. Item clicks reach
 * the optional listener together with the bound position.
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
import com.calridor.subsidy.bj.entity.PublicityListResult;

import java.util.List;

public class PublicityListAdapter extends RecyclerView.Adapter<PublicityListAdapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<PublicityListResult.PublicityListBean> mList = null;
    private MyItemClickListener clickListener = null;

    public PublicityListAdapter(Context context, List<PublicityListResult.PublicityListBean> listBeans) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = listBeans;
    }

    public void setOnItemClick(MyItemClickListener click){
        clickListener=click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_publicity_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Populates the holder's fields; without this step the first setText in onBindViewHolder
        // would hit a null view.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PublicityListResult.PublicityListBean bean = mList.get(position);
        String state = bean.getState();
        String name = bean.getName();
        String model = bean.getModel();
        String product = bean.getProduct();
        String numer = bean.getShul();
        String price = bean.getZongbt();

        // Empty or null state and name clear whatever text the reused row already had.
        if (!TextUtils.isEmpty(state)) {
            holder.tv_state.setText(state);
        } else {
            holder.tv_state.setText("");
        }
        if (!TextUtils.isEmpty(name)) {
            holder.tv_name.setText(name);
        } else {
            holder.tv_name.setText("");
        }
        // Joins model and product with three spaces; a null part is taken as empty.
        model = (model == null ? "" : model) + "   " + (product == null ? "" : product);
        // For example, model "M2" with product "A" gives "M2   A", and when both are null only the
        // three spaces remain.
        holder.tv_model.setText(model);
        // The count is shown as-is after the label; a null count shows nothing after it.
        holder.tv_number.setText("购机台数：" + (numer == null ? "" : numer));
        if (!TextUtils.isEmpty(price)) {
            // A price of "1200" is shown as "￥1200"; the currency sign is added only when there is
            // a value.
            holder.tv_price.setText("￥" + price);
        } else {
            holder.tv_price.setText("");
        }
        if (clickListener!=null){
            // The handler is attached only if a listener was set before this row was bound; rows
            // bound earlier keep no handler from this adapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v,position);
                }
            });
        }
    }

    public List<PublicityListResult.PublicityListBean>getmList(){
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setModeData(List<PublicityListResult.PublicityListBean> list){
        // Needs a non-null list that supports addAll, since it changes the held list in place.
        mList.addAll(list);
    }

    public void setNotifyData(List<PublicityListResult.PublicityListBean> list){
        // Replaces the reference only, without copying.
        mList=list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_model)
        TextView tv_model;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_subsidy_price)
        TextView tv_price;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
