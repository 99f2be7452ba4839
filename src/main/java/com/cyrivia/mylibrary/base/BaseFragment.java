/*
 * Base fragment for the app's fragments: the BaseAct behaviour that fragments use. showLoading
 * takes the fragment's LoadingLayout, which the other state methods then drive; the pull-to-refresh
 * and paging helpers, the login getters (the same "login_message" keys that BaseAct writes), the
 * update check and a broadcast receiver hook work as in BaseAct.
 */
package com.cyrivia.mylibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.AppTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.UpdateManager;
import com.cyrivia.mylibrary.view.BGANormalRefreshViewHolder;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

public class BaseFragment extends Fragment {

    /**
     * Called when the user taps reload on the empty page; if it is null, the tap does nothing.
     */
    private OnReloadListener reloadListener = null;
    /**
     * initData calls this listener only after a non-empty list arrives.
     */
    private OnInitDataListener initDataListener = null;
    private LoadingLayout loadingLayout = null;

    private PreferenceService mPreference = null;
    /**
     * complete uses this Handler to delay ending the refresh and load-more animations.
     */
    private Handler mHandler = new Handler();
    private ReceiverListener listener = null;
    /**
     * Forwards every received intent to the listener set by initBroadcast.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                listener.onReceive(intent);
            }
        }
    };

    // -----------------广播接受器-------------------------------------------

    /**
     * 初始化广播接收器：监听者是fragment（为空时是context），接收器注册在context上
     */
    public void initBroadcast(String action, Context context, Fragment fragment) {
        if (fragment == null) {
            listener = (ReceiverListener) context;
        } else {
            listener = (ReceiverListener) fragment;
        }
        IntentFilter filter = new IntentFilter(action);
        context.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * 接收器监听回调
     */
    public interface ReceiverListener {
        void onReceive(Intent intent);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setOnInitDataListener(OnInitDataListener listener) {
        this.initDataListener = listener;
    }

    public interface OnReloadListener {
        void reload();
    }

    public interface OnInitDataListener {
        void initListData();
    }

    public void initData(List<?> list, boolean isMore, boolean isRefresh) {
        // A non-empty list shows Success and calls initListData. An empty first load shows the
        // Empty state; an empty load-more or refresh only shows a toast.
        if (list != null && list.size() != 0) {// 已经获取
            successLoading();
            if (initDataListener != null) {
                initDataListener.initListData();
            }
        } else { // 提示没有数据,已经是最后一页
            if (!isMore && !isRefresh) {
                emptyLoading();
            } else { // 下拉刷新
                ShowMessage.showToast(getActivity(), "暂无数据");
            }
        }
    }

    public boolean isHasMoreData(List<?> list, BGARefreshLayout refreshLayout) {
        boolean b;
        // A page with fewer than 5 items counts as the last page.
        if (list == null || list.size() == 0 || list.size() < 5) {
            complete(refreshLayout);
            b = false;
        } else {
            b = true;
        }
        return b;
    }

    // ------------------------------状态------------------------------------

    /**
     * 初始化加载：记下页面的LoadingLayout，其他状态方法都作用在它上面
     */
    public void showLoading(LoadingLayout loadingLayout) {
        this.loadingLayout = loadingLayout;
        loadingLayout.setStatus(LoadingLayout.Loading);
    }

    public void successLoading() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    /**
     * 数据为空，页面上的重新加载交给OnReloadListener
     */
    public void emptyLoading() {
        loadingLayout.setStatus(LoadingLayout.Empty);
        // The reload listener is read when the user taps, so setOnReloadListener may be called
        // before or after this method.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (reloadListener != null) {
                    reloadListener.reload();
                }
            }
        });
    }

    //----------------------刷新控件------------------

    /**
     * 初始化下拉刷新控件
     *
     * @param refreshLayout 刷新控件
     * @param isCanLoadMore 是否能够加载更多
     * @param isCanRefresh  是否能够刷新
     */
    public void initRefreshView(BGARefreshLayout refreshLayout, boolean isCanLoadMore, boolean isCanRefresh) {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), isCanLoadMore);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.cf2f2f2);
        //设置下拉刷新
        refreshViewHolder.setPullDownRefreshText(getResources().getString(R.string.refresh_pull_down_text));
        //设置释放刷新的文案
        refreshViewHolder.setReleaseRefreshText(getResources().getString(R.string.refresh_release_text));
        //设置正在刷新的文案
        refreshViewHolder.setRefreshingText(getResources().getString(R.string.refresh_ing_text));
        //设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("加载更多");

        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setPullDownRefreshEnable(isCanRefresh);
    }

    /**
     * 停止上拉加载和下拉刷新（1000 ms后）
     */
    public void complete(final BGARefreshLayout refreshLayout) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    //-----------------------------检查版本---------------------------
    public void checkVersion(String flag) {
        try {
            // As BaseAct.checkVersion: an update starts only when the server code is greater than
            // the local one and the url is non-empty; otherwise flag "check" shows a toast.
            String service_download_url = MyApplication.getInstance().download_url;
            int service_verson_code = MyApplication.getInstance().version_code;
            PackageInfo info = AppTools.getVersion(getActivity());
            int local_verson_code = info.versionCode;
            LogTools.e("=====> localCode = " + local_verson_code + "  netCode = " + service_verson_code);
            // 检测版本号
            if ((service_verson_code > local_verson_code) && (null != service_download_url)
                    && !"".equals(service_download_url)) {
                UpdateManager manager = new UpdateManager(getActivity(), MyApplication.getInstance().download_url);
                manager.startUpData();
            } else if (flag.equals("check")) {
                ShowMessage.showCustomToast(getActivity(), "当前已是最新版本");
            }
        } catch (NumberFormatException e) {
        }
    }

    // ---------------------登录信息-------------

    private PreferenceService openLoginMessage() {
        if (mPreference == null) {
            mPreference = new PreferenceService(getActivity());
        }
        mPreference.open("login_message");
        return mPreference;
    }

    /**
     * 获取userId
     */
    public String getMyUserId() {
        return openLoginMessage().getString("user_id", "");
    }

    /**
     * 获取登陆人昵称
     */
    public String getNickName() {
        return openLoginMessage().getString("login_name", "");
    }

    /**
     * 获取电话
     */
    public String getMobile() {
        return openLoginMessage().getString("login_mobile", "");
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        return openLoginMessage().getString("login_avatar", "");
    }

    /**
     * 个人认证状态
     */
    public int getPersonalAuth() {
        return openLoginMessage().getInt("personal_auth", 0);
    }

    /**
     * 机构认证状态
     */
    public int getOrganizationAuth() {
        return openLoginMessage().getInt("organization_auth", 0);
    }

    /**
     * 获取type标识，默认是10
     */
    public int getSignType() {
        return openLoginMessage().getInt("signin_type", 10);
    }
}
