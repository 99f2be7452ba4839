/*
 * Builds full-screen drop-down filter popups that show below an anchor view: a single list, a
 * two-column list, and a separate two-column work-type list, all inflated from the same layout.
 * Call the matching init*View method before any init*Data or show* call, because those use the
 * list views and popups it creates. initArrow must also come first, since every show and dismiss
 * swaps the arrow image. Picks go back through the callback interfaces, which initCallBack and
 * initWorkTypeCallBack get by casting the host Activity or Fragment. The last parent ids and names
 * and the delivered bean are kept in shared fields.
 */
package com.cyrivia.mylibrary.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.adapter.FilterDoubleAdapter;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.tools.ScreenTools;
import com.cyrivia.mylibrary.view.MyPopWindow;

import java.util.ArrayList;
import java.util.List;

public class FilterUtils {
	private Context context = null;
	private MyPopWindow pop_single = null;
	private MyPopWindow pop_double = null;
	private MyPopWindow pop_work_type = null;
	private LayoutInflater inflater = null;
	/**
	 * Set by initArrow. It switches to the up image on show and back on dismiss, so it must be
	 * non-null before any popup is shown.
	 */
	private ImageView image_arrow  = null;
	private int screenWidth = 0;
	private int screenHeight = 0;

	private ListView mSingleListView = null;
	private FilterDoubleAdapter adapter_single = null;
	private FilterDoubleAdapter adapter_left = null;
	private FilterDoubleAdapter adapter_right = null;
	private FilterDoubleAdapter adapter_left_type = null;
	private FilterDoubleAdapter adapter_right_type = null;

	private ListView listView_left = null;
	private ListView listView_right = null;
	private ListView listView_left_type = null;
	private ListView listView_right_type = null;

	private List<FilterBean> list_left = null;
	/**
	 * The right-hand pane of the two-column popup. It is shown only when the chosen left row has
	 * children.
	 */
	private LinearLayout ll_right = null;//左右
	private LinearLayout ll_right_type = null;//左右
	private OnSingleDataCallBack singleDataCallBack = null;
	/**
	 * The bean most recently delivered from the double or work-type popup.
	 */
	private FilterBean resultBean = null;

	private OnLeftItemClickListener leftItemClickListener = null;// 左边点击接口
	private OnDoubleDataCallBack doubleDataCallBack = null;
	private OnWorkTypeDataCallBack workTypeDataCallBack = null;
	
	//状态
	private List<FilterBean> list_state = null;
	//标准作业类型
	private List<FilterBean> list_type = null;
	
	/**
	 * Id and name of the last work-type row tapped. They are copied into the synthetic "all" row
	 * of the right list.
	 */
	String typePid = "-1";
	String typePname = "";
	/**
	 * Id and name of the last left row tapped in the double popup.
	 */
	String pId = "";
	String pName = "";
	
	/**
	 * Screen size is read once here. Every popup is built at full screen width and height.
	 */
	public FilterUtils(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
		screenWidth = ScreenTools.getScreenWidthPix(context);
		screenHeight = ScreenTools.getScreenHeightPix(context);
	}
	public void initArrow(ImageView image){
		this.image_arrow = image;
	}
	
	/**设置排序方式*/
	public void initStateData(int yy) {
		list_state = new ArrayList<FilterBean>();
		FilterBean bean = new FilterBean();
		bean.setName("智能排序");;
		bean.setId("10");
		list_state.add(bean);
		
		FilterBean bean1 = new FilterBean();
		bean1.setName("距离最近");
		bean1.setId("20");
		list_state.add(bean1);

		FilterBean bean2 = new FilterBean();
		bean2.setName("最新发布");
		bean2.setId("30");
		list_state.add(bean2);

		FilterBean bean3 = new FilterBean();
		bean3.setName("评价最好");
		bean3.setId("40");
		list_state.add(bean3);
		initSingleData(list_state,yy);

	}


