/*
 * Searches audit records by a typed keyword and lists the results, choosing one of two backends by
 * the "flag" extra from the launching screen: "AuditListAct" posts to apply/checkquery.do,
 * "AuditMachineLIstAct" posts to apply/audit_query.do. RequestData answers through success,
 * failure or error. On success the JSON is parsed into the matching result type, the list is
 * stored in mList or mListMach and passed to BaseAct's initData. initListData, the
 * OnInitDataListener callback, binds that stored list to the recycler and opens a detail screen on
 * item taps. On failure or error the error view is shown with a reload hook that repeats the same
 * request. All dispatch points compare flag against the same two literal strings, so they must be
 * changed together.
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
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AuditListAdapter;
import com.calridor.subsidy.bj.adapter.AuditMachineListAdapter;
import com.calridor.subsidy.bj.entity.AuditListResult;
import com.calridor.subsidy.bj.entity.AuditMachineListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the network callback for RequestData, as the list-binding callback for BaseAct, and as
 * the refresh delegate for the pull layout.
 */
public class AuditSelectListAct extends BaseAct implements RequestData.MyCallBack,BaseAct.OnInitDataListener,
        BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title2)
    ClearEditText toolbar_title2;
    @BindView(R.id.ll_gone)
    LinearLayout ll_gone;
    /**
     * Made visible only in success, so the result area appears once a response has been parsed.
     */
    @BindView(R.id.include_list)
    //找到最外面的那层布局
            View include_list;

    /**
     * Created lazily by whichever request method runs first and then reused; the two methods call
     * different constructors, so the first search decides which one is used.
     */
    private RequestData mRequestData = null;
    //传递过来的判断标识
    private String flag;
    //用户key
    private String user_key = "";
    //搜索的关键字
    private String keyword = "";
    //资料审核列表的返回数据
    private List<AuditListResult.Applications> mList = null;
    //分页,读取第几页
    private int page = 1;
    //每页展示的具体数量
    private int limit = 10;
    //审批列表的返回数据
    private List<AuditMachineListResult.Applies> mListMach = null;
    private AuditListAdapter mAdapter = null;
    //传递参数
    private Bundle bundle = null;
    //机耕审批
    private AuditMachineListAdapter mAdapterMach;
    private String userKey;
    private Timer mTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publicityselect_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userKey = getMyUserId();
        try {
            flag = getIntent().getStringExtra("flag");
            LogTools.e("wzw"+flag);
        }catch (NullPointerException e) {
        }
        // ll_gone is hidden because this search screen does not use it.
        ll_gone.setVisibility(View.GONE);
        toolbar_title2.setHint("请填写申请编号/身份证号/姓名");
        //获取用户的user_key
        user_key = getMyUserId();
        initRefreshView(refreshLayout,false,false);
        //刷新代理
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
        // The soft keyboard is requested once, 998 ms after setup, rather than straight away in
        // onCreate, when the field may not yet be attached to a window; showSoftInput runs on the
        // Timer's own thread.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) toolbar_title2.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(toolbar_title2, 0);
                mTimer.cancel();
            }
        }, 998);

        // The keyboard's action button searches just like tv_queryEdit. It returns true only for
        // an Enter key event, so other actions keep their default handling.
        toolbar_title2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyword = toolbar_title2.getText().toString();
                // The two checks are independent: with flag "AuditListAct" only requestData runs,
                // and with any unmatched flag nothing is requested, but the keyboard is still
                // hidden.
                if (flag.equals("AuditListAct")){
                    requestData();
                }
                if (flag.equals("AuditMachineLIstAct")){
                  requestDataMachine();
                }
                hideKeyboard();
                return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });

    }

    /**
     * Adds user_id and keyword only when TextUtils.isEmpty is false, which treats both null and ""
     * as empty. For example, an empty search box sends only user_id.
     */
    private void requestDataMachine() {
        showLoading();
        if (mRequestData == null) {
            mRequestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userKey)) {
            map.put("user_id", userKey);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        mRequestData.getData("apply/audit_query.do", map);
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // showLoading is called before the request; success, failure or error later replace that
        // state.
        showLoading();
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        // Prefixing with "" turns a null into the text "null", which passes this check. Only a
        // real empty string is left out of the map.
        if (!"".equals("" + user_key)) map.put("user_key", "" + user_key);
        if (!"".equals("" + keyword)) map.put("keyword", "" + keyword);
        mRequestData.getData("apply/checkquery.do", map);
    }


    /**
     * Back hides the keyboard before finish, while the window token is still valid. The query
     * button reads the box and dispatches on flag exactly as the editor action does.
     */
    @OnClick({R.id.iv_back, R.id.tv_queryEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_queryEdit:
                keyword = toolbar_title2.getText().toString();
                if (flag.equals("AuditListAct")){
                    requestData();
                }
                if (flag.equals("AuditMachineLIstAct")){
                 requestDataMachine();
                }

                hideKeyboard();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    /**
     * Returning false means this screen does not start any load-more.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * The adapter is built on the first call. Later calls push the new list into the same adapter
     * and notify it, so the recycler keeps one adapter per flag. The tap listener is set again on
     * every call.
     */
    @Override
    public void initListData() {
        if (flag.equals("AuditListAct")){
            if (mAdapter == null) {
                mAdapter = new AuditListAdapter(this, mList);
                view_recycler.setAdapter(mAdapter);
            } else {
                mAdapter.setNotifyData(mList);
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (bundle == null) bundle = new Bundle();
                    // Looks up the row in the adapter's own list, so the position matches what is
                    // shown. The application id goes under the key "flag" and tag "aduit" marks
                    // the caller for ScheduleDetailsAct.
                    bundle.putString("flag", "" + mAdapter.getmList().get(postion).getApplication_id());
                    bundle.putString("tag","aduit");
                    IntentUtils.getInstance().openActivity(AuditSelectListAct.this, ScheduleDetailsAct.class,bundle);
                }
            });
        }

        if (flag.equals("AuditMachineLIstAct")){
            if (mAdapterMach == null) {
                mAdapterMach = new AuditMachineListAdapter(this, mListMach);
                view_recycler.setAdapter(mAdapterMach);
            } else {
                mAdapterMach.setNotifyData(mListMach);
                mAdapterMach.notifyDataSetChanged();
            }
            mAdapterMach.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    String apply1_id = mAdapterMach.getmList().get(postion).getApply1_id();
                    String apply_time = mAdapterMach.getmList().get(postion).getApply_time();
                    int type = mAdapterMach.getmList().get(postion).getApply_type();
                    // As in AuditMachineLIstAct, a row with a non-empty apply1_id opens by its type:
                    // 10 the schedule details (tag "aduit"), 20 the machine detail ("source" 2).
                    if(!TextUtils.isEmpty(apply1_id) && type == 10){
                        if(bundle==null) bundle = new Bundle();
                        bundle.putString("flag",apply1_id);
                        bundle.putString("tag","aduit");
                        IntentUtils.getInstance().openActivity(AuditSelectListAct.this, ScheduleDetailsAct.class,bundle);
                    } else if(!TextUtils.isEmpty(apply1_id) && type == 20){
                        if(bundle==null) bundle = new Bundle();
                        bundle.putString("apply1_id",apply1_id);
                        bundle.putString("source","2");
                        //跳转到审批详情界面
                        IntentUtils.getInstance().openActivity(AuditSelectListAct.this, AuditMachineDetailAct.class,bundle);
                    }
                }
            });
        }

    }

    /**
     * When parsing returns null the previous list is kept. For example, an unparsable reply to a
     * second search shows the first search's results again.
     */
    @Override
    public void success(String json) {
        if (flag.equals("AuditListAct")) {
            AuditListResult click = FastJsonTools.getBean(json, AuditListResult.class);
            if(click!=null){
                mList = click.getApplications();
            }
            complete(refreshLayout);
            include_list.setVisibility(View.VISIBLE);
            initData(mList, false, false);
        }
        if (flag.equals("AuditMachineLIstAct")){
            AuditMachineListResult clickMach = FastJsonTools.getBean(json, AuditMachineListResult.class);
            if(clickMach!=null){
                mListMach = clickMach.getApplies();
            }
            include_list.setVisibility(View.VISIBLE);
            initData(mListMach, false, false);
        }
    }

    /**
     * Each failure shows the error view and replaces the reload listener with one that reruns the
     * request chosen by flag, using the current keyword field.
     */
    private void reloadData() {
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                if (flag.equals("AuditListAct")){
                    requestData();
                }
                if (flag.equals("AuditMachineLIstAct")){
                    requestDataMachine();
                }
            }
        });
    }

    /**
     * Both failure and error take the same path to reloadData.
     */
    @Override
    public void failure(String json) {
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard is closed whichever view holds
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back closes the keyboard and finishes before the event is passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hideKeyboard();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
