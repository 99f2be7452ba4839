/*
 * Shows AddMachineSureResult entries in a RecyclerView, one item_apply_details_machine row each,
 * with a Glide-loaded photo and three text lines. The setters only store values that are read when
 * rows are bound, so the list, the delete flag, the Handler and the click listener apply to rows
 * bound afterwards. A tap on the delete area sends the Handler a message with what 1 and the row
 * position, and a tap on the row goes to the listener with the same position.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.util.List;

public class MyApplyDetailsMachineAdapter extends RecyclerView.Adapter<MyApplyDetailsMachineAdapter.ViewHolder>{

    private Context context = null;
    private LayoutInflater inflater = null;
    private List<AddMachineSureResult> mList = null;
    private Handler handler = null;
    private MyItemClickListener clickListener = null;
    /**
     * Defaults to true, so the delete area shows until isCanDel(false) is called.
     */
    private boolean canDel  =true;

    public  void isCanDel(boolean canCel){
        this.canDel = canCel;
    }

    public void setOnItemClick(MyItemClickListener click){
        this.clickListener  = click;
    }

    public void initHandler(Handler handler){
        this.handler  = handler;
    }

    public MyApplyDetailsMachineAdapter(Context context,List<AddMachineSureResult> list) {
        this.context  = context;
        this.inflater  = LayoutInflater.from(context);
        this.mList  = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = inflater.inflate(R.layout.item_apply_details_machine,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // ButterKnife.bind fills the holder's annotated view fields from the inflated row before
        // the holder is returned.
        ButterKnife.bind(viewHolder,view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AddMachineSureResult result = mList.get(position);

        String name = result.getName();
        String model = result.getModel();
        String url  = result.getRenjhy();
        String number  = result.getChucbh();
        String fdjnumber = result.getFadjh();

        // Name and model are joined with no separator, so name "A" and model "B" give "AB", and a
        // null part prints as "null".
        holder.tv_number.setText(name+model);
        holder.tv_machine_type.setText("机具编号："+number);
        holder.tv_price.setText("发动机号："+fdjnumber);

        Glide.with(context).load(url).into(holder.iv_pic);
        // Visibility is set in both branches because holders are recycled and may keep the state
        // of an earlier row.
        if (canDel){
            holder.ll_del.setVisibility(View.VISIBLE);
        }else {
            holder.ll_del.setVisibility(View.GONE);
        }

        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what  = 1;
                // arg1 carries the position passed to this bind, and the Handler must map it back
                // to mList; without a Handler the tap does nothing.
                message.arg1  = position;
                if (handler!=null){
                    handler.sendMessage(message);
                }
            }
        });

        if (clickListener!=null){

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v,position);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return mList==null?0:mList.size();
    }

    public void setNotifyData(List<AddMachineSureResult> list){
        // Only swaps the reference, so a notify call is still needed for the RecyclerView to
        // redraw.
        this.mList = list;
    }

    public List<AddMachineSureResult> getmList(){
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_machine_photo)
        ImageView iv_pic;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_machine_type)
        TextView tv_machine_type;
        @BindView(R.id.tv_subsidy_price)
        TextView tv_price;
        @BindView(R.id.ll_del)
        LinearLayout ll_del;

        @BindView(R.id.tv_mingpai)
        TextView tv_mingpai;
        @BindView(R.id.tv_xingxi)
        TextView tv_xingxi;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