	/**设置分组状态*/
	public void initStatusData(int yy) {
		list_state = new ArrayList<FilterBean>();
		FilterBean bean = new FilterBean();
		bean.setName("全部");;
		bean.setId("");
		list_state.add(bean);
		
		FilterBean bean1 = new FilterBean();
		bean1.setName("待打表");
		bean1.setId("40");
		list_state.add(bean1);

		FilterBean bean2 = new FilterBean();
		bean2.setName("待审核");
		bean2.setId("10");
		list_state.add(bean2);

		FilterBean bean3 = new FilterBean();
		bean3.setName("公示");
		bean3.setId("20");
		list_state.add(bean3);

		FilterBean bean4 = new FilterBean();
		bean4.setName("作废");
		bean4.setId("0");
		list_state.add(bean4);
		initSingleData(list_state, yy);
	}
	/**设置申请时间排序*/
	public void initTimeData(int yy) {
		list_state = new ArrayList<FilterBean>();
		FilterBean bean1 = new FilterBean();
		bean1.setName("申请时间正序");
		bean1.setId("10");
		list_state.add(bean1);
		
		FilterBean bean2 = new FilterBean();
		bean2.setName("申请时间倒序");
		bean2.setId("20");
		list_state.add(bean2);
		initSingleData(list_state, yy);
	}
	
	
	/**
	 * Registers only the single-list callback. The context must implement OnSingleDataCallBack, or
	 * the cast throws ClassCastException.
	 */
	public void initCallBack(Context context){
		this.singleDataCallBack = (OnSingleDataCallBack)context;
	}
	/**
	 * Chooses the Fragment as host when one is given, and otherwise the context. That host must
	 * implement all three interfaces, or a cast fails.
	 */
	public void initCallBack(Context context,Fragment fragment){
		if(fragment==null){
			this.singleDataCallBack = (OnSingleDataCallBack)context;
			this.leftItemClickListener = (OnLeftItemClickListener)context;
			this.doubleDataCallBack = (OnDoubleDataCallBack)context;
		}else{
			this.singleDataCallBack = (OnSingleDataCallBack)fragment;
			this.leftItemClickListener = (OnLeftItemClickListener)fragment;
			this.doubleDataCallBack = (OnDoubleDataCallBack)fragment;
		}
	}
	public void initWorkTypeCallBack(Context context,Fragment fragment){
		if(fragment == null){
			this.workTypeDataCallBack = (OnWorkTypeDataCallBack)context;
		}else{
			this.workTypeDataCallBack = (OnWorkTypeDataCallBack)fragment;
		}
	}
	
	public void showSinglePop(View v){
		pop_single.showAsDropDown(v);
		setHeadImage(image_arrow,R.mipmap.up);
	}
	/**
	 * Uses the same popup as showSinglePop. Which options appear depends on which init*Data method
	 * bound the list last.
	 */
	public void showStatePop(View v){
		pop_single.showAsDropDown(v);
		setHeadImage(image_arrow,R.mipmap.up);
	}
	
	public void showDoublePop(View v){
		pop_double.showAsDropDown(v);
		setHeadImage(image_arrow,R.mipmap.up);
	}
	public void showWorkTypePop(View v){
		pop_work_type.showAsDropDown(v);
		setHeadImage(image_arrow,R.mipmap.up);
	}
	

