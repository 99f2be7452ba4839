/*
 * Searches subsidy products by keyword and keeps a comma-joined search history in preferences.
 * initHistoryData shows past keywords in a grid. Tapping a keyword, or pressing the search button,
 * sets keyword, resets page to 1 and calls requestData. Responses come back through success,
 * failure or error, and success hands the page on to initData, which ends in initListData filling
 * the result list. Refresh, load-more and search all share page and isMore, so each request sets
 * both first.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.KeyBoardTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.SubsidyListAdapter;
import com.calridor.subsidy.bj.adapter.SubsidyQueryHistoryAdapter;
import com.calridor.subsidy.bj.entity.SubsidyListResult;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidyProductQueryAct extends BaseAct implements RequestData.MyCallBack, BGARefreshLayout.BGARefreshLayoutDelegate,
        CustomDialog.MyDialog,BaseAct.OnInitDataListener{
    @BindView(R.id.edit_query)
    ClearEditText edit_query;
    @BindView(R.id.view_history)
    NoScrollRecyclerView view_history;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    private PreferenceService mPreference;

    private SubsidyQueryHistoryAdapter adapter_history;//搜索历史记录
    /**
     * Distinct history keywords, newest first, capped at 20; rebuilt by initHistoryData and read
     * by the grid's click handler.
     */
    private List<String> historyList = null;
    private String keyword = "";
    /**
     * True only for a load-more request; it decides between setModeData and setNotifyData, and
     * whether loading or error screens appear.
     */
    private boolean isMore = false;
    private RequestData mRequestData = null;
    /**
     * page is the one-based page sent to machineinfo/list.do; limit is 10 items per request.
     */
    private int page = 1,limit = 10;

    /**
     * Holds only the items of the most recent response, since success replaces it each time.
     */
    private ArrayList<SubsidyListResult.SubsidyListBean> mList = null;
    private SubsidyListAdapter mAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_subsidy_product_query);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        KeyBoardTools.showKeyboard(this,edit_query);
        initRefreshView(mRefreshLayout,true,false);
        mRefreshLayout.setDelegate(this);
        mPreference = new PreferenceService(this);

        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view_history.setLayoutManager(manager);

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view_recycler.setLayoutManager(linearManager);

        // Registers this activity as BaseAct's OnInitDataListener, whose initListData fills the
        // results list.
        setOnInitDataListener(this);
        initHistoryData();
        initListener();
    }

    //加载历史浏览记录
    private void initHistoryData() {
        mPreference.open("subsidy_product_query_history");
        String localText = mPreference.getString("subsidy_product_query_history","");
        if(!"".equals(localText)) {
            scrollView.setVisibility(View.VISIBLE);
            // Every saved entry ends with a comma, so the last character is dropped before
            // splitting: "c,b,a," becomes "c,b,a" and splits into three keywords.
            localText = localText.substring(0,localText.length()-1);
            String[] array = convertStrToArray(localText);
            historyList = new ArrayList<>();
            // Keeps the first occurrence of each keyword, which is the newest because searches are
            // prepended, so "a,b,a" yields [a, b].
            for (int i=0;i<array.length;i++) {
                if(historyList.size()==0){
                    historyList.add(array[i]);
                }else {
                    if(!historyList.contains(array[i])) {
                        historyList.add(array[i]);
                    }
                }
            }
            // Older keywords stay in the stored string but are not shown.
            if(historyList.size()>20){
                historyList = historyList.subList(0,20);
            }
            adapter_history = new SubsidyQueryHistoryAdapter(this,historyList);
            view_history.setAdapter(adapter_history);
            adapter_history.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    KeyBoardTools.hideKeyboard(SubsidyProductQueryAct.this);
                    loadingLayout.setVisibility(View.VISIBLE);//显示加载页面
                    scrollView.setVisibility(View.GONE);//隐藏搜索页面
                    // Runs the same fresh first-page search as the search button, without writing
                    // to history again.
                    keyword = historyList.get(postion);
                    edit_query.setText(keyword);
                    edit_query.setSelection(edit_query.length());
                    isMore = false;
                    page = 1;
                    requestData();
                }
            });
        }else {
            scrollView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change to an empty field matters: it hides results and rereads history,
                // which picks up searches saved since the grid was built.
                if(s!=null){
                    int number = s.toString().length();
                    if(number==0){
                        loadingLayout.setVisibility(View.GONE);//隐藏加载页面
                        scrollView.setVisibility(View.VISIBLE);//显示搜索页面
                        initHistoryData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 逗号分割字符串
     */
    public String[] convertStrToArray(String str){
        String[] strArray = null;
        strArray = str.split(",");
        return strArray;
    }

    @OnClick({R.id.ll_left_layout,R.id.tv_right,R.id.ll_clear})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_left_layout:
                finish();
                break;
            case R.id.tv_right://执行搜索
                KeyBoardTools.hideKeyboard(this);
                keyword = edit_query.getText().toString();
                // An empty field shows a toast and leaves both history and results untouched.
                if(keyword == null || "".equals(keyword)){
                    ShowMessage.showToast(this,"请输入您要搜索的内容");
                    return;
                }
                mPreference.open("subsidy_product_query_history");//记载历史文件
                String localText = mPreference.getString("subsidy_product_query_history","");
                // With "b,a," stored, a search for "c" saves "c,b,a,"; duplicates are dropped only
                // when history is read back.
                localText = keyword+","+localText;
                mPreference.putString("subsidy_product_query_history",localText);
                mPreference.commit();

                loadingLayout.setVisibility(View.VISIBLE);//显示加载页面
                scrollView.setVisibility(View.GONE);//隐藏搜索页面
                isMore = false;
                page = 1;
                requestData();
                break;
            case R.id.ll_clear://清空搜索记录
                CustomDialog.showNoticeDialog(this,null,"确定清空搜索记录?","清空","取消");
                break;
        }
    }

    private void requestData() {
        // Only first-page loads show the full-screen loading state; load-more keeps the current
        // list visible.
        if(!isMore) {
            showLoading();
        }
        // One RequestData is created lazily, with this activity as its callback, and reused for
        // every page.
        if(mRequestData == null) {
            mRequestData = new RequestData(this,null);
        }

        Map<String,Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        // An empty keyword is omitted, so the request then carries only page and limit.
        if(!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        mRequestData.getData("machineinfo/list.do", map);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        isMore = false;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // isHasMoreData is judged from mList, the last page received; page advances only when it
        // returns true, and the same value goes back to the refresh layout.
        boolean isHasMoreData = isHasMoreData(mList,refreshLayout);
        if(isHasMoreData){
            page++;
            isMore = true;
            requestData();
        }
        return isHasMoreData;
    }

    @Override
    public void sure() {
        // Confirm callback of the clear-history dialog: clears and commits the history preference
        // store, then empties the grid.
        mPreference.open("subsidy_product_query_history");
        mPreference.clear();
        mPreference.commit();

        // historyList and adapter_history are both null when no history was ever loaded, so both
        // are skipped.
        if(historyList != null) {
            historyList.clear();
            adapter_history.setNotifyData(historyList);
            adapter_history.notifyDataSetChanged();
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void success(String result) {
        // If parsing yields null, the response is handled like a failed request.
        SubsidyListResult mResult = FastJsonTools.getBean(result,SubsidyListResult.class);
        if(mResult != null) {
            mList = mResult.getMachineinfos();
        }else {
            initErrorData();
            return;
        }
        complete(mRefreshLayout);
        initData(mList,isMore,false);
    }

    @Override
    public void initListData() {
        // The first response creates the adapter; later ones use setModeData for load-more and
        // setNotifyData for a fresh page.
        if(mAdapter == null) {
            mAdapter = new SubsidyListAdapter(this,mList);
            view_recycler.setAdapter(mAdapter);
        }else {
            if(isMore) {
                mAdapter.setModeData(mList);
            }else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // Reads the item from the adapter's list rather than mList, and opens SubsidyDetailsAct
        // only when its id, passed under "flag", is non-empty.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String id = mAdapter.getmList().get(postion).getId();
                String model = mAdapter.getmList().get(postion).getModel();
                Bundle bundle = new Bundle();
                bundle.putString("flag",id);
                bundle.putString("model",model);
                if(!TextUtils.isEmpty(id)) {
                    IntentUtils.getInstance().openActivity(SubsidyProductQueryAct.this,SubsidyDetailsAct.class,bundle);
                }
            }
        });
    }

    private void initErrorData() {
        // A failed first page shows the error screen, whose reload restarts at page 1; a failed
        // load-more only stops the indicator and keeps the list.
        if(!isMore) {
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    page = 1;
                    isMore = false;
                    requestData();
                }
            });
        }else {
            page--;
            complete(mRefreshLayout);
        }
    }

    /**
     * Server-reported failures and request errors are handled the same way.
     */
    @Override
    public void failure(String result) {
        initErrorData();
    }

    @Override
    public void error() {
        initErrorData();
    }
}
