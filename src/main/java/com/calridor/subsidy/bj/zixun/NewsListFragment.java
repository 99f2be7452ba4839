/*
 * Shows a paged news list from a remote endpoint in a RecyclerView, with pull-to-refresh and
 * load-more. The fragment arguments supply the value passed first to postData and the extra
 * request parameters. requestData posts these with the page number p, and RequestData answers
 * through success, failure or error. isRefresh and isMore record which action started a request.
 * They decide whether the full loading view shows, whether results replace or extend the adapter's
 * list, and how a failure recovers. initListData, registered as the data listener, creates the
 * adapter on first data and updates it afterwards.
 */
package com.calridor.subsidy.bj.zixun;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.zixun.bean.NewsListBean;
import com.calridor.subsidy.bj.zixun.bean.NewsListResult;
import com.calridor.subsidy.bj.zixun.bean.ParamsBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseFragment.OnInitDataListener, MyItemClickListener, RequestData.MyCallBack {

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, so they are
     * usable only while the view exists.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    private View view = null;
    private RequestData mRequestData = null;
    /**
     * Extra name and value pairs from the arguments, each added to every request map.
     */
    private List<ParamsBean> parames = null;
    private String page = "";
    /**
     * The page number sent as "p". It starts at 1, returns to 1 on refresh, rises before a load
     * more, and drops back if that load more fails.
     */
    private int p = 1;
    /**
     * Both are false for the first load. At most one is true at a time, as set by the refresh and
     * load-more callbacks.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;
    private List<NewsListBean> mList = null;
    /**
     * Kept across view recreation, so onCreateView reattaches it to the new RecyclerView.
     */
    private ZiXunAdapter mAdapter = null;
    private Unbinder unbinder = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The arguments must not be null. The cast assumes "params" holds a list of ParamsBean,
        // and a missing key leaves parames null.
        parames = (List<ParamsBean>) bundle.getSerializable("params");
        page = bundle.getString("page");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_zixun_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefreshView(refreshLayout, true, true);
        if (mAdapter != null) {
            recyclerview.setAdapter(mAdapter);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The refresh delegate and data listener are set before the first request, so its reply
        // can reach initListData.
        initView();
        requestData();
    }

    private void initView() {
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
    }

    private void requestData() {
        // Only the first load shows the full loading view; refresh and load more use the refresh
        // layout's own indicator.
        if (!isMore && !isRefresh) {
            showLoading(loadingLayout);
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }

        Map<String, Object> map = new HashMap<>();
        // "p" is put first, so an extra parameter also named "p" overwrites it. For example, p 2
        // with parameter cat=3 sends {p=2, cat=3}.
        map.put("p", p);
        if (parames != null && parames.size() != 0) {
            for (int i = 0; i < parames.size(); i++) {
                map.put(parames.get(i).getName(), parames.get(i).getValue());
            }
        }

        mRequestData.setIsZiXun(true);
        // 请求的基本url
        mRequestData.setBasicUrl("https://api.news.example/zhiliao/");
        mRequestData.postData(page, map);
    }

    @Override
    public void success(String json) {
        // A reply that arrives after the view is gone has nothing to fill.
        if (getView() == null) {
            return;
        }

        // A null result is handled like a failed request.
        NewsListResult mResult = FastJsonTools.getBean(json, NewsListResult.class);
        if (mResult != null) {
            // 获取列表
            mList = mResult.getNewses();
            complete(refreshLayout);
            initData(mList, isMore, isRefresh);
        } else {
            reloadData();
        }
    }

    private void reloadData() {
        // On first-load failure the empty view offers a retry that repeats the same request;
        // during refresh or load more the indicator is stopped, and a failed load more restores p.
        if (!isRefresh && !isMore) {
            // The empty view's retry calls requestData again with the same p and flags.
            emptyLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            if (isMore) {
                // For example, a failed request for page 3 sets p back to 2, so the next load more
                // asks for page 3 again.
                p--;
            }
            complete(refreshLayout);
        }
    }

    @Override
    public void failure(String json) {
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    @Override
    public void initListData() {

        // The first list creates the adapter around mList itself; a null first list leaves no
        // adapter until a later reply brings one.
        if (mAdapter == null) {
            if (mList != null) {
                mAdapter = new ZiXunAdapter(getActivity(), mList);
                recyclerview.setAdapter(mAdapter);
                mAdapter.setOnItemClick(this);
            }
        } else {

            // A refresh replaces the adapter's list, while a load more appends to it before the
            // view is redrawn.
            if (!isMore) {
                mAdapter.setListData(mList);
            } else {
                mAdapter.setModeData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        // 获取详情的id值，并传递给详情界面
        String id = mAdapter.getMessagelist_Item().get(postion).getId();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        IntentUtils.getInstance().openActivity(getActivity(), ZiXunDetailsAct.class, mBundle);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 刷新
        p = 1;
        isRefresh = true;
        isMore = false;

        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The layout is told whether loading began, so it can stop its indicator when there is
        // nothing more to load.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            // 加载更多
            isMore = true;
            isRefresh = false;
            // p advances before the request; if that request fails reloadData rolls it back.
            p++;
            requestData();
        }
        return isHasMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view fields are cleared; mAdapter, mList and p survive for when the view is
        // created again.
        unbinder.unbind();
    }
}
