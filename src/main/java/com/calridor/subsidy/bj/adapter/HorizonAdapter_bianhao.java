/*
 * Shows a horizontal RecyclerView of distributor entries, each row with a picture loaded by Glide
 * and a caption built from two fields of the entry. The caller supplies the list with setList,
 * sets edit mode with isCanEdit, and may attach a Handler and an item click listener. All of these
 * are read only at bind time, so a change shows on rows bound after it. In edit mode each row's
 * delete icon posts a message to the Handler with what 1 and the row position as arg1, and whoever
 * owns that Handler does the removal.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.SingSelectbean;

import java.util.List;
import java.util.UUID;

public class HorizonAdapter_bianhao extends RecyclerView.Adapter<HorizonAdapter_bianhao.ViewHolder> {

    private LayoutInflater mInflater = null;
    private Context context = null;

    /**
     * Backing list, kept by reference as passed to setList; getItemCount treats null as an empty
     * list.
     */
    private List<SingSelectbean.Distributors> nstrings = null;

    public HorizonAdapter_bianhao(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Read in onBindViewHolder to decide whether the delete icon shows; rows already on screen
     * keep their look until they are bound again.
     */
    private boolean canEdit = false;

    public void isCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    //------点击事件------------
    private OnItemClickLisener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickLisener mOnItemClickLitener) {
        mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickLisener {
        public void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return nstrings == null ? 0 : nstrings.size();
    }

    /**
     * //设置删除按钮点击事件并发送消息
     */

    private Handler handler = null;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setList(List<SingSelectbean.Distributors> list) {
        this.nstrings = list;
    }

    /**
     * Turns null into an empty string so the caption checks treat a missing field like a blank
     * one; any other value goes through string concatenation, so the number 12 becomes "12".
     */
    private static String textOf(Object value) {
        return value == null ? "" : "" + value;
    }

    @Override
    public HorizonAdapter_bianhao.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_postimage, parent, false);
        ViewHolder holder = new HorizonAdapter_bianhao.ViewHolder(view);

        holder.iv_ID2 = (ImageView) view.findViewById(R.id.iv_ID2);
        holder.tv_ID222 = (TextView) view.findViewById(R.id.tv_ID222);
        holder.iv_ID2_del = (ImageView) view.findViewById(R.id.iv_ID2_del);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A new random signature on every bind, together with DiskCacheStrategy.NONE, gives Glide
        // a different cache key each time, so the picture is fetched again whenever the row is
        // bound.
        final String mingptp ="" + nstrings.get(position).getMingptp();
        //加载图片
        Glide.with(context).load(mingptp).crossFade()
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic)
                .into(holder.iv_ID2);

        String bianhao =  textOf(nstrings.get(position).getChucbh());
        String fadonji =  textOf(nstrings.get(position).getFadjh());
        // Caption cases: both fields set gives "A1/E9", only the first gives "A1", and an empty
        // first field hides the caption even when the second one has text.
        if(!TextUtils.isEmpty(bianhao) && !TextUtils.isEmpty(fadonji)){
            holder.tv_ID222.setVisibility(View.VISIBLE);
            holder.tv_ID222.setText(bianhao + "/" + fadonji);
        }else if(!TextUtils.isEmpty(bianhao) && TextUtils.isEmpty(fadonji)){
            holder.tv_ID222.setVisibility(View.VISIBLE);
            holder.tv_ID222.setText(bianhao);
        }else{
            holder.tv_ID222.setVisibility(View.GONE);
        }

        // When canEdit is false the delete button is hidden and its click handler cleared, so a
        // recycled holder does not keep a button from an earlier bind.
        if (canEdit) {
            holder.iv_ID2_del.setVisibility(View.VISIBLE);
            //删除按钮事件
            holder.iv_ID2_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when the row was bound, so the Handler gets
                    // the index the row had at its last bind.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
            });
        } else {
            holder.iv_ID2_del.setVisibility(View.GONE);
            holder.iv_ID2_del.setOnClickListener(null);
        }

        // The click reports the holder's position at click time, not the position captured at
        // bind, and passes the whole row view.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    //自定义View
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Filled once in onCreateViewHolder and reused on every bind of this holder.
         */
        ImageView iv_ID2;
        public TextView tv_ID222;
        ImageView iv_ID2_del;
    }
}
