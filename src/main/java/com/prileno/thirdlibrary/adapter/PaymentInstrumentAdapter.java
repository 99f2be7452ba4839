/*
 * Shows images from a list of URL strings in a RecyclerView, one item_pay_message row each, loaded
 * by Glide. setList, setCanDel and initHandler only store values that are read on the next bind,
 * so callers must notify the adapter themselves. Tapping a row's delete area sends the Handler a
 * message with what 3 and the row position.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prileno.thirdlibrary.R;

import java.util.List;

public class PaymentInstrumentAdapter extends RecyclerView.Adapter<PaymentInstrumentAdapter.ViewHolder> {

    private List<String> mList = null;
    private Context context = null;
    private Handler mHandler = null;
    private LayoutInflater inflater = null;
    /**
     * Defaults to true, so delete areas show unless setCanDel(false) is called.
     */
    private boolean canDel = true;

    public PaymentInstrumentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void initHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void setList(List<String> list) {
        this.mList = list;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pay_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PaymentInstrumentAdapter.ViewHolder holder, final int position) {

        // Both branches set visibility because a recycled holder keeps the last row's state.
        if (canDel) {
            holder.rl_del.setVisibility(View.VISIBLE);
        } else {
            holder.rl_del.setVisibility(View.GONE);
        }

        String url = mList.get(position);
        // If loading fails, the image shows the cf4f4f4 colour resource instead.
        Glide.with(context).load(url).error(R.color.cf4f4f4).into(holder.iv_pic);
        // With no Handler no click listener is attached, so the delete area does nothing on tap; a
        // Handler set later needs a rebind to take effect.
        if (mHandler != null) {
            holder.rl_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = new Message();
                    message.what = 3;
                    message.arg1 = position;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so no row is bound before setList is called.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.rl_del)
        RelativeLayout rl_del;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public List<String> getmList() {
        return mList;
    }
}
