/*
 * Supplies the header and footer views that BGARefreshLayout places around its content, and
 * switches the header between its idle, release and refreshing looks. The layout first calls
 * getRefreshHeaderView and getLoadMoreFooterView, which inflate each view once and keep it. During
 * a pull it then calls the changeTo methods, which set the header text and show the progress bar
 * only while refreshing. The pull-down, release and refreshing texts are applied on the next state
 * change. The loading-more text and the background colour also update a view that already exists.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;

/**
 * 下拉刷新的头部和上拉加载更多的底部样式（文字 + 小圆形进度条），交给 BGARefreshLayout 使用
 */
public class BGANormalRefreshViewHolder {
    private Context mContext;
    /**
     * false means the layout never asks its delegate for more data and gets no footer.
     */
    private boolean mIsLoadingMoreEnabled;
    /**
     * -1 means no colour has been chosen; getRefreshHeaderView applies the colour only when it is
     * not -1.
     */
    private int mRefreshViewBackgroundColorRes = -1;

    private String mPullDownRefreshText;
    private String mReleaseRefreshText;
    private String mRefreshingText;
    private String mLoadingMoreText = "加载中...";

    private View mRefreshHeaderView;
    private TextView mHeaderStatusTv;
    private ProgressBar mHeaderProgressBar;
    private View mLoadMoreFooterView;
    private TextView mFooterStatusTv;

    /**
     * @param context               用于创建头部和底部视图
     * @param isLoadingMoreEnabled 上拉加载更多是否可用
     */
    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
        mPullDownRefreshText = context.getString(R.string.refresh_pull_down_text);
        mReleaseRefreshText = context.getString(R.string.refresh_release_text);
        mRefreshingText = context.getString(R.string.refresh_ing_text);
    }

    /**
     * 设置下拉刷新头部的背景颜色资源
     */
    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mRefreshViewBackgroundColorRes = colorRes;
        if (mRefreshHeaderView != null) {
            mRefreshHeaderView.setBackgroundColor(mContext.getResources().getColor(colorRes));
        }
    }

    /**
     * The text is shown only after the next changeToIdle call, not right away.
     */
    public void setPullDownRefreshText(String text) {
        mPullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        mReleaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }

    public void setLoadingMoreText(String text) {
        mLoadingMoreText = text;
        if (mFooterStatusTv != null) {
            mFooterStatusTv.setText(text);
        }
    }

    /**
     * BGARefreshLayout checks this before asking its delegate for more data.
     */
    boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /**
     * 头部视图，创建一次后复用
     */
    View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_normal_refresh_header, null, false);
            mHeaderStatusTv = (TextView) mRefreshHeaderView.findViewById(R.id.tv_normal_refresh_header_status);
            mHeaderProgressBar = (ProgressBar) mRefreshHeaderView.findViewById(R.id.pb_normal_refresh_header);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundColor(mContext.getResources().getColor(mRefreshViewBackgroundColorRes));
            }
            // Starts the new header with the pull-down text and the progress bar hidden.
            changeToIdle();
        }
        return mRefreshHeaderView;
    }

    /**
     * 头部完全展开的高度，下拉超过它松手即开始刷新
     */
    int getRefreshHeaderViewHeight() {
        // BGARefreshLayout compares half the finger distance with this value, and uses it as the
        // header height while refreshing.
        return mContext.getResources().getDimensionPixelSize(R.dimen.helper_views1_refresh_header_height);
    }

    /**
     * 底部视图；不能加载更多时为 null
     */
    View getLoadMoreFooterView() {
        // When loading more is disabled no footer is inflated, so BGARefreshLayout adds none.
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (mLoadMoreFooterView == null) {
            mLoadMoreFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_normal_refresh_footer, null, false);
            mFooterStatusTv = (TextView) mLoadMoreFooterView.findViewById(R.id.tv_normal_refresh_footer_status);
            mFooterStatusTv.setText(mLoadingMoreText);
        }
        return mLoadMoreFooterView;
    }

    /**
     * 未刷新或下拉距离还不够时的样式
     */
    void changeToIdle() {
        changeHeader(mPullDownRefreshText, false);
    }

    void changeToReleaseRefresh() {
        changeHeader(mReleaseRefreshText, false);
    }

    void changeToRefreshing() {
        changeHeader(mRefreshingText, true);
    }

    private void changeHeader(String text, boolean showProgress) {
        // State changes before the header exists are ignored; the header shows the idle look when
        // it is built.
        if (mHeaderStatusTv == null) {
            return;
        }
        mHeaderStatusTv.setText(text);
        mHeaderProgressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }
}
