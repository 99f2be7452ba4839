/*
 * Shows a horizontal strip of photos from a list of Baifei_bean entries, with one extra trailing
 * placeholder cell while edit mode is on. pid_list sets the list, isCanEdit switches the mode, and
 * setHandler and setOnItemClickLitener attach receivers. Both getItemCount and onBindViewHolder
 * read the mode and the list, so the caller has to refresh the adapter after changing either. In
 * edit mode a delete icon on each photo posts a message to the Handler with what 7 and the row
 * position as arg1.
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
import com.prileno.thirdlibrary.entity.Baifei_bean;

import java.util.ArrayList;
import java.util.UUID;

public class HorizontalImageAdapter_BaoFei extends RecyclerView.Adapter<HorizontalImageAdapter_BaoFei.ViewHolder> {

	private Context context;
	private LayoutInflater mInflater;

	private OnItemClickLisener mOnItemClickListener ;
    public void setOnItemClickLitener(OnItemClickLisener mOnItemClickLitener)
    {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickLisener{
        void onItemClick(View view , int position);
    }

    private boolean canEdit = false;

    public void isCanEdit(boolean canEdit){
        this.canEdit = canEdit;
    }
    private Handler handler = null;
    public void setHandler(Handler handler){
        this.handler = handler;
    }

	public HorizontalImageAdapter_BaoFei(Context context){
		mInflater=LayoutInflater.from(context);
		this.context=context;
	}

	@Override
	public int getItemCount() {
        // Outside edit mode the count is the list size, 0 for null. In edit mode one cell is
        // added, so 3 photos give 4 cells, and a null or empty list gives 1, the placeholder
        // alone.
        if(!canEdit) {
            return pic_list == null ? 0 : pic_list.size();
        }else{
            // 编辑状态下多出一项
            return (pic_list != null && pic_list.size() != 0)? pic_list.size() + 1 : 1 ;
        }
	}

	/**
	 * Set by reference through pid_list; null counts as no photos.
	 */
	private ArrayList<Baifei_bean> pic_list = null;


    /**
     * 传送图片
     * @param fp_pic_now
     */
    public void pid_list(ArrayList<Baifei_bean> fp_pic_now){
       this.pic_list = fp_pic_now;
    }
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_postimage, parent, false);
		ViewHolder holder = new ViewHolder(view);

		holder.iv_ID2 = (ImageView) view.findViewById(R.id.iv_ID2);
		holder.tv_ID222 = (TextView) view.findViewById(R.id.tv_ID222);
        holder.iv_ID2_del = (ImageView) view.findViewById(R.id.iv_ID2_del);

		return holder;
	}
	

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The extra edit-mode row has no backing item; it shows the add placeholder and no delete
        // button.
        try {
            // For 3 photos this branch takes position 3. Glide.clear cancels any load still
            // attached to the recycled view so it cannot replace the placeholder image later.
            if (pic_list == null  || position >= pic_list.size()) {
                Glide.clear(holder.iv_ID2);
                holder.iv_ID2.setImageResource(R.mipmap.bg_def_photo);
                holder.iv_ID2_del.setVisibility(View.GONE);
            } else {
                // An empty or null picture location skips loading and shows the default picture
                // with no delete icon.
                String path = pic_list.get(position).getPingztp();
                if (!TextUtils.isEmpty(path)) {
                    //加载图片
                    Glide.with(context).load(path).crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic)
                            .into(holder.iv_ID2);

                    // The delete icon appears only in edit mode and only for entries that have a
                    // picture.
                    if (canEdit) {
                        holder.iv_ID2_del.setVisibility(View.VISIBLE);
                        //删除按钮事件
                        holder.iv_ID2_del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // what 7 tells the Handler this is a photo delete; arg1 is the
                                // position the row was bound at.
                                Message message= new Message();
                                message.what = 7;
                                message.arg1 = position;
                                handler.sendMessage(message);
                            }
                        });
                    } else {
                        holder.iv_ID2_del.setVisibility(View.GONE);
                    }

                } else {
                    // Stops any pending load from an earlier bind of this view before the default
                    // picture is set directly.
                    Glide.clear(holder.iv_ID2);
                    holder.iv_ID2.setImageResource(R.mipmap.default_chaxu_pic);
                    holder.iv_ID2_del.setVisibility(View.GONE);
                }
            }
        }catch(Exception e){

        }

		// The placeholder cell also reports clicks, with a position equal to the list size, for
		// example 3 when there are 3 photos.
		if(mOnItemClickListener != null ){
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getPosition();
					mOnItemClickListener.onItemClick(holder.itemView, pos);
				}
			});
		}


	}


	//自定义ViewHolder
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView iv_ID2;
		public TextView tv_ID222;
        public ImageView iv_ID2_del;
		public ViewHolder(View view) {
			super(view);
		}
	}
}
