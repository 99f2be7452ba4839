/*
 * Binds track records to rows showing date, total time, total mileage and total area, each as the
 * raw string from the record. A whole-row click goes to the MyItemClickListener set before
 * binding, along with the bound position. TrackListAct uses that position to read the record's
 * date from getmList. The owner replaces the list on refresh and appends to it on load-more, then
 * calls notifyDataSetChanged itself.
 */
package com.app.nongji.gdlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.entity.TrackListResult;
import com.cyrivia.mylibrary.view.MyItemClickListener;

import java.util.List;

public class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null while the adapter is attached, because getItemCount reads its size
     * directly.
     */
    private List<TrackListResult.DataBean> mList;
    private LayoutInflater inflater = null;
    private MyItemClickListener clickListener = null;

    public TrackListAdapter(Context context, List<TrackListResult.DataBean> list) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(MyItemClickListener click){
        clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg) {
        View v = inflater.inflate(R.layout.item_track_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Empty fields are cleared, so a reused holder does not keep values of an
        // earlier row.
        String date = mList.get(position).getDates();
        // Values are shown exactly as received, with no unit text added here.
        String mu = mList.get(position).getTotalArea();
        String kilo = mList.get(position).getTotalMileage();
        String time = mList.get(position).getTotalTime();
        if(!TextUtils.isEmpty(date)){
            holder.map_list_date.setText(date);
        }else{
            holder.map_list_date.setText("");
        }
        if(!TextUtils.isEmpty(time)){
            holder.map_list_time.setText(time);
        }else{
            holder.map_list_time.setText("");
        }
        if(!TextUtils.isEmpty(kilo)){
            holder.map_list_long.setText(kilo);
        }else{
            holder.map_list_long.setText("");
        }
        if(!TextUtils.isEmpty(mu)){
            holder.map_list_mu.setText(mu);
        }else{
            holder.map_list_mu.setText("");
        }
        // Rows bound while no listener is set keep whatever click handler their holder had from an
        // earlier bind, or none.
        if(clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time, matching an index into
                    // getmList.
                    clickListener.onItemClick(view,position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView map_list_date, map_list_time, map_list_long, map_list_mu;

        public ViewHolder(View itemView) {
            super(itemView);
            map_list_date = (TextView) itemView.findViewById(R.id.map_list_date);
            map_list_time = (TextView) itemView.findViewById(R.id.map_list_time);
            map_list_long = (TextView) itemView.findViewById(R.id.map_list_long);
            map_list_mu = (TextView) itemView.findViewById(R.id.map_list_mu);
        }
    }
    public List<TrackListResult.DataBean> getmList(){
        return mList;
    }

    @Override
    public int getItemCount() {
        // There is no null check here: the list given to the constructor or to setNotifyData must
        // not be null.
        return mList.size();
    }

    /**
     * 将数据添加到自己的集合
     */
    public void setModeData(List<TrackListResult.DataBean> list){
        // Appends in place after the existing rows; for example, 10 shown rows plus a page of 10
        // gives 20, with the new page at positions 10 to 19.
        mList.addAll(list);
    }
    /**
     * 替换当前数据集合
     */
    public void setNotifyData(List<TrackListResult.DataBean> list){
        // Keeps a reference to the caller's list rather than copying it, so the caller's list
        // becomes the one later appends go into.
        mList = list;
    }

}
