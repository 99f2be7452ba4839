/*
 * Shows one RecyclerView row per OperationMachineBean, with a title built from its name and count
 * and a grid of its photos. onCreateViewHolder inflates item_machine. onBindViewHolder fills the
 * title, feeds the photo paths to a MachinePicAdapter kept on the holder, and wires grid taps to
 * open BigPhotoAct with that row's photos. The constructor keeps the list it is given rather than
 * copying it, so setModeData appends to the caller's list, and the caller must notify the adapter
 * afterwards.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.view.NoScrollViewGridView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.entity.OperationMachineBean;
import com.calridor.subsidy.bj.entity.PhotoContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicesDetailAdapter extends RecyclerView.Adapter<ServicesDetailAdapter.ViewHolder> {

    private Context mContext = null;
    private List<OperationMachineBean> mList = null;
    private LayoutInflater mInflater = null;
    private boolean isDetails=true;
    /**
     * Overwritten on every bind, so it only holds the photos of the most recently bound row; click
     * handlers use the reference they captured instead.
     */
    private List<PhotoContentBean> pic=null;
    public ServicesDetailAdapter(Context context,List<OperationMachineBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_machine, parent, false);
        ViewHolder holder =new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The title joins name and count, e.g. name "Plough" with number 3 gives "Plough(3台)".
        final String name=mList.get(position).getName();
        LogTools.e("dev===="+mList.get(position).getName());
        final int number=mList.get(position).getNumber();
        holder.tv_name.setText(name+"("+number+"台)");
        List<String> picList=mList.get(position).getPhotos();
        pic=new ArrayList<>();
        // each row keeps its own photo list for the click handler
        final List<PhotoContentBean> rowPics=pic;
        // Rows with a null or empty photo list clear the grid and its click handler, so a recycled
        // holder does not keep the previous row's photos.
        if(picList!=null&&picList.size()!=0){
            // Each path becomes a PhotoContentBean with an empty local path and the path as its
            // compress path, in picList order, so grid position i matches bean i in the click
            // handler.
            for(int i=0;i<picList.size();i++){
                PhotoContentBean bean=new PhotoContentBean();
                bean.setLocalPath("");
                bean.setCompressPath(picList.get(i));
                pic.add(bean);
            }
            // The grid adapter is created on a holder's first bind with photos and then reused
            // with only its data swapped, so recycled rows do not build a new adapter.
            if(holder.adapter==null){
                holder.adapter=new MachinePicAdapter(mContext,picList);
                holder.gd_view.setAdapter(holder.adapter);
            }else{
                holder.adapter.setNotifyData(picList);
                holder.adapter.notifyDataSetChanged();
            }
            // The listener is replaced on every bind that has photos, so a tap always uses the
            // rowPics of the row currently shown.
            holder.gd_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent=new Intent();
                    // The position picks which photo BigPhotoAct opens first, and the list is passed
                    // as Serializable in the intent.
                    intent.putExtra("canEdit",1);
                    intent.putExtra("position",i);
                    intent.putExtra("list", (Serializable) rowPics);
                    intent.setClass(mContext, BigPhotoAct.class);
                    mContext.startActivity(intent);
                }
            });
        }else{
            if(holder.adapter!=null){
                holder.adapter.setNotifyData(new ArrayList<String>());
                holder.adapter.notifyDataSetChanged();
            }
            holder.gd_view.setOnItemClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        NoScrollViewGridView gd_view;
        /**
         * Stays null until this holder is first bound to a row that has photos.
         */
        MachinePicAdapter adapter=null;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.nameText);
            gd_view=(NoScrollViewGridView) view.findViewById(R.id.gridView);
        }
    }

    /**
     * Appends to the held list without notifying the adapter; if the constructor was given a null
     * list, this throws NullPointerException.
     */
    public void setModeData(List<OperationMachineBean> list) {
        mList.addAll(list);
    }
}
