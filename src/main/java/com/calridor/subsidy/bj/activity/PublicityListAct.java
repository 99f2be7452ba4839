/*
 * Shows a paged, pull-to-refresh list of subsidy publicity records that can be filtered by region
 * and by category. Each request posts "publicity/query.do" with page, limit and any non-empty
 * filters and user key. The mode flags isMore and isRefresh decide how a reply or a failure is
 * handled. The region picker returns its choice through onActivityResult. The category choice
 * arrives through the "com.category.selected" broadcast handled in onReceive. Both choices reset
 * the list to page 1 and request again. A tapped row opens PublicityDetailsAct with that row's
 * apply_id.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.PublicityListAdapter;
import com.calridor.subsidy.bj.entity.PublicityListResult;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.CategorySelectedResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补贴公示
 */
public class PublicityListAct extends BaseAct implements
        RequestData.MyCallBack,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseAct.OnInitDataListener,
        BaseAct.ReceiverListener {



    /**
     * BGA组件
     */
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * recycler组件
     */
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;

    //地点
    @BindView(R.id.tv_location)
    TextView tv_location;

    //品目
    @BindView(R.id.tv_pm)
    TextView tv_pm;

    //右图标
    @BindView(R.id.iv_right)
    ImageView iv_right;


    private RequestData mRequestData=null;
    private String areaCode="";
    private String areaname="";

    /**
     * The page number starts at 1. Load-more increments it, and refresh or a filter change resets
     * it to 1.
     */
    private int page=1;
    private int limit=10;
    private String pinmu="";
    /**
     * isMore is true while a load-more request is pending, and isRefresh while a pull refresh is
     * pending. Both are false for the first load and after a filter change.
     */
    private boolean isMore=false;
    private boolean isRefresh=false;
    private String user_key="";

    /**
     * Holds only the records from the latest reply, not the accumulated list.
     */
    private List<PublicityListResult.PublicityListBean> mList=null;
    private PublicityListAdapter mAdapter=null;
    /**
     * Only the region picker is started for a result. The category choice comes back through the
     * broadcast instead.
     */
    private final int REQUEST_REGION_CODE=0;
    private CategoryBean mResult=null;
    /**
     * This one intent is shared by the region and category launches, so extras put for the
     * category screen stay on it when it is later reused for RegionSelectAct.
     */
    Intent intent=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publicity_list);
        ButterKnife.bind(this);
        initHeaderView("补贴公示");
        initView();
        requestData();
        // Registers onReceive for category selections. destoryReceiver in onDestroy undoes this.
        initBroadcast("com.category.selected",this);
    }

    private void initView() {
        initRefreshView(refreshLayout,true, true);
        refreshLayout.setDelegate(this);
        // Registers this activity as the listener whose initListData fills the adapter.
        setOnInitDataListener(this);
        iv_right.setBackgroundResource(R.mipmap.iv_serch);

        user_key=getMyUserId();

    }

    private void requestData() {
        // The full-screen loading view appears only on the first load or after a filter change,
        // since both pull gestures show their own indicator.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(areaCode)){
            map.put("areacode",areaCode);
        }
        if (!TextUtils.isEmpty(areaname)){
            map.put("areaname",areaname);
        }
        if (!TextUtils.isEmpty(pinmu)){
            map.put("pinmu",pinmu);
        }
        if (!TextUtils.isEmpty(user_key)){
            map.put("user_key",user_key);
        }
        // Example: with page 2 and limit 10, the request asks for the second batch of ten records.
        map.put("page",page);
        map.put("limit",limit);
        mRequestData.getData("publicity/query.do", map);
    }

    @OnClick({R.id.rl_right,R.id.rl_location,R.id.rl_pm})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.rl_right://筛选
                IntentUtils.getInstance().openActivity(this,PublicitySelectListAct.class);
                break;


            case R.id.rl_location://地点

                if (intent==null){
                    intent=new Intent();
                }

                intent.setClass(this,RegionSelectAct.class);
                startActivityForResult(intent,REQUEST_REGION_CODE);
                break;



            case R.id.rl_pm://品目

                if (intent==null){
                    intent=new Intent();
                }

                intent.putExtra("flag","one");
                intent.putExtra("tag","category");
                IntentUtils.getInstance().openActivityIntent(this,AuditCategoryListAct.class,intent);



                break;

        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // If isHasMoreData reports nothing more, returning false ends load-more without a request.
        boolean isHasMore=isHasMoreData(mList,refreshLayout);
        if (isHasMore){
            this.isMore=true;
            isRefresh=false;
            // Example: page goes from 1 to 2 before the request is sent.
            page++;
            requestData();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public void initListData() {
        // The first call creates the adapter. Later calls use setModeData for load-more and
        // setNotifyData otherwise, then notify the RecyclerView.
        if(mAdapter==null){
            mAdapter=new PublicityListAdapter(this,mList);
            view_recycler.setAdapter(mAdapter);
        }else{
            if(isMore){
                mAdapter.setModeData(mList);
            }else{
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }


        // The click listener is re-created on every call and replaces the previous one.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // Reads the adapter's own list rather than mList, because mList holds only the
                // latest reply page.
                String id=((PublicityListResult.PublicityListBean) mAdapter.getmList().get(postion)).getApply_id();
                IntentUtils.getInstance().openActivityString(PublicityListAct.this,PublicityDetailsAct.class,id);
            }
        });
    }

    @Override
    public void success(String json) {
        PublicityListResult  result= FastJsonTools.getBean(json, PublicityListResult.class);
        if (result!=null){
            mList=result.getApplications();
        }else{
            // A reply that fails to parse is handled as a failure.
            reloadData();
            return;
        }
        complete(refreshLayout);
        // The mode flags tell initData whether the reply came from load-more or from refresh.
        initData(mList,isMore,isRefresh);
    }

    @Override
    public void failure(String json) {
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    private void reloadData(){
        // A failed first load or filter change shows the error view, whose reload repeats the
        // request with the current page and filters. A failed pull stops the indicator, and a
        // failed load-more also steps the page back.
        if (!isMore && !isRefresh){
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        }else{
            if (isMore && page>1){
                page--;
            }
            complete(refreshLayout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the broadcast receiver that was set up in onCreate.
        destoryReceiver();
    }

    @Override
    public void onReceive(Intent intent) {
        if (intent!=null){
            // mResult is shared with the region picker, so it holds whichever choice came in last.
            mResult= (CategoryBean) intent.getSerializableExtra("bean");
            if (mResult!=null){
                pinmu=mResult.getName();

                tv_pm.setText(pinmu);
                tv_pm.setTextColor(getResources().getColor(R.color.c01ae66));

                // Clearing both flags makes requestData show the full loading view, and the new
                // reply replaces the list instead of being appended to it.
                isRefresh = false;
                isMore = false;
                page = 1;
                requestData();


                // This extra is read only for the log line below.
                CategorySelectedResult result= (CategorySelectedResult) intent.getSerializableExtra("result");
                LogTools.e("====> name = "+result.getOne_name()+"--"+result.getTwo_name()+"--"+result.getThree_name());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an RESULT_OK reply to the region request code is handled. Other results change
        // nothing.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_REGION_CODE:
                    if (data!=null){
                        mResult= (CategoryBean) data.getSerializableExtra("bean");
                        if (mResult!=null){
                            // Both the area code and the area name are sent as filters from now
                            // on.
                            areaCode=mResult.getCode();
                            areaname=mResult.getName();


                            tv_location.setText(areaname);
                            tv_location.setTextColor(getResources().getColor(R.color.c01ae66));


                            isRefresh = false;
                            isMore = false;
                            page = 1;
                            requestData();

                        }
                    }
                    break;
            }
        }
    }
}
