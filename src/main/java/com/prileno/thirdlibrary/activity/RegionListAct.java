/*
 * Shows one level of the region hierarchy and returns the tapped entry to the caller. With flag
 * "city", it requests the area tree from "area/list.do" for the province code and lists the first
 * area's children. For any other flag, it lists the children passed in the "list" extra. A tap
 * returns the chosen bean and, except at the "village" level, that bean's children, so the caller
 * can open the next level without another request.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.adapter.CategoryListAdapter;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.RegionListResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地市列表Activity
 */
public class RegionListAct extends BaseAct implements RequestData.MyCallBack {
    /**
     * Level shown on this page; replaced by the "flag" extra when the page starts.
     */
    private String flag = "city";
    private List<CategoryBean> mList = null;
    private Intent mIntent = null;
    private CategoryListAdapter mAdapter = null;
    private RequestData mRequestData = null;
    private String code = "";
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        initHeaderView("选择地址");
        initView();
    }

    /**
     * 初始化view
     */
    public void initView() {
        // The province code from resources is the only request parameter, so the fetched tree
        // always starts at that province.
        code = getResources().getString(R.string.province_id);
        try {
            mIntent = getIntent();
            // If the intent carries no "flag", flag becomes null, the equals call throws, and the
            // catch leaves the page with no request and no list.
            flag = mIntent.getStringExtra("flag");
            if (flag.equals("city")) {    //默认为城市列表
                requestData();
            } else {                      //若为其它列表，从之前传过的列表数据中解析
                showLoading();
                // For lower levels, initListData switches straight from loading to content, or to
                // the empty state if the passed list is null or empty.
                mList = (List<CategoryBean>) mIntent.getSerializableExtra("list");
                initListData();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        showLoading();
        // Created once and reused, so reloads after a failure go through the same RequestData.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        mRequestData.getData("area/list.do", map);
    }

    /**
     * 数据加载成功之后初始化ListData
     */
    private void initListData() {
        // A null or empty list shows the empty state and returns before any adapter is created.
        if (mList != null && mList.size() != 0) {
            successLoading();
        } else {
            emptyLoading();
            return;
        }
        mAdapter = new CategoryListAdapter(this, mList);
        view_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                CategoryBean bean = (CategoryBean) mList.get(postion);
                // mIntent is the intent that started this page, so it already carries "flag"; the
                // caller reads that extra back to learn which level was chosen.
                mIntent.putExtra("bean", bean);
                if (!flag.equals("village")) {    //若所选的并非是镇（乡）一级列表，则传递该级列表数据
                    // The tapped entry's children replace mList and travel back as "list"; at
                    // village level the incoming "list" extra is left on the intent unchanged.
                    mList = mList.get(postion).getChildren();
                    mIntent.putExtra("list", (Serializable) mList);
                }
                setResult(RESULT_OK, mIntent);
                finish();
            }

        });
    }

    @Override
    public void success(String json) {
        RegionListResult result = FastJsonTools.getBean(json, RegionListResult.class);
        if (result!=null) {
            // Only the first area's children are listed; a null result or no areas leaves mList as
            // it was, null on a first load, so initListData shows the empty state.
            if (result.getAreas().size() != 0) {
                mList = result.getAreas().get(0).getChildren();
            }
        }
        initListData();
    }

    @Override
    public void failure(String json) {
        // A failure response shows the error state, and its reload handler repeats the same
        // request.
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void error() {
        // A request error is handled the same way as a failure: error state plus a reload that
        // calls requestData again.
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
