/*
 * Shows the audit progress steps of one application in a list. The application id comes from the
 * "flag" intent extra, and it is sent with the user id in a single request when the screen is
 * created. On success, the reply's audit progress list is handed to a new adapter. On failure or
 * error, an error state is shown whose reload action sends the same request again.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.ProgressDetailsAdapter;
import com.calridor.subsidy.bj.entity.ProgressFragment_bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//===============================PregressDetailsAct=======================================================
/************************************
 * 办理进度详情页面
 ************************************/
//===============================PregressDetailsAct=======================================================
public class PregressDetailsAct extends BaseAct implements RequestData.MyCallBack {
    /**
     * Filled by ButterKnife.bind in onCreate, so it is still null before that call.
     */
    @BindView(R.id.view_recycler) PowerfulRecyclerView view_recycler = null;//recylerview
    @BindView(R.id.refresh_layout) BGARefreshLayout refreshLayout = null;//刷新布局
    private RequestData mRequestData = null;
    private ProgressFragment_bean regionsResult = null;
    private ArrayList<ProgressFragment_bean.Audit_progresses> mList = null;
    private ProgressDetailsAdapter mAdapter = null;
    private String user_id = "";
    private String apply_id = "";
    //===============================================================================================================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetails);
        ButterKnife.bind(this);
        initHeaderView("办理进度");
        setUpView();
        requestData();
    }
    //===============================================================================================================
    protected void setUpView() {
        try {
            // When the extra is absent, apply_id becomes null, and requestData then leaves it out
            // of the request.
            apply_id = getIntent().getStringExtra("flag");
        }catch (NullPointerException e){ }
        user_id = getMyUserId();
        initRefreshView(refreshLayout,false,false);
    }
    //===============================================================================================================
    private void requestData() {
        // A full loading state is shown; successLoading or errorLoading later replaces it.
        showLoading();
        if (mRequestData == null){
            mRequestData = new RequestData(this);
        }
        Map<String,Object> map = new HashMap<String,Object>();
        // Empty ids are left out of the request map instead of being sent as blanks.
        if (!TextUtils.isEmpty(apply_id)) map.put("apply_id",apply_id);
        if (!TextUtils.isEmpty(user_id)) map.put("user_id",user_id);
        mRequestData.getData("apply/progress.do",map);
    }
    //===============================================================================================================
    @Override public void success(String json) {
        // The loading state ends before parsing, so a reply that cannot be parsed leaves the page
        // showing no items.
        successLoading();
        regionsResult = FastJsonTools.getBean(json,ProgressFragment_bean.class);
        if (regionsResult != null) mList = regionsResult.getAudit_progresses();
        // A new adapter is built on every success, and nothing is shown when the reply holds no
        // progress list.
        if (mList != null) setadapters();
    }
    //===============================================================================================================
    public void errorLoadings() {
        errorLoading();
        // The reload listener is set again on every failure, and its reload runs the same request
        // with the same ids.
        setOnReloadListener(new OnReloadListener() {
            @Override public void reload() { requestData(); }
        });
    }
    @Override public void failure(String json) { errorLoadings(); }
    @Override public void error() {  errorLoadings(); }
    //===============================================================================================================
    private void setadapters() {
        // Each adapter gets the current list directly; there is no refresh of an existing adapter.
        mAdapter = new ProgressDetailsAdapter(this,mList);
        view_recycler.setAdapter(mAdapter);
    }
}
