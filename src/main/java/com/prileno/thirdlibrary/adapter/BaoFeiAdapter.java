/*
 * Shows a list of `BFBean` entries in `item_baofei` rows: a picture, a number, a machine type and
 * a subsidy amount, each with an optional delete area. The caller supplies the data through
 * `setNotifiList`. It wires the delete action through `setHandler`, which receives a message with
 * `what = 2` and the row position. Row taps go through `setOnItemClick`. None of the setters
 * refresh the list, so the caller must notify the adapter after changing data or the delete flag.
 */
package com.prileno.thirdlibrary.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BFBean;

import java.util.List;
import java.util.UUID;

public class BaoFeiAdapter extends RecyclerView.Adapter<BaoFeiAdapter.ViewHolder> {

    private List<BFBean> mList;

    private  Context context ;

    /**
     * Defaults to false, so delete areas stay hidden until `ifCanDel(true)`.
     */
    private boolean candel=false;//标识是否可以删除

    /**
     * Receives delete taps. It must be set before any delete area can be tapped, because the click
     * code sends to it without a null check.
     */
    private Handler handler;//操作处理

    /**
     * While null, `onBindViewHolder` attaches no row click listener.
     */
    private MyItemClickListener clickListener=null;//点击事件监听

    private LayoutInflater mInflater;

    public BaoFeiAdapter( Context context ) {
        mInflater = LayoutInflater.from( context );
        this.context=context;
    }

    public void setOnItemClick(MyItemClickListener click)
    {
        this.clickListener=click;
    }


    public void setHandler( Handler handler){
        this.handler=handler;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before `setNotifiList`
        // is called.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Keeps the caller's list by reference without notifying; later changes to that list show up
     * on the next refresh.
     */
    public  void setNotifiList( List<BFBean> fp_pic_now ){
        this.mList=fp_pic_now;

    }

    /**
     * Only rows bound after this call pick up the new visibility.
     */
    public void ifCanDel( boolean canel ){
        this.candel=canel;
    }

    @Override
    public BaoFeiAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Subviews are looked up once per holder here, so `onBindViewHolder` only fills them.
        View view = mInflater.inflate( R.layout.item_baofei, parent, false );
        final ViewHolder holder = new ViewHolder(view);
        holder.iv_image=(ImageView) view.findViewById( R.id.iv_pic);
        holder.tv_name=(TextView) view.findViewById( R.id.tv_name);
        holder.tv_number=(TextView) view.findViewById( R.id.tv_number);
        holder.tv_price=(TextView) view.findViewById( R.id.tv_price);
        holder.rl_del=(RelativeLayout) view.findViewById( R.id.rl_del);

        return holder;
    }


    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position ) {
        // Visibility is set in both branches because recycled holders keep whatever an earlier
        // bind set.
        if( candel ){
            holder.rl_del.setVisibility( View.VISIBLE );
        }else{
            holder.rl_del.setVisibility( View.GONE );
        }

        // `position` must be within `mList`, whose size is what `getItemCount` reported.
        BFBean bean=mList.get( position );
        String pic=bean.getPingztp();
        // Text fields and click listeners are set on every bind; only the picture load depends
        // on the picture being non-empty.
        if( !TextUtils.isEmpty( pic ) ) {
            // A fresh random signature on every load, together with `DiskCacheStrategy.NONE`,
            // makes each bind fetch the picture again instead of reusing a cached copy. A failed
            // load shows `default_chaxu_pic`.
            Glide.with(context)
                    .load(  pic  )
                    .crossFade()
                    .signature( new StringSignature( UUID.randomUUID().toString() ) )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error( R.mipmap.default_chaxu_pic )
                    .into(  holder.iv_image );
        } else {
            // Clearing first cancels a load still pending from this holder's previous bind, so it
            // cannot overwrite the default picture set next.
            Glide.clear( holder.iv_image );
            holder.iv_image.setImageResource( R.mipmap.bg_def_photo );
        }

            // Empty values set the text to "" rather than skipping it, so a recycled row never
            // shows the previous entry's text.
            String name=bean.getPingzbh();
            if( !TextUtils.isEmpty( name ) )
                holder.tv_name.setText( "编号："+name  );
            else
                holder.tv_name.setText( "" );

            String number=bean.getBaofpm();
            if( !TextUtils.isEmpty( number ) )
                holder.tv_number.setText( "机具类型："+number  );
            else
                holder.tv_number.setText( "" );

            String price=bean.getButie();
            // For example, `butie` "300" displays as "补贴金额：300元".
            if( !TextUtils.isEmpty( price ) )
                holder.tv_price.setText( "补贴金额："+price+"元"  );
            else
                holder.tv_price.setText( "" );

            // `position` is captured at bind time, so the message carries the index the row had
            // when it was last bound.
            holder.rl_del.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                   Message message=new Message();
                    message.what=2;
                    message.arg1=position;
                    handler.sendMessage(message);
                }
            } );

            // With no listener set, a recycled holder keeps any row listener from an earlier bind.
            if(clickListener!=null){
                holder.itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        clickListener.onItemClick( view,position );
                    }
                } );
            }

    }

    /**
     * Plain holder whose public fields are assigned in `onCreateViewHolder` rather than in its
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {



        public ImageView iv_image;
        public TextView tv_name,tv_number,tv_price;
        public RelativeLayout rl_del;

        public ViewHolder(View arg0) {
            super(arg0);


        }


    }

    /**
     * Returns the adapter's own list reference, so callers can read or change the same list this
     * adapter displays.
     */
    public List<BFBean> getmList(){
        return mList;
    }


}
