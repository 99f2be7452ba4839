/*
 * Drives a publicity search screen. The user types a keyword in the toolbar edit box and either
 * presses the editor action or taps tv_queryEdit; both copy the text into keyword and call
 * requestData. requestData sends "publicity/query.do" with user_key and name_id, and the reply
 * comes back through success, failure or error. success parses the result into mList and passes it
 * to BaseAct.initData, whose list callback is this activity's initListData, which builds or
 * refreshes the adapter. On failure the error view is shown with a reload hook that reruns the
 * same query.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.PublicityListAdapter;
import com.calridor.subsidy.bj.entity.PublicityListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * describe： 公示查询
 */
public class PublicitySelectListAct extends BaseAct implements RequestData.MyCallBack, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseAct.OnInitDataListener {

    @BindView(R.id.toolbar_title2)
    ClearEditText toolbar_title2;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.ll_gone)
    LinearLayout ll_gone;
    @BindView(R.id.include_list)
    View include_list;
    /**
     * Created on the first requestData call and reused for every later query.
     */
    private RequestData mRequestData = null;
    /**
     * Read from getMyUserId in initView; left out of the request when empty.
     */
    private String user_key = "";
    /**
     * Last submitted search text. An empty value means the request goes out without name_id, and a
     * reload after an error repeats exactly this query.
     */
    private String keyword = "";
    /**
     * Replaced on each parsed response. It keeps its previous value (null before the first result)
     * when parsing returns null.
     */
    private List<PublicityListResult.PublicityListBean> mList = null;
    private PublicityListAdapter mAdapter = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publicityselect_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        user_key = getMyUserId();
        initRefreshView(refreshLayout,false,false);
        refreshLayout.setDelegate(this);
        // Registers this activity so the initData call in success leads to initListData.
        setOnInitDataListener(this);
        // Asks for the soft keyboard on the timer's background thread 998 ms after setup, so the
        // keyboard opens for toolbar_title2 without a tap.
        final Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =(InputMethodManager) toolbar_title2.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(toolbar_title2, 0);
            }
        }, 998);
        toolbar_title2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyword = toolbar_title2.getText().toString();
                requestData();
                hideKeyboard();
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    private void requestData() {
        showLoading();
        if(mRequestData==null){
            mRequestData = new RequestData(this,null);
        }
        // Parameters are added only when non-empty, so an empty keyword such as "" yields a map
        // holding just user_key.
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(user_key)){
            map.put("user_key",user_key);
        }
        if(!TextUtils.isEmpty(keyword)){
            map.put("name_id",keyword);
        }
        mRequestData.getData("publicity/query.do",map);
    }

    @OnClick({R.id.tv_queryEdit, R.id.iv_back})
    public void onClick(View view){
        // Back hides the keyboard before finishing; the query button repeats the editor-action
        // path.
        switch (view.getId()){
            case R.id.iv_back:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_queryEdit:
                keyword = toolbar_title2.getText().toString();
                requestData();
                hideKeyboard();
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void initListData() {
        // The first result creates the adapter and attaches it; later results push the new list
        // into the existing adapter and redraw.
        if(mAdapter==null){
            mAdapter = new PublicityListAdapter(this,mList);
            view_recycler.setAdapter(mAdapter);
        }else{
            mAdapter.setNotifyData(mList);
            mAdapter.notifyDataSetChanged();
        }
        // Reattached on every call. The click reads the adapter's current list, so the position
        // maps to the latest results and opens PublicityDetailsAct with that row's apply_id.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String id = mAdapter.getmList().get(postion).getApply_id();
                IntentUtils.getInstance().openActivityString(PublicitySelectListAct.this,PublicityDetailsAct.class,id);
            }
        });
    }

    @Override
    public void success(String json) {
        PublicityListResult result = FastJsonTools.getBean(json,PublicityListResult.class);
        if(result!=null){
            mList = result.getApplications();
        }
        // Ends any refresh animation, hides ll_gone and shows the list container before handing
        // the data over.
        complete(refreshLayout);
        ll_gone.setVisibility(View.GONE);
        include_list.setVisibility(View.VISIBLE);
        initData(mList,false,false);
    }

    private void reloadData(){
        // Shows the error view; its reload callback calls requestData again with the current
        // keyword and user_key.
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void failure(String json) {
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    private void hideKeyboard(){
        // Uses the decor view's window token so the keyboard hides whichever view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
