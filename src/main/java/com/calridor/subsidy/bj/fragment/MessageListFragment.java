/*
 * Shows the current user's messages one page at a time. onActivityCreated runs initView, which
 * sets user_id and the listeners, and then requestData, which fetches message/list.do with
 * user_id, page and limit. success parses the reply into MessageResult and hands it to initData
 * together with the two mode flags. initListData, the OnInitDataListener registered in initView,
 * then creates the adapter or updates it. Tapping a message posts a read mark, sets tag, and opens
 * a detail screen chosen by its type. onResume then refreshes from page 1. Failed loads go to
 * initError, which shows a retry page or stops the indicator.
 */
package com.calridor.subsidy.bj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.MessageDetailsAct;
import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.calridor.subsidy.bj.adapter.MessageListAdapter;
import com.calridor.subsidy.bj.entity.MessageResult;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged message list: tag 1 marks that a message was opened (and posted as read, through a
 * RequestData of its own whose reply is dropped), and isMore/isRefresh pick the spinner, append or
 * replace behaviour.
 */
public class MessageListFragment extends BaseFragment implements RequestData.MyCallBack, BaseFragment.OnInitDataListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    @BindView(R.id.tv_main_title_textview)
    TextView tv_main;
    /**
     * Page 1 is the first page. A refresh resets it to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Page size sent to the server.
     */
    private int limit = 10;
    /**
     * With both flags false the load is a first load with the full loading page. isRefresh means a
     * pull-to-refresh and isMore means a load-more. The flags keep their values until the next
     * gesture sets them.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;
    /**
     * Filled in initView from getMyUserId and sent with every request.
     */
    private String user_id = "";
    /**
     * Created on first use and reused for every list request.
     */
    private RequestData mRequestData = null;
    /**
     * A separate RequestData for the read mark, so its reply never reaches the list callbacks.
     */
    private RequestData mReadRequestData = null;
    private Unbinder unbinder = null;
    /**
     * Holds only the last page received, not every loaded row; the adapter keeps the rows across
     * pages.
     */
    private List<MessageResult.MessageBean> mList = null;
    private MessageListAdapter mAdapter = null;
    /**
     * Created once and reused for every tap that opens an activity through an Intent.
     */
    private Intent mIntent = null;
    /**
     * Id of the last tapped message, as text, sent by postData.
     */
    private String message_id = "";
    /**
     * Set to 1 when a message is opened and back to 0 whenever the list is requested.
     */
    private int tag = 0;
    /**
     * Reused for every schedule-detail launch; flag and tag are overwritten each time.
     */
    Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initRefreshView(refreshLayout, true, true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: it sets user_id and the refresh delegate that requestData and
        // the gestures depend on.
        initView();
        requestData();
    }

    private void initView() {
        ll_left_layout.setVisibility(View.GONE);
        // Pull-to-refresh and load-more gestures arrive at the two BGARefreshLayout callbacks
        // below.
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
        user_id = getMyUserId();
        tv_main.setText("消息");
    }

    private void requestData() {
        // Clears the opened-message mark: this load shows the read state, so onResume need not
        // reload again.
        tag = 0;
        //loading页
        if (!isMore && !isRefresh) {
            showLoading(loadingLayout);
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("limit", limit);
        // The list is fetched with getData, while the read mark is sent with postData.
        mRequestData.getData("message/list.do", map);
    }

    @Override
    public void success(String json) {
        // A reply that arrives after the view is gone has nothing to fill.
        if (getView() == null) {
            return;
        }
        // Only list replies come here: the mark-as-read post has a callback of its own.
        MessageResult result = FastJsonTools.getBean(json, MessageResult.class);
        // If parsing fails, the reply is handled as an error, so the previous page's data is
        // not passed to initData again.
        if (result != null) {
            // mList is replaced with the new page, so isHasMoreData later looks only at that page.
            mList = result.getMessages();
        } else {
            initError();
            return;
        }
        //通知刷新头部结束刷新
        complete(refreshLayout);
        LogTools.e("======> isMore = " + isMore + " isRefresh = " + isRefresh);
        // The two flags let initData tell a first fill, an append and a replace apart.
        initData(mList, isMore, isRefresh);
    }

    private void initError() {
        // An error on the first load shows the retry page; during refresh or load-more it stops
        // the indicator, and a failed load-more also steps the page back.
        if (!isMore && !isRefresh) {
            // 加载失败的页面
            emptyLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            // Example: load-more raises page from 1 to 2; if that request fails, page goes back to
            // 1, and the next load-more asks for page 2 again.
            if (isMore) {
                page--;
            }
            complete(refreshLayout);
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

    /**
     * The first call creates the adapter from mList. Later calls append (setModeData) for
     * load-more or replace (setNotifyData) otherwise. For example, two pages of 10 rows give 20
     * rows after the append.
     */
    @Override
    public void initListData() {
        if (mAdapter == null) {
            mAdapter = new MessageListAdapter(getActivity(), mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The adapter outlives onDestroyView in its field, but a recreated view brings a new
        // recycler without an adapter, so it is attached again here.
        if (view_recycler.getAdapter() != mAdapter) {
            view_recycler.setAdapter(mAdapter);
        }
        // Rows are read from the adapter's list rather than mList, because the position counts
        // rows across all loaded pages.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //type=10时打开申请详情，其他类型打开消息详情
                int type = mAdapter.getmList().get(postion).getType();
                String apply_id = mAdapter.getmList().get(postion).getApply_id();
                String time = mAdapter.getmList().get(postion).getPush_time();
                message_id = "" + mAdapter.getmList().get(postion).getId();
                // The read mark is sent, and tag set, before leaving the screen, so coming back
                // triggers the refresh in onResume.
                postData();
                // Type 10 with apply_type 20 opens MyApplyDetailsAct with the apply id. Type 10
                // with any other apply_type opens ScheduleDetailsAct with flag and tag "personal".
                // Every other type opens MessageDetailsAct with the title, apply id, time and
                // content.
                if (10 == type) {
                    if (mAdapter.getmList().get(postion).getApply_type() == 20) {
                        if (mIntent == null) {
                            mIntent = new Intent();
                        }
                        mIntent.putExtra("id", apply_id);
                        IntentUtils.getInstance().openActivityIntent(getActivity(), MyApplyDetailsAct.class, mIntent);
                    } else {
                        if (bundle == null)
                            bundle = new Bundle();
                        bundle.putString("flag", apply_id);
                        bundle.putString("tag", "personal");
                        IntentUtils.getInstance().openActivity(getActivity(), ScheduleDetailsAct.class, bundle);
                    }
                } else {
                    //跳转到消息详情，显示通知消息的详情
                    String title = mAdapter.getmList().get(postion).getTitle();
                    String content = mAdapter.getmList().get(postion).getContent();
                    if (mIntent == null) {
                        mIntent = new Intent();
                    }
                    mIntent.putExtra("title", "" + title);
                    mIntent.putExtra("application_id", apply_id);
                    mIntent.putExtra("time", time);
                    mIntent.putExtra("content", content);
                    mIntent.setClass(getActivity(), MessageDetailsAct.class);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always starts again from page 1 and replaces the rows.
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When isHasMoreData says no, no request is made and false is returned to the refresh
        // layout.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            // The page and the flags are set before the request so that its reply is appended.
            page++;
            isMore = true;
            isRefresh = false;
            requestData();
        }
        return isHasMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the views are released, a list reply that arrives later is stopped by the getView
        // check in success.
        unbinder.unbind();
    }

    private void postData() {
        // Marks that a message was opened so that onResume reloads the list.
        tag = 1;
        if (mReadRequestData == null) {
            mReadRequestData = new RequestData(getActivity(), this);
            // The reply is not used, so it is dropped here and never taken for the list's.
            mReadRequestData.setMyCallBack(new RequestData.MyCallBack() {
                @Override
                public void success(String json) {
                }

                @Override
                public void failure(String json) {
                }

                @Override
                public void error() {
                }
            });
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("message_id", message_id);
        // The server is told which message this user viewed.
        mReadRequestData.postData("message/view.do", map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from a detail screen, a pull-refresh is started so the new read state
        // shows; the reload it triggers goes through requestData, which sets tag back to 0.
        if(tag == 1){
            refreshLayout.beginRefreshing();
        }
    }
}
