/*
 * Pages through full-screen photos in a ViewPager, one inflated item_myphoto layout per page, with
 * images taken from a list of PhotoContentBean. The page count comes from the PhotoView array
 * length, while image paths come from the bean list at the same index, so the list must be at
 * least as long as the array. Calling ifchuc(1) before pages are created switches on an extra
 * button row whose text shows two fields of the bean. Tapping the photo closes the hosting
 * Activity, and each page's layout view is the key object returned to the pager.
 */
package com.calridor.subsidy.bj.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.tools.ScreenTools;
import com.cyrivia.mylibrary.view.photoview.PhotoView;
import com.cyrivia.mylibrary.view.photoview.PhotoViewAttacher;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.PhotoContentBean;

import java.util.List;
import java.util.UUID;

public class BigPhotoAdapter extends PagerAdapter {
	private List<PhotoContentBean> mList = null;
	private Context mContext = null;
	/**
	 * Only its length is read here; it fixes how many pages the pager reports.
	 */
	private PhotoView[] mImageViews; 
	/**
	 * Screen width in pixels, used to size every loaded image to width by two thirds of width.
	 */
	private int mScreenWidth = 0;  
    /**
     * Overwritten by every instantiateItem call, so after paging it refers to the most recently
     * created page's photo view, not necessarily the visible one.
     */
    private PhotoView imageView = null;
    /**
     * Page mode flag: 1 shows the button row. It is read when each page is created, so a change
     * affects only pages made afterwards.
     */
    private int if_chuc=0;
    
    private Button btn_fapiao=null;
	public BigPhotoAdapter(List<PhotoContentBean> mList,
			PhotoView[] mImageViews,Context context) {
		this.mList=mList;
		this.mContext=context;
		this.mImageViews=mImageViews;
		mScreenWidth=ScreenTools.getScreenWidthPix(mContext); 
	}

	public void ifchuc(int fapiao) {
		this.if_chuc=fapiao;
	}

	public int getCount() {
		return mImageViews.length;  
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// This works because instantiateItem returns the inflated layout itself as the page key.
		return arg0==arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		// This removes the inflated layout that instantiateItem added and returned.
		container.removeView((View) object); 
	}

	
	@Override
	public Object instantiateItem(ViewGroup arg0, int arg1) {
		View imageLayout = null;

		try {
			 imageLayout =LayoutInflater.from(mContext)
			.inflate(R.layout.item_myphoto, arg0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		assert imageLayout != null;
		imageView = (PhotoView) imageLayout.findViewById(R.id.image);    
		if(1==if_chuc){
			RelativeLayout rl_btn=(RelativeLayout) imageLayout.findViewById(R.id.rl_btn);
			rl_btn.setVisibility(View.VISIBLE);
			btn_fapiao = (Button)imageLayout.findViewById(R.id.btn_fapiao);
		}
		imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
			
			// The cast requires the adapter to have been built with an Activity context; the tap
			// ends that Activity.
			@Override
			public void onViewTap(View view, float x, float y) {
				((Activity)mContext).finish();
			}
		});
		if (mContext!=null) {
			String localPath=mList.get(arg1).getLocalPath();
			String picPath=mList.get(arg1).getCompressPath();
			if (null!=localPath&&!"".equals(localPath)) {
				Glide.with(mContext).load("file://"+localPath).crossFade()
				.signature(new StringSignature(UUID.randomUUID().toString()))
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.override(mScreenWidth, mScreenWidth*2/3)
				.into(imageView);
			}else if(null!=picPath&&!"".equals(picPath)){
				// Only this branch sets an error placeholder; when both paths are null or empty,
				// no image load starts for the page.
				Glide.with(mContext).load(picPath).crossFade()
				.signature(new StringSignature(UUID.randomUUID().toString()))
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.override(mScreenWidth, mScreenWidth*2/3)
				.error(R.mipmap.default_chaxu_pic)
				.into(imageView);
			}
			//如果是查询发票把发票的信息放到按钮上
			if(1==if_chuc){
				// A null value becomes an empty string, so the isEmpty checks below skip it.
				String bianhao=mList.get(arg1).getChucbh()==null?"":""+mList.get(arg1).getChucbh();
				String fadonji=mList.get(arg1).getFadjh()==null?"":""+mList.get(arg1).getFadjh();
				// With both values the text is the two joined by a slash. With only the first
				// value the text is that value alone. An empty first value leaves the button text
				// as the layout set it.
				if (!TextUtils.isEmpty(bianhao)&&!TextUtils.isEmpty(fadonji)) {
					btn_fapiao.setText(bianhao+"/"+fadonji);
				}else if(!TextUtils.isEmpty(bianhao)&&TextUtils.isEmpty(fadonji)){
					btn_fapiao.setText(bianhao);
				}
				
			}
		}
		// The photo view carries its page position as its id; for example, the third page's photo
		// gets id 2.
		imageView.setId(arg1);    
		// The layout is inserted at child index 0 of the container, and the same view is returned
		// so destroyItem can remove it later.
		arg0.addView(imageLayout,0);  
		return imageLayout;
		
	}

}
