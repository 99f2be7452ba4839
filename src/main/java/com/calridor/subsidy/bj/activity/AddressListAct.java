/*
 * Shows one level of regions for the user to pick from and returns the pick to the caller.
 * onCreate reads a parent region id from the launching intent, and requestData asks the region
 * endpoint for that parent's children. The RequestData callback then lands in success, failure or
 * error. success parses the reply into mList, and initListData shows either the empty state or a
 * list. An item click puts the chosen RegionsBean into the launching intent itself and finishes
 * with RESULT_OK, so every extra the caller sent, such as "flag", comes back next to "bean".
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AddressListAdapter;
import com.calridor.subsidy.bj.entity.AddressSelectResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示地址列表
 */
public class AddressListAct extends BaseAct implements RequestData.MyCallBack{

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;

    private String flag = "city";//省/市/县
    private String id = "";//父级ID
    private List<AddressSelectResult.RegionsBean> mList = null;
    private Intent mIntent = null;
    private AddressListAdapter mAdapter = null;
    private RequestData mRequestData = null;
    private String code = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        initHeaderView("选择地址");
        initView();
    }

    public void initView(){
        code = getResources().getString(R.string.province_id);

        // Any NullPointerException raised while reading the intent or starting the request is
        // caught and ignored.
        try{
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
            id = mIntent.getStringExtra("id");
            requestData();
            showLoading();
        }catch (NullPointerException e){}
    }


    private void requestData() {
        showLoading();

        // The RequestData instance is created once and reused, so retries from the reload listener
        // go through the same object with this activity as the callback.
        if (mRequestData == null){
            mRequestData = new RequestData(this,null);
        }
        mRequestData.setBasicUrl("http://api.example");
        mRequestData.setIsHasSuccessState(false);
        Map<String, Object> map = new HashMap<>();
        // The parent id is the only request parameter; it is still held in the id field when a
        // reload repeats the request.
        map.put("id",id);
        mRequestData.getData("/engineer/region",map);

    }


    /**
     * 列表数据
     */
    private void initListData() {
        // A reply without regions (null list) and an empty list both end in the empty state, and
        // no click handler is attached.
        if (mList == null || mList.size() == 0){
            emptyLoading();
        }else {
            successLoading();
            mAdapter = new AddressListAdapter(this,mList);
            view_recycler.setAdapter(mAdapter);

            mAdapter.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    AddressSelectResult.RegionsBean bean = mList.get(postion);
                    // mIntent is the intent this activity was started with, so the result carries
                    // the caller's extras plus "bean"; for example, a caller that sent flag
                    // "county" gets flag "county" back and knows which level was picked.
                    mIntent.putExtra("bean",bean);

                    setResult(RESULT_OK,mIntent);
                    finish();
                }
            });

        }
    }


    @Override
    public void success(String json) {
        LogTools.e("wzw" + json);

        AddressSelectResult  result = FastJsonTools.getBean(json,AddressSelectResult.class);
        // If parsing yields null, the error state with a reload option is shown.
        if (result != null) {
            mList = result.getRegions();
            initListData();
        } else {
            failure(json);
        }
    }

    @Override
    public void failure(String json) {
        LogTools.e("wzw" + json);
        errorLoading();
        // Tapping reload runs requestData again with the same parent id.
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void error() {
        LogTools.e("wzw失败");
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