	/**
	 * Calling this again after the first time only dismisses the existing popup and reuses it. The
	 * first call inflates the view and wires its back key, dismiss and item handlers.
	 */
	public void initSingleView(){
		if(pop_single!=null){
			pop_single.dismiss();
		}else{
			View view_single = inflater.inflate(R.layout.view_filter, null,false);
			mSingleListView = (ListView) view_single.findViewById(R.id.list_left);
			// The root must be focusable in touch mode to receive the back key handled below.
			view_single.setFocusable(true);
			view_single.setFocusableInTouchMode(true);
			pop_single = new MyPopWindow(view_single, screenWidth, screenHeight);
			pop_single.setFocusable(true);
			//设置弹框消失的时候的监听
			pop_single.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					setHeadImage(image_arrow,R.mipmap.xiala);
				}
			});
			view_single.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						pop_single.dismiss();
						return true;
					}
					return false;
				}
			});
			// Touches that no list consumes reach the root, for example on the empty area of the
			// full-screen popup. They close the popup. Returning false leaves the event
			// unconsumed.
			view_single.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					pop_single.dismiss();
					return false;
				}
			});
			mSingleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// The position indexes the adapter's own list, which is the list last passed
					// to initSingleData. The callback gets both the bean and its position.
					adapter_single.setSelectedPosition(position);
					pop_single.dismiss();
					FilterBean map = (FilterBean) adapter_single.getmList().get(position);
					if(singleDataCallBack!=null){
						singleDataCallBack.getSingleData(map,position);
					}
				}
			});
		}
	}
	/**
	 * Builds the same single popup as initSingleView, except that it does not call
	 * setFocusable(true) on the popup window.
	 */
	public void initInformationSinglePop(){
		if(pop_single!=null){
			pop_single.dismiss();
		}else{
			View view_single = inflater.inflate(R.layout.view_filter, null,false);
			mSingleListView = (ListView) view_single.findViewById(R.id.list_left);
			view_single.setFocusable(true);
			view_single.setFocusableInTouchMode(true);
			pop_single = new MyPopWindow(view_single, screenWidth, screenHeight);
			//设置弹框消失的时候的监听
			pop_single.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					setHeadImage(image_arrow,R.mipmap.xiala);
				}
			});
			view_single.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						pop_single.dismiss();
						return true;
					}
					return false;
				}
			});
			view_single.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					pop_single.dismiss();
					return false;
				}
			});
			mSingleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					adapter_single.setSelectedPosition(position);
					pop_single.dismiss();
					FilterBean map = (FilterBean) adapter_single.getmList().get(position);
					if(singleDataCallBack!=null){
						singleDataCallBack.getSingleData(map,position);
					}
				}
			});
		}
	}
	
	/**
	 * Builds the two-column popup once. Later calls only dismiss it. The left list, right list and
	 * right pane are looked up here for initLeftData and initRightData.
	 */
	public void initDoubleView(){
		if(pop_double!=null){
			pop_double.dismiss();
		}else{
			View left_view = inflater.inflate(R.layout.view_filter, null,false);
			left_view.setFocusable(true);
			left_view.setFocusableInTouchMode(true);
			pop_double = new MyPopWindow(left_view, screenWidth, screenHeight);
			pop_double.setFocusable(true);
			left_view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						pop_double.dismiss();
						return true;
					}
					return false;
				}
			});
			pop_double.setOnDismissListener(new PopupWindow.OnDismissListener() {
				public void onDismiss() {
					setHeadImage(image_arrow,R.mipmap.xiala);
				}
			});
			// Any touch that no child consumes closes the popup. The isShowing check skips
			// dismissing a popup that is already closed.
			left_view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					if(pop_double!=null&&pop_double.isShowing()){
						pop_double.dismiss();
					}
					return false;
				}
			});
			listView_left =  (ListView) left_view.findViewById(R.id.list_left);
			listView_right = (ListView) left_view.findViewById(R.id.list_right);
			ll_right = (LinearLayout) left_view.findViewById(R.id.ll_right);

		}
	}
	
	/**
	 * Same setup as initDoubleView, but on its own popup and views, so the work-type filter keeps
	 * its state apart from the double filter.
	 */
	public void initWorkTypeView(){
		if(pop_work_type!=null){
			pop_work_type.dismiss();
		}else{
			View left_view = inflater.inflate(R.layout.view_filter, null,false);
			left_view.setFocusable(true);
			left_view.setFocusableInTouchMode(true);
			pop_work_type = new MyPopWindow(left_view, screenWidth, screenHeight);
			pop_work_type.setFocusable(true);
			left_view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						pop_work_type.dismiss();
						return true;
					}
					return false;
				}
			});
			pop_work_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
				public void onDismiss() {
					setHeadImage(image_arrow,R.mipmap.xiala);
				}
			});
			left_view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					if(pop_work_type!=null&&pop_work_type.isShowing()){
						pop_work_type.dismiss();
					}
					return false;
				}
			});
			listView_left_type =  (ListView) left_view.findViewById(R.id.list_left);
			listView_right_type = (ListView) left_view.findViewById(R.id.list_right);
			ll_right_type = (LinearLayout) left_view.findViewById(R.id.ll_right);

		}
	}
	//标准作业点击
	public void initWorkTypeData(List<FilterBean> list){
	    this.list_type = list;
		adapter_left_type = new FilterDoubleAdapter(context, list_type);
		listView_left_type.setAdapter(adapter_left_type);
		adapter_left_type.setSelectedPosition(0);
		listView_left_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				adapter_left_type.setSelectedPosition(position);
				adapter_left_type.notifyDataSetChanged();
				typePid = list_type.get(position).getId();
			    typePname = list_type.get(position).getName();
			    // A copy of the bean's list, so the "全部" row added below stays out of the
			    // caller's data.
			    final List<FilterBean> operations = list_type.get(position).getOperations();
			    final List<FilterBean> list_right = operations == null ? null : new ArrayList<FilterBean>(operations);
			    // Example: a type with operations [A, B] gives the right list ["全部", A, B].
			    // Tapping row 0 then delivers a bean with id "-1" whose pId and pName are the
			    // tapped type's.
			    if (list_right != null&&list_right.size()!=0) {
			    	//设置全部
			    	FilterBean bean = new FilterBean();
			    	bean.setName("全部");
			    	bean.setpId(typePid);
			    	bean.setpName(typePname);
			    	bean.setId("-1");
			    	list_right.add(0, bean);
			    	ll_right_type.setVisibility(View.VISIBLE);
			    	// A new adapter and click listener are made on each left tap, so right clicks
			    	// always index the list_right built for this tap.
			    	adapter_right_type = new FilterDoubleAdapter(context, list_right);
					listView_right_type.setAdapter(adapter_right_type);
					listView_right_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							adapter_right_type.setSelectedPosition(position);
							pop_work_type.dismiss();
							resultBean = list_right.get(position);
							if(workTypeDataCallBack!=null){
								workTypeDataCallBack.getWorkTypeData(resultBean);
							}
						}
					});
				}else{
					ll_right_type.setVisibility(View.GONE);
					// With no operations, the left bean itself is the result. The callback runs
					// before the dismiss here, while on the right-list path the dismiss comes
					// first.
					resultBean = list_type.get(position);
					if(workTypeDataCallBack!=null){
						workTypeDataCallBack.getWorkTypeData(resultBean);
					}
					pop_work_type.dismiss();
				}
			}
		});
	}
	
	/**
	 * Replaces the adapter on each call. yy must be a valid index into list, because it marks the
	 * selected row.
	 */
	public void initSingleData(List<FilterBean> list,int yy){
		adapter_single = new FilterDoubleAdapter(context, list);
		mSingleListView.setAdapter(adapter_single);
		adapter_single.setSelectedPosition(yy);
	}
	
	/**
	 * Both show and dismiss go through here, so a null arrow throws NullPointerException.
	 */
	private void setHeadImage(ImageView image,int id){
		image.setBackgroundResource(id);
	}
	

	/**
	 * 初始化左侧列表数据
	 */
	public void initLeftData(final List<FilterBean> list_left){
		this.list_left = list_left;
		adapter_left = new FilterDoubleAdapter(context, list_left);
		listView_left.setAdapter(adapter_left);
		adapter_left.setSelectedPosition(0);
		listView_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter_left.setSelectedPosition(position);
				adapter_left.notifyDataSetChanged();
				pId = list_left.get(position).getId();
			    pName = list_left.get(position).getName();
				if(leftItemClickListener != null){
					leftItemClickListener.onLeftItemClick(pId, position);
				}
			}
		});
	}
	
	/**
	 * position indexes list_left, so it must be the left position reported by onLeftItemClick.
	 * With children, the right pane shows and a right tap delivers that child. With a null or
	 * empty list, the left bean is delivered and the popup closes.
	 */
	public void initRightData(final List<FilterBean> list_right ,int position){
	    if (list_right != null&&list_right.size()!=0) {
	    	ll_right.setVisibility(View.VISIBLE);
	    	adapter_right = new FilterDoubleAdapter(context, list_right);
			listView_right.setAdapter(adapter_right);
			listView_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					adapter_right.setSelectedPosition(position);
					pop_double.dismiss();
					resultBean = list_right.get(position);
					if(doubleDataCallBack!=null){
						doubleDataCallBack.getDoubleData(resultBean);
					}
				}
			});
		}else{
			ll_right.setVisibility(View.GONE);
			resultBean = list_left.get(position);
			if(doubleDataCallBack!=null){
				doubleDataCallBack.getDoubleData(resultBean);
			}
			pop_double.dismiss();
		}
	}
	
	
	/**
	 * Delivers the chosen bean and its row index from the single popup.
	 */
	public interface OnSingleDataCallBack {
		public void getSingleData(FilterBean map , int posints);
	}
	/**
	 * Gets the tapped left row's id and position, so the host can fetch that row's children and
	 * pass them to initRightData.
	 */
	public interface OnLeftItemClickListener {
		public void onLeftItemClick(String fatherId , int position);
	}
	public interface OnDoubleDataCallBack {
		public void getDoubleData(FilterBean map);
	}
	public interface OnWorkTypeDataCallBack {
		public void getWorkTypeData(FilterBean map);
	}
	
}
