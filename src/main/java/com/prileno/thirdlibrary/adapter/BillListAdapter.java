/*
 * Displays `BillBean` entries as `item_bill_message` rows: an invoice picture, the invoice number
 * with its amount, and four label/value rows for quantity, total, date and dealer. Each holder's
 * constructor sets the fixed labels once and finds the value views. `ButterKnife.bind` then fills
 * the three annotated fields. A delete tap sends `what = 0` with the row position to the handler
 * from `initHandler`, if one is set. `setModeData` appends to the list and `setNotifyData`
 * replaces it; neither notifies, so the caller must refresh the adapter.
 */
package com.prileno.thirdlibrary.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BillBean;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.ViewHolder> {

    private Context context = null;

    private List<BillBean> mList = null;

    private LayoutInflater inflater = null;

    private Handler mHandler = null;

    /**
     * Defaults to true, so delete areas show until `isCanDel(false)` is called.
     */
    private boolean canDel = true;

    private MyItemClickListener clickListener = null;

    /**
     * The list is kept by reference. `setModeData` appends into it, so it has to be non-null and
     * modifiable before that call.
     */
    public BillListAdapter(Context context, List<BillBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 是否可以删除
     *
     * @param canDel
     */
    public void isCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    /**
     * 设置点击监听事件
     *
     * @param click
     */
    public void setOnItemClick(MyItemClickListener click) {
        this.clickListener = click;
    }

    public void initHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public BillListAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bill_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Binding runs after the holder's constructor, which fills only the four unannotated text
        // views. This call fills `iv_pic`, `tv_bill_message` and `rl_del` through the
        // `ViewBinder`.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        BillBean mBill = mList.get(position);
        // Set in both branches so a recycled holder does not keep the previous row's visibility.
        if (canDel)
            holder.rl_del.setVisibility(View.VISIBLE);
        else
            holder.rl_del.setVisibility(View.GONE);
        // For a null entry, text, picture and delete-listener setup are all skipped; only the
        // delete visibility and the row click are applied.
        if (mBill != null) {
            String fph = mBill.getFaph();
            String url = mBill.getFapzp();
            String count = mBill.getQuantity();
            String price = mBill.getJine();
            String time = mBill.getKaiprq();
            String name = mBill.getProduct();
            // For example, quantity "2" shows as "2台（套）" and amount "50" as "50元".
            holder.tv_count.setText(count + "台（套）");
            holder.tv_price.setText(price + "元");
            holder.tv_time.setText(time);
            holder.tv_name.setText(name);
            Glide.with(context)
                    .load(url)
                    .into(holder.iv_pic);
            // For example, `faph` "123" and `jine` "50" give "发票号：123   开票金额：50元".
            holder.tv_bill_message.setText("发票号：" + fph + "   开票金额：" + price + "元");

            holder.rl_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message carries `what = 0` and the bound position. Without a handler the
                    // tap is simply ignored.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.arg1 = position;
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                }
            });

        }

        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //加载更多
    public void setModeData(List<BillBean> mModes) {
        // Appends to the current list in place; the previous list must be non-null and modifiable.
        this.mList.addAll(mModes);
    }

    //下拉刷新
    public void setNotifyData(List<BillBean> mModes) {

        // Replaces the list reference, so later `setModeData` calls append to this new list.
        this.mList = mModes;
    }

    public List<BillBean> getmList() {
        return mList;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_count, tv_price, tv_time, tv_name;

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_bill_message)
        TextView tv_bill_message;

        @BindView(R.id.rl_del)
        RelativeLayout rl_del;

        public ViewHolder(View view) {
            super(view);
            // The four value rows share one child layout with `iot_text_left` and
            // `iot_text_right`. Each left label is set once here since it never changes, and the
            // right view is kept for per-row values.
            LinearLayout ll_count = (LinearLayout) view.findViewById(R.id.ll_count);
            tv_count = (TextView) ll_count.findViewById(R.id.iot_text_right);
            TextView tv_count_left = (TextView) ll_count.findViewById(R.id.iot_text_left);
            tv_count_left.setText("购机数量");

            LinearLayout ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
            tv_price = (TextView) ll_price.findViewById(R.id.iot_text_right);
            TextView tv_price_left = (TextView) ll_price.findViewById(R.id.iot_text_left);
            tv_price_left.setText("购机总额");

            LinearLayout ll_time = (LinearLayout) view.findViewById(R.id.ll_time);
            TextView tv_time_left = (TextView) ll_time.findViewById(R.id.iot_text_left);
            tv_time_left.setText("购机日期");
            tv_time = (TextView) ll_time.findViewById(R.id.iot_text_right);

            LinearLayout ll_name = (LinearLayout) view.findViewById(R.id.ll_name);
            TextView tv_name_left = (TextView) ll_name.findViewById(R.id.iot_text_left);
            tv_name_left.setText("经销商");
            tv_name = (TextView) ll_name.findViewById(R.id.iot_text_right);

        }

    }

}
