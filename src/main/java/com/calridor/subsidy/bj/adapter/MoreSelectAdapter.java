/*
 * Backs a ListView of distributor entries shown for multiple selection, each row as one line of
 * text with a check image. Which rows look selected is not stored here. getView asks the ListView
 * passed to the constructor through isItemChecked, so that ListView's choice state sets each row's
 * colour and image. A row's look changes only when getView runs for it again.
 */
package com.calridor.subsidy.bj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.SingSelectbean;

import java.util.ArrayList;

/**
 * 1.分类内Adapter
 *
 */
public class MoreSelectAdapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<SingSelectbean.Distributors> mList = null ;
	private LayoutInflater mFlater = null;
  private ListView mListView = null;

	public MoreSelectAdapter(Context context, ListView listView){
		mContext = context;
		mFlater = LayoutInflater.from(context);
     mListView = listView;
	}



	public void setList(ArrayList<SingSelectbean.Distributors> mcategory_lists){
		mList = mcategory_lists;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The holder is kept in the view tag, so a recycled row skips the text view lookup.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mFlater.inflate(R.layout.item_moreselect, null);
			holder.textView = (TextView)convertView.findViewById(R.id.titleText);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// 20 pixels of left padding, applied again on every call.
		holder.textView.setPadding(20 , 0 , 0 ,0);
       // A null field is taken as empty; with an empty second field the check below shows the
       // name alone.
       String name = mList.get(position).getChucbh() == null ? "" : "" + mList.get(position).getChucbh();
       String shengbt = mList.get(position).getFadjh() == null ? "" : "" + mList.get(position).getFadjh();
		if("".equals(shengbt) || shengbt == null){
			holder.textView.setText(name);
		}else {
			holder.textView.setText(name + "/" + shengbt);
		}

		// The check image is looked up on every call instead of being kept in the holder from the
		// first inflate.
		holder.choicedImage = (ImageView) convertView.findViewById(R.id.arrowImage);

		updateBackground(position, convertView, holder.choicedImage, holder.textView);

		return convertView;
	}

	class ViewHolder {
		TextView textView;
		public ImageView choicedImage;
	}

	@SuppressLint("NewApi")
	public void updateBackground(int position, View view, ImageView v, TextView textView) {
		// Checked rows get green text 0xFF01AE66 and the agree image; unchecked rows get grey text
		// 0xFF666666 and the disagree image.
		if (mListView.isItemChecked(position)) {
			textView.setTextColor(0xFF01AE66);
			v.setBackgroundResource(R.mipmap.bt_agree);
		} else {
			textView.setTextColor(0xFF666666);
			v.setBackgroundResource(R.mipmap.bt_disagree);
		}
	}

}
