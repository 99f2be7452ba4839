/*
 * Loads the subsidy status statistics for the signed-in user, optionally limited to a chosen start
 * and end date, and shows them as four count, percentage and progress-bar rows, an area name and a
 * per-area list. onCreateView binds the views, and onActivityCreated runs initView (which reads
 * the user id) before the first requestData. Replies arrive in success, failure or error. A good
 * reply is stored in result and mList and drawn by initDatas and initListDatas. Pull-to-refresh
 * and each date pick set isRefresh and request again, and a failed request either shows the empty
 * view with a reload action or just ends the refresh.
 */
package com.calridor.subsidy.bj.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.AuditDistrictAct;
import com.calridor.subsidy.bj.adapter.AuditStateAdapter;
import com.calridor.subsidy.bj.entity.AuditStateResult;
import com.weavey.loading.lib.LoadingLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补贴-统计-地区
 */

public class AuditStateFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, RequestData.MyCallBack {


    private View inflate;
    private Unbinder unbinder;
    @BindView(R.id.state_time_start)
    TextView stateTimeStart;
    @BindView(R.id.state_time_end)
    TextView stateTimeEnd;
    @BindView(R.id.state_ddb_sh)
    TextView stateDdbSh;
    @BindView(R.id.state_ddb_num)
    TextView stateDdbNum;
    @BindView(R.id.state_dsh_sh)
    TextView stateDshSh;
    @BindView(R.id.state_dsh_num)
    TextView stateDshNum;
    @BindView(R.id.state_ysh_sh)
    TextView stateYshSh;
    @BindView(R.id.state_ysh_num)
    TextView stateYshNum;
    @BindView(R.id.state_zf_sh)
    TextView stateZfSh;
    @BindView(R.id.state_zf_num)
    TextView stateZfNum;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.progressbar_ddb)
    ProgressBar progressbar_ddb;
    @BindView(R.id.progressbar_dsh)
    ProgressBar progressbar_dsh;
    @BindView(R.id.progressbar_ysh)
    ProgressBar progressbar_ysh;
    @BindView(R.id.progressbar_zf)
    ProgressBar progressbar_zf;
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.state_city)
    TextView state_city;
    /**
     * Area rows from the last reply that parsed; the adapter is built from it and it is handed on
     * again on refresh.
     */
    private List<AuditStateResult.AreaDataBean> mList = null;
    private RequestData mRequestData = null;
    /**
     * isMore and isRefresh choose between the full-screen loading view and the refresh header,
     * whether the "刷新成功" tip shows, and which adapter method takes new data.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;
    /**
     * Held as "year-month-day" text built in selectDate; null or empty dates are left out of the
     * request.
     */
    private String start_date;
    private String end_date;
    /**
     * 1 means the start date is being picked and 2 the end date; onClick sets it before opening
     * the picker, and the picker's listener reads it.
     */
    private int tag;
    private String userId;
    /**
     * Last parsed reply, read by initListDatas for the summary counts; it stays null until a reply
     * parses.
     */
    private AuditStateResult result;
    /**
     * Created once and reused for every item click; areacode and areaname are overwritten each
     * time.
     */
    private Bundle bundle;
    private AuditStateAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because it sets userId, which requestData puts into the
        // request.
        initView();
        requestData();
    }

    /**
     * Builds the request for "statis/state.do" from the user id and date range; the reply comes
     * back through success, failure or error on this fragment.
     */
    private void requestData() {
        // Only the first load or a reload covers the screen, since a refresh already shows its own
        // header.
        if (!isMore && !isRefresh) {
            showLoading(loading);
        }

        // Created on first use and kept, so every later request reuses the same RequestData with
        // this fragment as callback.
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        // Each parameter goes in only when non-empty; e.g. with just a start date picked the map
        // holds user_id and start_date but no end_date.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(start_date)) {
            map.put("start_date", start_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            map.put("end_date", end_date);
        }
        mRequestData.getData("statis/state.do", map);
    }


    @OnClick({R.id.state_time_start, R.id.state_time_end})
    public void onClick(View view) {
        // Records which date is being edited before the shared picker opens, so its listener can
        // store the result in the right field.
        switch (view.getId()) {
            case R.id.state_time_end:
                tag = 2;
                selectDate(stateTimeEnd);
                break;
            case R.id.state_time_start:
                tag = 1;
                selectDate(stateTimeStart);
                break;
        }
    }

    private void initView() {
        userId = getMyUserId();

        initRefreshView(refreshLayout, true, true);
        view_recycler.setFocusable(false);
        view_recycler.setNestedScrollingEnabled(false);
        // Routes pull-down refresh and load-more to the two delegate methods below.
        refreshLayout.setDelegate(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        view_recycler.setLayoutManager(manager1);
    }


    /**
     * 返回的数据处理
     */
    public void initDatas(List<?> list, TipView tipView) {
        //请求与数据加载完成
        successLoading();
        if (isRefresh) {
            tipView.setVisibility(View.VISIBLE);
            tipView.show("刷新成功");
        }
        if (list == null || list.size() == 0) {
            //请求到的数据为0
            emptyLoading();
        } else {

            //列表展示相关数据
            initListDatas();
        }
    }

    /**
     * 列表展示相关数据
     */
    public void initListDatas() {
        // The first data creates the adapter; later calls give it the new list and redraw.
        if (mAdapter == null) {
            mAdapter = new AuditStateAdapter(getActivity(), mList);
            //初始化展示信息的列表
            view_recycler.setAdapter(mAdapter);
        } else {
            // isMore and isRefresh are never both true, because each place that sets one sets the
            // other false.
            if (isMore) {
                //加载更多
                mAdapter.setModeData(mList);
            } else if (isRefresh) {
                //刷新
                mAdapter.setNotifyData(mList);
            }
            // Attaches the adapter again if the recycler currently holds a different one.
            if (view_recycler.getAdapter() != mAdapter) {
                view_recycler.setAdapter(mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every call; it reads the row from the adapter's own current
        // list, so a position always matches the rows on screen.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String areacode = mAdapter.getmList().get(postion).getAreacode();
                String areaname = mAdapter.getmList().get(postion).getAreaname();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("areacode", areacode);
                bundle.putString("areaname", areaname);
                // Opens AuditDistrictAct for the tapped area, passing its areacode and areaname in
                // the bundle.
                IntentUtils.getInstance().openActivity(getContext(), AuditDistrictAct.class, bundle);
            }
        });
        // Counts come from the top level of result, not from the area list; only audited is an
        // int.
        double total = result.getTotal(); //申请
        double waiting_printed = result.getWaiting_printed(); //待打印
        double waiting_audited = result.getWaiting_audited(); //待审核
        int audited = result.getAudited(); //完成
        String areaname = result.getAreaname(); //所在地区
        double rejected = result.getRejected();

        if (!TextUtils.isEmpty(total + "")) {
            stateDdbNum.setText((int) waiting_printed + "条");
            stateDshNum.setText((int) waiting_audited + "条");
            stateYshNum.setText(audited + "条");
            stateZfNum.setText((int) rejected + "条");
            if (!TextUtils.isEmpty(waiting_printed + "")) {
                // Percent is count divided by total, times 100, then cut to an int; e.g.
                // waiting_printed 30 and total 120 give 0.25, then 25, shown as "(25%)", with the
                // bar's max 120 and progress 30; 1 of 3 gives 33.33, shown as 33.
                double i = waiting_printed / total;
                double doubleValue = i * 100;
                int doubleValue1 = (int) doubleValue;
                stateDdbSh.setText("(" + doubleValue1 + "%)");
                progressbar_ddb.setMax((int) total);
                progressbar_ddb.setProgress((int) waiting_printed);
            }
            if (!TextUtils.isEmpty(waiting_audited + "")) {
                double i = waiting_audited / total;
                double doubleValue = i * 100;
                int doubleValue1 = (int) doubleValue;
                stateDshSh.setText("(" + doubleValue1 + "%)");
                progressbar_dsh.setMax((int) total);
                progressbar_dsh.setProgress((int) waiting_audited);
            }
            if (!TextUtils.isEmpty(audited + "")) {
                // audited is an int but total is a double, so this is a floating-point division;
                // e.g. 7 / 8.0 = 0.875, shown as "(87%)".
                double i = audited / total;
                double doubleValue = i * 100;
                int doubleValue1 = (int) doubleValue;
                stateYshSh.setText("(" + doubleValue1 + "%)");
                progressbar_ysh.setMax((int) total);
                progressbar_ysh.setProgress(audited);
            }
            if (!TextUtils.isEmpty(rejected + "")) {
                double i = rejected / total;
                double doubleValue = i * 100;
                int doubleValue1 = (int) doubleValue;
                stateZfSh.setText("(" + doubleValue1 + "%)");
                progressbar_zf.setMax((int) total);
                progressbar_zf.setProgress((int) rejected);
            }

        }
        // An empty area name leaves the previously shown name in place.
        if (!TextUtils.isEmpty(areaname)) {
            state_city.setText(areaname);
        }

    }

    @Override
    public void success(String json) {
        // If parsing fails, result and mList keep their previous values, so that earlier data
        // is shown again.
        AuditStateResult parsed = FastJsonTools.getBean(json, AuditStateResult.class);
        if (parsed != null) {
            result = parsed;
            mList = result.getArea_data();
        }
        // The refresh header is stopped only when a refresh or load-more started this request; a
        // first load has no header running.
        if (isRefresh || isMore) {
            complete(refreshLayout);
        }
        initDatas(mList, mTipView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the view for the
        // framework to attach.
        View inflate = inflater.inflate(R.layout.audit_state_fragment, container, false);
        // ButterKnife fills the @BindView fields and wires the two date clicks; the returned
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the date click listeners.
        unbinder.unbind();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false and makes no request, so load-more fetches nothing in this fragment.
        return false;
    }

    @Override
    public void failure(String json) {
        // A failed reply and a request error are handled the same way.
        initError();
    }

    @Override
    public void error() {
        initError();
    }

    /**
     * On a first load or reload, shows the empty view with a reload action that calls requestData
     * again; the flags are still false, so the loading view returns. During a refresh, only the
     * header is stopped and the data already shown stays.
     */
    private void initError() {
        if (!isMore && !isRefresh) {
            emptyLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            complete(refreshLayout);
        }
    }

    /**
     * Opens a date popup at the bottom of the tapped view, preset to today; picking a date fills
     * that view and the matching date field, then reloads.
     */
    private void selectDate(final TextView selectDate) {
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(getActivity());
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so 1 is added to get the usual month number.
        String month = (calendar.get(Calendar.MONTH) + 1) + "";
        String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        mChangeBirthDialog.setDate(year, month, day);
        mChangeBirthDialog.showAtLocation(selectDate, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // The date is joined from the strings the popup returns, and the same text is both
                // shown and sent to the server.
                selectDate.setText(year + "-" + month + "-" + day);
                if (tag == 1) {
                    start_date = year + "-" + month + "-" + day;
                }
                if (tag == 2) {
                    end_date = year + "-" + month + "-" + day;
                }

                // A date change counts as a refresh, so the full-screen loading view is not shown
                // and the adapter replaces its list.
                isMore = false;
                isRefresh = true;
                requestData();
            }
        });
    }
}
