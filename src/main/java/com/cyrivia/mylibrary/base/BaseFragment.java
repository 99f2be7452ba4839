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
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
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
    private ReceiverListener listener = null;
    private Context receiverContext = null;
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
        receiverContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverContext != null) {
            receiverContext.unregisterReceiver(broadcastReceiver);
            receiverContext = null;
        }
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
        return host().isHasMoreData(list, refreshLayout);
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

    //----------------------刷新控件、版本：交给所在的BaseAct------------------

    /** The screen this fragment sits in: every screen that hosts these fragments is a BaseAct. */
    private BaseAct host() {
        return (BaseAct) getActivity();
    }

    public void initRefreshView(BGARefreshLayout refreshLayout, boolean isCanLoadMore, boolean isCanRefresh) {
        host().initRefreshView(refreshLayout, isCanLoadMore, isCanRefresh);
    }

    public void complete(BGARefreshLayout refreshLayout) {
        host().complete(refreshLayout);
    }

    public void checkVersion(String flag) {
        host().checkVersion(flag);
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
        return host().getMyUserId();
    }

    /**
     * 获取登陆人昵称
     */
    public String getNickName() {
        return host().getNickName();
    }

    /**
     * 获取电话
     */
    public String getMobile() {
        return host().getMobile();
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        return host().getAvatar();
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
        return host().getSignType();
    }
}
