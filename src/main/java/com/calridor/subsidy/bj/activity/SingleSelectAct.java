/*
 * Shows a searchable single-choice list and returns the picked entry to the caller as an activity
 * result. The intent's "type" extra ("0" to "3") picks the header title, the request endpoint and
 * its parameters, and which list of the parsed SingSelectbean becomes category1. Type "3" also
 * sets boon, which switches filtering and the result extras from names to model fields. Network
 * results arrive through the RequestData.MyCallBack methods, and initListData, registered as the
 * init-data listener, builds the adapter, hooks the search box and sets the click handler. Typed
 * text is filtered into mData, and a click reads from mData when it holds entries, otherwise from
 * category1.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.SingleSelectAdapter;
import com.calridor.subsidy.bj.entity.SingSelectbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SingleSelectAct extends BaseAct implements RequestData.MyCallBack,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseAct.OnInitDataListener {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.edit_query)
    ClearEditText edit_query;
    @BindView(R.id.tv_query)
    TextView tv_query;

    private RequestData mRequestData = null;
    private Intent intent = null;
    /**
     * Last parsed response; kept only so success can pick one of its lists.
     */
    private SingSelectbean beans = null;

    private SingleSelectAdapter mAdapter = null;
    /**
     * Full unfiltered list from the server; the search always filters this, never mData.
     */
    private ArrayList<SingSelectbean.Distributors> category1;
    private String category_id = "";
    private String manufacturer_id = "";
    private String type = "";
    private String personflag = "";
    
    /**
     * Filtered copies from the last search; an empty list means clicks index category1 instead.
     */
    private ArrayList<SingSelectbean.Distributors> mData = null;
    
    
    
    /**
     * True only for type "3"; selects model-based fields in the adapter, the filter and the
     * result.
     */
    private boolean boon = false;
    
    private Handler myhandler=new Handler();
	 /**
	  * Runs on the main-thread Handler after each text change: rebuilds mData from the current
	  * query and pushes it to the adapter.
	  */
	 Runnable eChanged =new Runnable() {
		
		@Override
		public void run() {

			 final String data=edit_query.getText().toString();
			 if(mData!=null){
				 mData.clear();
			 }
			getmDataSub(data);
				 initData(mData,false, false);
				 mAdapter.setNotifyData(mData);
				mAdapter.notifyDataSetChanged();
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
    		setContentView(R.layout.act_subsidy_list);
    		ButterKnife.bind(this);
    		
    		// Missing extras give null from getStringExtra, replacing the "" defaults;
    		// "0".equals(null) is false, so no type branch below matches.
    		try{
	    		intent= getIntent();
	    		personflag = intent.getStringExtra("personflag");
	    		type = intent.getStringExtra("type");
	    		category_id = intent.getStringExtra("category_id");
	    		manufacturer_id = intent.getStringExtra("manufacturer_id");
    		}catch (Exception e) {
    		}
    		
    		if("0".equals(type)){	//购机者身份
    			initHeaderView("购机者身份");
    		}else if("1".equals(type)){
    			initHeaderView("生产企业");
    		}else if("2".equals(type)){
    			initHeaderView("经销商");
    		}else if("3".equals(type)){
    			initHeaderView("机具型号");
    		}
    		
    		setUpView();
    		RequstData();
    }

    
    
    protected void setUpView() {
    	category1 = new ArrayList<SingSelectbean.Distributors>();
    	mData =new ArrayList<SingSelectbean.Distributors>();
    	// Pull-to-refresh and load-more are both turned off here; the delegate methods below are
    	// no-ops.
    	initRefreshView(refreshLayout, false, false);
    	refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
        
        tv_query.setVisibility(View.GONE);
        edit_query.setHint("请输入要搜索的内容");
    }
    
    
    private void RequstData() {
    	showLoading();
    	// Created lazily and reused, so reload callbacks send through the same RequestData.
    	if(mRequestData == null){
    		mRequestData = new RequestData(this,null);
    	}
    	Map<String, Object> map = new HashMap<String, Object>();
    	String url = "";
    	if("0".equals(type)){
    		map.put("personflag", personflag);
    		url = "apply/get_dataitem.do";
    	}else if("1".equals(type)){
    		// Empty or null ids are left out of the map, so the server gets no filter for them.
    		if(!TextUtils.isEmpty(category_id)){
    			map.put("pmbh", category_id);
    		}
    		url = "factory/list.do";
    	}else if("2".equals(type)){
    		if(!TextUtils.isEmpty(manufacturer_id)){
    			map.put("factory_id", manufacturer_id);
    		}
    		url = "business/list.do";
    	}else if("3".equals(type)){
    		if(!TextUtils.isEmpty(category_id)){
    			map.put("pinmu", category_id);
    		}
    		if(!TextUtils.isEmpty(manufacturer_id)){
    			map.put("factory_id", manufacturer_id);
    		}
    		url = "machine/model.do";
    	}
    	mRequestData.getData(url, map);
    }

    /**
     * When parsing yields null, nothing below runs, so the list is never filled.
     */
    @Override
    public void success(String json) {
    	beans = FastJsonTools.getBean(json, SingSelectbean.class);
    	if(beans!=null){
	    	if("0".equals(type)){
	    		category1 = beans.getDataitem();
	    	}else if("1".equals(type)){
	    		category1 = beans.getFactories();
	    	}else if("2".equals(type)){
	    		category1 = beans.getDistributors();
	    	}else if("3".equals(type)){
	    		category1 = beans.getModels();
	    		// Set before initData so initListData can pass it to a newly created adapter.
	    		boon = true;
	    	}
	    	complete(refreshLayout);
		    initData(category1,false, false);
    	}
    }
    
    @Override
    public void initListData() {
    	// The adapter is built once; later calls only refresh it, and setmoon is called only when
    	// boon is true.
    	if(mAdapter == null){
    		mAdapter = new SingleSelectAdapter(this);
    		mAdapter.setNotifyData(category1);
    		if(boon){
    			mAdapter.setmoon(boon);
    		}
    		view_recycler.setAdapter(mAdapter);
    	}else{
    		mAdapter.notifyDataSetChanged();
    	}
    	edit_query.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// With no source data there is nothing to filter, so the runnable is not posted.
				if(category1 == null || category1.size() == 0){
					return;
				}
				myhandler.post(eChanged);
			} 
    		
    	});
    	mAdapter.setOnItemClick(new MyItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				intent = new Intent();
				if(boon){
					// Position refers to whichever list the adapter shows: mData after a search
					// that matched something, otherwise category1.
					if(mData == null || mData.size() == 0){
						intent.putExtra("bean", category1.get(position).getModel());
						intent.putExtra("bean_id", category1.get(position).getId());
						intent.putExtra("fenDBH", category1.get(position).getFenDBH());
						intent.putExtra("fenDMC", category1.get(position).getFenDMC());
						intent.putExtra("guoJBT", category1.get(position).getGuoJBT());
						intent.putExtra("shengBT", category1.get(position).getShengBT());
					}else{
						intent.putExtra("bean", mData.get(position).getModel());
						intent.putExtra("bean_id", mData.get(position).getId());
						intent.putExtra("fenDBH", mData.get(position).getFenDBH());
						intent.putExtra("fenDMC", mData.get(position).getFenDMC());
						intent.putExtra("guoJBT", mData.get(position).getGuoJBT());
						intent.putExtra("shengBT", mData.get(position).getShengBT());
					}
				}else{
					if(mData == null || mData.size() == 0){
						intent.putExtra("bean", category1.get(position).getName());
						intent.putExtra("bean_id", category1.get(position).getId());
					}else{
						intent.putExtra("bean", mData.get(position).getName());
						intent.putExtra("bean_id", mData.get(position).getId());
					}
				}
				// Keyboard is hidden before finish so it does not stay open over the caller.
				hideKeyboard();
				setResult(RESULT_OK, intent);
				finish();
			}
		});
    }
    
    
    @Override
    public void failure(String json) {
    	errorLoading();
    	// Reload reissues the same request, using the same type and ids as the first attempt.
    	setOnReloadListener(new BaseAct.OnReloadListener() {

    		/**
    		 * 重新加载时回调的方法
    		 */
    		@Override
    		public void reload() {
    			RequstData();
    		}

    	});
    }

    @Override
    public void error() {
    	errorLoading();
    	setOnReloadListener(new BaseAct.OnReloadListener() {

    		/**
    		 * 重新加载时回调的方法
    		 */
    		@Override
    		public void reload() {
    			RequstData();
    		}

    	});
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    /**
     * Always false, so no further page is loaded.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
    
    private void getmDataSub(String data){
    	// A new list on each call, so the adapter is handed a fresh instance every search.
    	mData =new ArrayList<SingSelectbean.Distributors>();
    	if(boon){
    		if(category1 == null || category1.size() == 0){
    			return;
    		}
    		for(int i=0,leng=category1.size();i<leng;i++){
    			// Case-sensitive substring match; an empty query matches every item, so mData
    			// becomes a full copy. E.g. models "AB-1" and "CD-2" with query "D" keep only
    			// "CD-2".
    			if(category1.get(i).getModel().contains(data)){
    				// Copies only the fields the click handler reads in model mode.
    				SingSelectbean.Distributors dis = new SingSelectbean.Distributors();
    				dis.setModel(category1.get(i).getModel());
    				dis.setId(category1.get(i).getId());
    				dis.setFenDBH(category1.get(i).getFenDBH());
    				dis.setFenDMC(category1.get(i).getFenDMC());
    				dis.setGuoJBT(category1.get(i).getGuoJBT());
    				dis.setShengBT(category1.get(i).getShengBT());
    				mData.add(dis);
    			}
    		}
    	}else{
    		if(category1 == null || category1.size() == 0){
    			return;
    		}
    		for(int i=0,leng=category1.size();i<leng;i++){
    			if(category1.get(i).getName().contains(data)){
    				// Name mode copies just name and id, the two extras sent back on a click.
    				SingSelectbean.Distributors dis = new SingSelectbean.Distributors();
    				dis.setName(category1.get(i).getName());
    				dis.setId(category1.get(i).getId());
    				mData.add(dis);
    			}
    		}
    	}
    }
    
    private void hideKeyboard() {
        // Uses the decor view's window token, so it works whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

}
