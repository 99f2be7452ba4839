/*
 * Shows one page at a time of applications for an area and apply state, with a header of counts
 * and a percentage, inside a pull-to-refresh list. onActivityCreated reads the fragment arguments
 * in initView and then calls requestData, which posts to "statis/area_apply.do" through
 * RequestData; the reply comes back to success, failure or error on this fragment. The flags
 * isMore and isRefresh, set by the two refresh-layout callbacks, decide whether a request shows
 * the full loading view, how list data reaches the adapter and how errors are shown, and page is
 * advanced or reset to match.
 */
package com.calridor.subsidy.bj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.calridor.subsidy.bj.adapter.AuditAreaListAdapter;
import com.calridor.subsidy.bj.entity.AuditAreaResult;
import com.weavey.loading.lib.LoadingLayout;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditDistrictFragment extends BaseFragment implements RequestData.MyCallBack, BGARefreshLayout.BGARefreshLayoutDelegate {

    private Unbinder unbinder;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.state_bfb)
    TextView state_bfb;
    @BindView(R.id.state_tvnum)
    TextView state_tvnum;
    @BindView(R.id.state_tvdate)
    TextView state_tvdate;
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.state_back)
    LinearLayout state_back;


    /**
     * Page number sent with each request; it starts at 1, is reset to 1 on pull-to-refresh, goes
     * up by one per load more and back down by one when that load more fails.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Both stay false until a refresh callback runs, and only then are the full-page loading view
     * and the empty-view reload used; each callback sets one true and the other false.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;
    private String user_id = "";
    private String areaname;
    private String areacode;
    /**
     * Filled from the argument named "id", not "apply_state"; its value picks both the request
     * filter and the header text and colours.
     */
    private String apply_state;
    private String id;
    private AuditAreaListAdapter mAdapter = null;
    /**
     * Holds only the items of the most recent reply, since success replaces it each time.
     */
    private List<AuditAreaResult.AppliesBean> mList = null;
    private String userid;
    private Intent intent;
    private RequestData mRequestData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_audit_statedetail, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        requestData();
    }


    private void initView() {
        try {
            // getArguments can return null; the NullPointerException from getString is swallowed,
            // leaving apply_state, areacode and areaname null, and requestData then omits the two
            // filters because TextUtils.isEmpty(null) is true.
            Bundle bundle = getArguments();
            apply_state = bundle.getString("id");

            areacode = bundle.getString("areacode");
            areaname = bundle.getString("areaname");
        } catch (NullPointerException e) {

        }
        view_recycler.setFocusable(false);//作用是跳过第一行居中显示
        view_recycler.setNestedScrollingEnabled(false);//作用是防止滚动卡顿
        refreshLayout.setDelegate(this);
        initRefreshView(refreshLayout, true, true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view_recycler.setLayoutManager(manager);
        // Read once here; requestData leaves user_id out of the map only when this equals "".
        userid = getMyUserId();
    }


    public void initListDatas() {
        // The first successful reply creates the adapter on mList; later replies reuse it, passing
        // the new page to setModeData on load more or setNotifyData on refresh, and only notifying
        // when neither flag is set.
        if (mAdapter == null) {
            mAdapter = new AuditAreaListAdapter(getActivity(), mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (view_recycler.getAdapter() != mAdapter) {
                view_recycler.setAdapter(mAdapter);
            }
            if (isMore) {
                mAdapter.setModeData(mList);// 加载更多
            } else if (isRefresh) {
                mAdapter.setNotifyData(mList);// 刷新
            }
            mAdapter.notifyDataSetChanged();
        }
        // The click handler looks rows up in mAdapter.getmList() by the clicked position and reads
        // apply1_id and apply_type from that row.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String apply1_id = mAdapter.getmList().get(postion).getApply1_id();
                // One Intent is reused, so each click overwrites its extras. As in
                // MessageListFragment, a form application (type 10) opens the schedule view with
                // "flag" and tag "personal", a QR one the apply details with "id".
                if (intent == null) intent = new Intent();
                if ("10".equals(mAdapter.getmList().get(postion).getApply_type())) {
                    intent.putExtra("flag", apply1_id);
                    intent.putExtra("tag", "personal");
                    IntentUtils.getInstance().openActivityIntent(getContext(), ScheduleDetailsAct.class, intent);
                } else {
                    intent.putExtra("id", apply1_id);
                    IntentUtils.getInstance().openActivityIntent(getContext(), MyApplyDetailsAct.class, intent);
                }
            }
        });
    }


    /***
     * 请求数据
     * 参数：
     * user_id
     * page
     * limit
     * areacode
     * apply_state
     */
    private void requestData() {
        // Only a first load or a reload shows the full-page loading view; refresh and load more
        // rely on the refresh layout's own indicator.
        if (!isMore && !isRefresh)
            showLoading(loading);
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        if (!"".equals(userid)) {
            map.put("user_id", userid);
        }
        // "" + page is never empty, so page and limit are always sent, e.g. page 3 goes as "3" and
        // limit as "10".
        if (!"".equals("" + page)) {
            map.put("page", "" + page);
        }
        if (!"".equals("" + limit)) {
            map.put("limit", "" + limit);
        }
        if (!TextUtils.isEmpty(areacode)) {
            map.put("areacode", areacode);
        }
        if (!TextUtils.isEmpty(apply_state)) {
            map.put("apply_state", apply_state);
        }
        // The reply arrives later on success, failure or error of this fragment, the callback
        // registered when mRequestData was built.
        mRequestData.getData("statis/area_apply.do", map);

    }

    /**********
     * -     * 初始化页面数据
     * -     * @param list
     * -
     **********/
    public void initDatas(List<?> list) {
        // An empty reply on first load shows the empty layout; during refresh or load more it only
        // shows a toast and leaves the current rows in place.
        if (list == null || list.size() == 0) {
            if (!isMore && !isRefresh) {
                emptyLoading(); //页面布局为空是的样式
            } else {
                ShowMessage.showToast(getActivity(), "暂无数据");
            }
        } else {
            successLoading();
            initListDatas();
        }
    }


    @Override
    public void success(String json) {
        LogTools.e("wzw" + json);
        //封装数据
        AuditAreaResult result = FastJsonTools.getBean(json, AuditAreaResult.class);
        if (result != null) {
            mList = result.getApplies();
        } else {
            // A reply that fails to parse is handled as a failure.
            initError();
            return;
        }
        //停止刷新
        if (isRefresh || isMore) {
            complete(refreshLayout);
        }
        //初始化页面数据
        initDatas(mList);

        if (result == null) {
            return;
        }

        String state_count = result.getState_count();
        String total = result.getTotal();
        String statis_time = result.getStatis_time();


        if (!TextUtils.isEmpty(state_count) && !TextUtils.isEmpty(total)) {
            // Both counts are parsed as numbers, so non-numeric text throws NumberFormatException.
            // A total of "0" is shown as 0%.
            Double i = Double.parseDouble(state_count);
            Double s = Double.parseDouble(total);
            double res = s == 0 ? 0 : i / s;
            // 获取格式化对象
            NumberFormat nt = NumberFormat.getPercentInstance();
            // 设置百分数精确度1即保留一位小数
            nt.setMaximumFractionDigits(1);
            nt.format(res);

            // With state_count "3" and total "8", res is 0.375 and a percent format with at most
            // one fraction digit gives "37.5%"; 1 of 3 gives "33.3%".
            state_bfb.setText(nt.format(res));
        }


        if (!TextUtils.isEmpty(statis_time))
            state_tvdate.setText("截止日期：" + statis_time);

        // apply_state picks the label and colours: "10", "20" and "0" also set a background, "0"
        // greys all three header texts, "40" changes only the label, and any other value leaves
        // the header text as laid out.
        if (!TextUtils.isEmpty(apply_state)) {
            if (apply_state.equals("40")) {
                if (!TextUtils.isEmpty(state_count))
                    state_tvnum.setText("待打表补贴：" + state_count + "条");
            }
            if (apply_state.equals("10")) {
                if (!TextUtils.isEmpty(state_count)) {
                    state_tvnum.setText("待审核贴：" + state_count + "条");
                    state_back.setBackgroundResource(R.color.cf26100);
                }
            }
            if (apply_state.equals("20")) {
                if (!TextUtils.isEmpty(state_count)) {
                    state_tvnum.setText("已审核补贴：" + state_count + "条");
                    state_back.setBackgroundResource(R.color.c40c992);
                }
            }
            if (apply_state.equals("0")) {
                if (!TextUtils.isEmpty(state_count)) {
                    state_tvnum.setText("作废补贴：" + state_count + "条");
                    state_back.setBackgroundResource(R.color.cf0f0f0);
                    state_bfb.setTextColor(getResources().getColor(R.color.c666666));
                    state_tvnum.setTextColor(getResources().getColor(R.color.c666666));
                    state_tvdate.setTextColor(getResources().getColor(R.color.c666666));
                }
            }
        }
    }

    @Override
    public void failure(String json) {
        initError();
    }

    @Override
    public void error() {
        initError();
    }

    /**********
     * -     *●初始化错误界面
     * -     *
     **********/
    private void initError() {
        // After a failed first load, the empty layout offers a reload. After a failed refresh or
        // load more, the indicator is stopped, and a failed load more moves page back.
        if (!isMore && !isRefresh) {
            emptyLoading();

            // The reload listener calls requestData with both flags still false and page still 1,
            // so the retry shows the full loading view again.
            setOnReloadListener(new BaseFragment.OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            if (isMore) page--;
            complete(refreshLayout);
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-to-refresh always restarts from page 1 and clears isMore, so the reply goes through
        // setNotifyData in initListDatas.
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // isHasMoreData judges from mList, which holds only the latest reply; the return value
        // tells the layout whether a load more has started.
        boolean isHasMore = isHasMoreData(mList, bgaRefreshLayout);
        if (isHasMore) {
            page++;
            isMore = true;
            isRefresh = false;
            // The load-more indicator is stopped before the request is even sent; success and
            // initError call complete again when the reply arrives.
            complete(refreshLayout);
            requestData();
        }
        return isHasMore;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields set by ButterKnife.bind in onCreateView; unbind throws
        // IllegalStateException if called a second time on the same binding.
        unbinder.unbind();
    }
}
