/*
 * Shows a list of Deticalrelations items as rows with title, author, formatted publish time and
 * thumbnail, and reports row taps with their position. The adapter holds the list reference passed
 * to its constructor and reads it on every bind. A null list is shown as empty. The click listener
 * must be set before rows are bound for those rows to react to taps.
 */
package com.calridor.subsidy.bj.zixun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.zixun.bean.Deticalrelations;

import java.util.List;

public class Details_Tuijian_adapter extends RecyclerView.Adapter<Details_Tuijian_adapter.ViewHolder> {
    private LayoutInflater mInflater = null;
    private Context context = null;
    private List<Deticalrelations> mlist_Best = null;
    /**
     * Read at bind time, so a listener set after rows are bound only reaches them once they are
     * bound again.
     */
    private MyItemClickListener clickListener = null;//创建回调接口

    public Details_Tuijian_adapter(Context mcontext, List<Deticalrelations> list_Best) {
        context = mcontext;
        mInflater = LayoutInflater.from(context);
        mlist_Best = list_Best;
    }

    /**
     * 设置监听
     * 创建set方法
     */
    public void setOnItemClick(MyItemClickListener click) {
        clickListener = click;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int positions) {

        String created = mlist_Best.get(positions).getCreated();// 发布时间
        String nickname = mlist_Best.get(positions).getNickname();// 发布人
        String title = mlist_Best.get(positions).getTitle();// 标签标题；
        if ("".equals(title)) {
            title = mlist_Best.get(positions).getTitle();
        }
        holder.tv_title.setText(title);
        holder.tv_autor.setText(nickname);

        // Only a non-empty date goes through Tools.getStandardDate; a null or empty value is put
        // on the view as it is.
        if (created != null && !"".equals(created)) {
            created = Tools.getStandardDate(created);
        }
        holder.tv_time.setText(created);

        String thumb = mlist_Best.get(positions).getThumb(); // 标签图片；
        // When the thumbnail fails to load, Glide shows the default picture, so a row never keeps
        // an image from an earlier item.
        Glide.with(context).load(thumb).error(R.mipmap.default_chaxu_pic).into(holder.iv_pic);

        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when the row was bound, so it is valid only
                    // while the list keeps that order.
                    clickListener.onItemClick(view, positions);
                }

            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pic_recoder_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows rather than throwing.
        return mlist_Best == null ? 0 : mlist_Best.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_autor, tv_comment_num, tv_time, tv_title;
        private ImageView iv_pic;

        /**
         * Views are looked up once per inflated row and reused on every bind. The title goes into
         * the tv_summery view of the shared row layout.
         */
        public ViewHolder(View view) {
            super(view);

            tv_autor = (TextView) view.findViewById(R.id.tv_author);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_title = (TextView) view.findViewById(R.id.tv_summery);
        }
    }

}
