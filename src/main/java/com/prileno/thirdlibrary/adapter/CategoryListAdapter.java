/*
 * Shows each CategoryBean's name as one row. onCreateViewHolder inflates item_category_list and
 * lets ButterKnife fill the holder's tv_name; onBindViewHolder then sets the text and, when a
 * listener is set, a click that reports the row's position. getItemCount reads the shared list
 * each time and counts a null list as zero rows.
 */
package com.prileno.thirdlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.util.List;

/**
 * RecyclerView adapter listing one level of a code/name tree (regions or machine categories) by
 * name; a row tap is reported with its position.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private List<CategoryBean> mList = null;
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;

    /**
     * The list is kept by reference, so outside changes show only after the adapter is notified.
     */
    public CategoryListAdapter(Context context, List<CategoryBean> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry sets no text, so a recycled row keeps the name it showed before.
        CategoryBean bean = mList.get(position);
        if (bean != null) {
            holder.tv_name.setText(bean.getName());
        }

        // The listener is read when a row binds, so rows bound before setOnItemClick get no click
        // handler until they bind again.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, not the holder's current
                    // adapter position.
                    clickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_category_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Binding once per holder fills tv_name before onBindViewHolder uses it.
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
