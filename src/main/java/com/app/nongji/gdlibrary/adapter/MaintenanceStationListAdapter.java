/*
 * Binds nearby garage records to rows with a name, a distance in km and three optional lines for
 * founding time, brands and categories. Each optional line's container is hidden when its value is
 * empty. The call button opens the dialer with the garage phone, or shows a toast when none is
 * given. The navigation button sends a message with what=0 and the row index in arg1 to the
 * handler from the constructor. A whole-row click reaches the MyItemClickListener only when one
 * was set before binding.
 */
package com.app.nongji.gdlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.entity.MaintenanceStationResult;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.view.MyItemClickListener;

import java.util.List;

/**
 * 附近维修站列表
 */
public class MaintenanceStationListAdapter extends RecyclerView.Adapter<MaintenanceStationListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list. setNotifyData swaps it for the caller's list and setModeData adds into it, so
     * it must be non-null before appending.
     */
    private List<MaintenanceStationResult.Garages> mList;
    private LayoutInflater inflater = null;
    private Handler handler = null;
    /**
     * Null until setOnItemClick is called; rows bound while it is null get no row click handler
     * from this adapter.
     */
    private MyItemClickListener clickListener = null;

    public MaintenanceStationListAdapter(Context context, List<MaintenanceStationResult.Garages> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
    }

    public void setOnItemClick(MyItemClickListener click){
        // Takes effect only for rows bound after this call, because the listener is attached
        // during onBindViewHolder.
        clickListener = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg) {
        View v = inflater.inflate(R.layout.item_maintenance_station, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MaintenanceStationResult.Garages garages = mList.get(position);
        String name = garages.getName();
        String distance = garages.getDistance();
        String time = garages.getFounded_in();
        String brand = garages.getBrands();
        String type = garages.getCategories();
        if(!TextUtils.isEmpty(name)){
            holder.tv_name.setText(name);
        } else{
            holder.tv_name.setText("");
        }
        // The distance text is shown as received with km appended, so "3.2" is displayed as
        // "3.2km"; no unit conversion is done.
        if(!TextUtils.isEmpty(distance)){
            // An empty distance clears the text so nothing of an earlier item stays in this holder.
            holder.tv_distance.setText(distance+"km");
        } else{
            holder.tv_distance.setText("");
        }
        // Optional fields hide their whole line with GONE, so the row shrinks instead of showing
        // an empty labelled line. VISIBLE is set again because a reused holder may have been
        // hidden for an earlier item.
        if(!TextUtils.isEmpty(time)){
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(time);
        } else{
            holder.ll_time.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(brand)){
            holder.ll_brand.setVisibility(View.VISIBLE);
            holder.tv_brand.setText(brand);
        } else{
            holder.ll_brand.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(type)){
            holder.ll_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText(type);
        } else{
            holder.ll_type.setVisibility(View.GONE);
        }
        holder.rl_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is read at click time from mList, using the position captured when
                // this row was bound.
                String call = mList.get(position).getPhone();
                if(TextUtils.isEmpty(call)){
                    ShowMessage.showToast(context, "暂未提供联系方式");
                } else{
                    // 调用本地拨打电话
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+call));
                    context.startActivity(intent);
                }
            }
        });
        holder.rl_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = new Message();
                // what=0 marks a navigation request and arg1 carries the row index; for example,
                // the first row sends arg1=0.
                msg.what = 0;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });
        // Rows bound while no listener is set keep whatever click handler their holder had from an
        // earlier bind, or none.
        if(clickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bound position, which the caller can use as an index into
                    // getmList.
                    clickListener.onItemClick(view,position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_distance, tv_time, tv_brand, tv_type;
        RelativeLayout rl_navi, rl_call;
        LinearLayout ll_time, ll_brand, ll_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_brand = (TextView) itemView.findViewById(R.id.tv_brand);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            rl_navi = (RelativeLayout) itemView.findViewById(R.id.rl_navi);
            rl_call = (RelativeLayout) itemView.findViewById(R.id.rl_call);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);
            ll_brand = (LinearLayout) itemView.findViewById(R.id.ll_brand);
            ll_type = (LinearLayout) itemView.findViewById(R.id.ll_type);
        }
    }
    public List<MaintenanceStationResult.Garages> getmList(){
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return (mList == null) ? 0 : mList.size();
    }

    /**
     * 将数据添加到自己的集合
     */
    public void setModeData(List<MaintenanceStationResult.Garages> list){
        // Appends in place. The adapter does not notify itself, so callers must call
        // notifyDataSetChanged after this.
        mList.addAll(list);
    }
    /**
     * 替换当前数据集合
     */
    public void setNotifyData(List<MaintenanceStationResult.Garages> list){
        // Keeps a reference to the caller's list rather than copying it.
        mList = list;
    }

}
