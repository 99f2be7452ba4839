/*
 * Shows the home screen's top-level menu as a list of sections, each with a title and its own
 * three-column grid of entries. Every section is a map: its "name" value is the title and its
 * "list" value is the list of maps handed to a new HomeImageAdapter. Clicks on a grid entry are
 * not handled here. They are forwarded to the Handler given to the constructor, as a message
 * carrying both the section and entry positions.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;

import java.util.List;
import java.util.Map;

/**
 * 主页面一级菜单显示adapter
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder>{
    private Context context=null;
    private List<Map<String,Object>> mList=null;
    private LayoutInflater inflater=null;
    private Handler mHandler=null;
    public HomeAdapter(Context context,List<Map<String,Object>> list,Handler handler) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
        this.mHandler=handler;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(R.layout.item_home_grid,parent,false);
        HomeAdapter.ViewHolder viewHolder=new HomeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.ViewHolder holder,final int position) {
        // String concatenation turns a missing name into the text "null" rather than throwing.
        holder.tv_title.setText(mList.get(position).get("name")+"");
         // Unchecked cast: the "list" value must be a List of maps, or a ClassCastException
         // follows.
         List<Map<String, Object>> list=(List<Map<String, Object>>) mList.get(position).get("list");
        // A new inner adapter and grid manager are built on every bind, so a recycled row shows
        // the section at its current position.
        final HomeImageAdapter adapter=new HomeImageAdapter(context,list);
        GridLayoutManager gridLayout=new GridLayoutManager(context,3);
        holder.rl_view.setLayoutManager(gridLayout);
        ViewGroup.LayoutParams layoutParams=holder.rl_view.getLayoutParams();
        holder.rl_view.setLayoutParams(layoutParams);
        holder.rl_view.setAdapter(adapter);
        adapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Message message=new Message();
                message.what=0;
                // arg1 is the section position and arg2 the entry position inside it. For example,
                // the third entry of the second section sends what=0, arg1=1, arg2=2. The Handler
                // must be non-null by the time of the click.
                message.arg1=position;
                message.arg2=postion;
                mHandler.sendMessage(message);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the section list reference without notifying the RecyclerView.
     */
    public void setNotifyData(List<Map<String,Object>> data){
        this.mList=data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_title;
        public RecyclerView rl_view;
        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_title=(TextView)itemView.findViewById(R.id.title);
            this.rl_view=(RecyclerView) itemView.findViewById(R.id.rc_view);
        }
    }
}
