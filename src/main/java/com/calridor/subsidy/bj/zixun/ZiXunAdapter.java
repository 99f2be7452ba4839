/*
 * Shows NewsListBean rows with a title, an author with whitespace removed, a date formatted as
 * yyyy-MM-dd, a thumbnail, and a top or hot badge. The adapter keeps the list reference it is
 * given. setListData swaps that reference, setModeData appends into the list, and
 * getMessagelist_Item returns it so a click position can be turned back into an item. Rows are
 * filled only when a click listener is set, so setOnItemClick must be called before rows are
 * bound.
 */
package com.calridor.subsidy.bj.zixun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.zixun.bean.NewsListBean;

import java.util.List;

public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ViewHolder> {

    // 引用外部数据
    private Context mContext = null;
    /**
     * Shared with the caller, who may pass the same list object; setModeData adds to it in place.
     */
    private List<NewsListBean> mList = null;
    private MyItemClickListener mItemClick = null;

    public ZiXunAdapter(Context context, List<NewsListBean> list) {
        mContext = context;
        mList = list;
    }

    // 为每个控件设置监听事件
    public void setOnItemClick(MyItemClickListener click) {
        mItemClick = click;
    }

    @Override
    public ZiXunAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_pic_recoder_news, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ZiXunAdapter.ViewHolder holder, final int position) {

        // 对控件的监听
        if (mItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, so it must be
                    // looked up in the same list that was bound.
                    mItemClick.onItemClick(holder.itemView, position);
                }
            });

            // 标题
            String title = mList.get(position).getTitle();
            // 创建时间
            String created = mList.get(position).getCreated();
            // An empty title is set too, so a recycled holder does not keep the previous row's text.
            holder.tv_title.setText(title);

            // 作者
            String nickname = mList.get(position).getNickname();
            if (TextUtils.isEmpty(nickname)) {
                holder.tv_autor.setVisibility(View.GONE);
            } else {
                // 去除字符串中所有的空格
                nickname = nickname.replaceAll("\\s*", "");
                holder.tv_autor.setVisibility(View.VISIBLE);
                holder.tv_autor.setText(nickname);
            }

            // Only a non-empty date is reformatted; null or empty is set as it is, which also
            // clears text left by a recycled row.
            if (!TextUtils.isEmpty(created)) {
                created = Tools.getStrTime(created, "yyyy-MM-dd");
            }
            holder.tv_time.setText(created);

            // 缩略图
            String thumb = mList.get(position).getThumb_180x120();
            // An empty thumb is still loaded, so the default picture replaces the one a recycled
            // holder kept.
            Glide.with(mContext).load(thumb).error(R.mipmap.default_chaxu_pic).into(holder.iv_pic);

            String hot = mList.get(position).getHot();
            // Top is checked before hot, so an item with both set to "10" shows only the top
            // badge. Both values must be non-null, because equals is called on them.
            if (mList.get(position).getTop().equals("10")) {
                // 置顶
                holder.rl_top.setVisibility(View.VISIBLE);
                holder.rl_hot.setVisibility(View.GONE);
            } else if (hot.equals("10")) {
                // 为头条
                holder.rl_hot.setVisibility(View.VISIBLE);
                holder.rl_top.setVisibility(View.GONE);
            } else {
                // 置顶和头条都为false时
                holder.rl_top.setVisibility(View.GONE);
                holder.rl_hot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Unlike Details_Tuijian_adapter, the list must not be null here.
        return mList.size();
    }

    public void setModeData(List<NewsListBean> list) {
        // Appends into the current list object, which NewsListFragment also holds as its first
        // page list; the caller must notify the adapter afterwards.
        mList.addAll(list);
    }

    public void setListData(List<NewsListBean> list) {
        // Only the reference changes; the caller must call notifyDataSetChanged for rows to show
        // the new list.
        mList = list;
    }

    public List<NewsListBean> getMessagelist_Item() {
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_autor, tv_time, tv_title;
        private ImageView iv_pic;
        private RelativeLayout rl_hot, rl_top;

        public ViewHolder(View view) {
            super(view);

            rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
            rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
            tv_autor = (TextView) view.findViewById(R.id.tv_author);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_title = (TextView) view.findViewById(R.id.tv_summery);
        }
    }
}
