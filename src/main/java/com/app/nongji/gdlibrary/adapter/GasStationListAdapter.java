/*
 * Binds nearby PoiItem results to rows showing the title and an address joined from the province,
 * city, ad name and business area fields. Each row's call button opens the dialer with the item's
 * phone number, or shows a toast when it has none. Its navigation button posts a message with
 * what=0 and the row position in arg1 to the handler passed in. The owner replaces or appends the
 * list and must notify the adapter itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.app.nongji.gdlibrary.R;
import com.cyrivia.mylibrary.toast.ShowMessage;

import java.util.List;

/**
 * 附近加油站适配器
 */
public class GasStationListAdapter extends RecyclerView.Adapter<GasStationListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list. setNotifyData swaps it for the caller's list, and setModeData adds into it, so
     * it must be non-null and modifiable before appending.
     */
    private List<PoiItem> mList;
    private LayoutInflater inflater = null;
    /**
     * Receives the navigation messages built in onBindViewHolder.
     */
    private Handler handler = null;

    public GasStationListAdapter(Context context, List<PoiItem> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg) {
        View v = inflater.inflate(R.layout.item_gas_station, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Views are reused, so name and address are cleared when empty rather than keeping the
        // text of the earlier item bound to this holder.
        PoiItem poiItem = mList.get(position);
        String name = poiItem.getTitle();
        String address = poiItem.getProvinceName() +
                poiItem.getCityName() + poiItem.getAdName() + poiItem.getBusinessArea();
        if(!TextUtils.isEmpty(name)){
            holder.tv_name.setText(name);
        } else {
            holder.tv_name.setText("");
        }
        if(!TextUtils.isEmpty(address)){
            holder.tv_address.setText(address);
        } else {
            holder.tv_address.setText("");
        }
        holder.rl_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read at click time from mList, using the position captured when
                // this row was bound.
                String call = mList.get(position).getTel();
                if(TextUtils.isEmpty(call)){
                    ShowMessage.showToast(context, "暂未提供联系方式");
                } else{
                    // 调用本地拨打电话
                    Intent intent = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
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
                // tapping the third row sends arg1=2.
                msg.what = 0;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_address;
        RelativeLayout rl_navi, rl_call;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            rl_navi = (RelativeLayout) itemView.findViewById(R.id.rl_navi);
            rl_call = (RelativeLayout) itemView.findViewById(R.id.rl_call);

        }
    }
    public List<PoiItem> getmList(){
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
    public void setModeData(List<PoiItem> list){
        // Needs a non-null list. The adapter does not notify itself, so callers must call
        // notifyDataSetChanged after this.
        mList.addAll(list);
    }
    /**
     * 替换当前数据集合
     */
    public void setNotifyData(List<PoiItem> list){
        // Keeps a reference to the caller's list rather than copying it, so later changes to that
        // list show in the adapter.
        mList = list;
    }

}
