/*
 * Wraps one content child in a vertical LinearLayout that adds a refresh header above it and a
 * load-more footer below it, both taken from a BGANormalRefreshViewHolder. Touch handling records
 * where each gesture starts and finds the inner scrollable view. While the content is at its top,
 * a downward drag grows the header to half the finger distance. Releasing past the holder's header
 * height starts a refresh, and a shorter pull collapses the header. An upward gesture that leaves
 * the list at its end asks the delegate to load more. endRefreshing and endLoadingMore return the
 * layout to its idle state.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 下拉刷新、上拉加载更多的容器。
 * 布局里放一个内容子 View（列表或包着列表的布局）；setRefreshViewHolder 之后在内容上方加入刷新头部、
 * 下方加入加载更多底部。内容在顶部时下拉，松手后回调 onBGARefreshLayoutBeginRefreshing；
 * 列表向上滑到底时回调 onBGARefreshLayoutBeginLoadingMore。
 */
public class BGARefreshLayout extends LinearLayout {
    /**
     * STATE_PULL_DOWN and STATE_RELEASE_REFRESH only occur while a finger is dragging the header;
     * STATE_REFRESHING lasts until endRefreshing.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_RELEASE_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    private BGARefreshLayoutDelegate mDelegate;
    private BGANormalRefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private View mFooterView;
    private View mContentView;
    /**
     * The first list / scroll view inside the content; it decides "at top" and "at bottom".
     */
    private View mScrollTarget;
    /**
     * Remembers which RecyclerView already has the scroll listener, so re-finding the same view on
     * each touch does not add a second one.
     */
    private RecyclerView mListenedRecyclerView;

    private int mState = STATE_IDLE;
    private boolean mIsLoadingMore = false;
    private boolean mPullDownRefreshEnable = true;
    private boolean mIsShowLoadingMoreView = true;

    private int mTouchSlop;
    private float mDownY;
    /**
     * The Y position where the pull was taken over, so the header starts at 0 instead of jumping
     * by the touch slop.
     */
    private float mPullStartY;
    private boolean mIsPulling = false;
    /**
     * True while the current (or last) gesture moves the finger upwards, i.e. towards the list end.
     */
    private boolean mIsGestureUp = false;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content is fixed here for inflated layouts; setRefreshViewHolder also calls
        // initContentView for layouts built in code, where onFinishInflate does not run.
        initContentView();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 设置下拉刷新头部和加载更多底部的样式
     */
    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        initContentView();
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        // A view can have only one parent, and addView throws if the view is still attached, e.g.
        // when the same holder is set again.
        if (mHeaderView.getParent() != null) {
            ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
        }
        // The header stays collapsed unless a refresh is running, so swapping holders during a
        // refresh keeps it open.
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mState == STATE_REFRESHING
                ? refreshViewHolder.getRefreshHeaderViewHeight() : 0));
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            if (mFooterView.getParent() != null) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            mFooterView.setVisibility(mIsLoadingMore && mIsShowLoadingMoreView ? VISIBLE : GONE);
            // Added without an index, so the footer lands after the content.
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mState == STATE_REFRESHING) {
            refreshViewHolder.changeToRefreshing();
        } else {
            refreshViewHolder.changeToIdle();
        }
    }

    /**
     * 加载更多时是否显示底部的加载视图
     */
    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
        if (!isShowLoadingMoreView && mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    /**
     * 是否可以下拉刷新（beginRefreshing 不受影响）
     */
    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    /**
     * 以代码方式进入刷新状态：展开头部并回调 onBGARefreshLayoutBeginRefreshing
     */
    public void beginRefreshing() {
        // Ignored while a refresh is running or more data is loading, so the delegate never gets
        // two overlapping requests.
        if (mState != STATE_REFRESHING && !mIsLoadingMore) {
            changeToRefreshing();
        }
    }

    /**
     * 结束下拉刷新，收起头部
     */
    public void endRefreshing() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            setHeaderHeight(0);
            if (mRefreshViewHolder != null) {
                mRefreshViewHolder.changeToIdle();
            }
        }
    }

    /**
     * 结束上拉加载更多，隐藏底部
     */
    public void endLoadingMore() {
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the event, so the down position and gesture direction are
        // recorded even when a child consumes the touch.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsGestureUp = false;
                findScrollTarget();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a touch slop of 8 px, a finger down at y=500 and moved to y=490 gives 10 >
                // 8, so the gesture counts as upward.
                mIsGestureUp = mDownY - ev.getY() > mTouchSlop;
                break;
            case MotionEvent.ACTION_UP:
                // A RecyclerView reports the end through its scroll listener (also after a fling);
                // a list view is checked when the finger leaves it.
                if (mIsGestureUp && mScrollTarget instanceof AbsListView && !mScrollTarget.canScrollVertically(1)) {
                    beginLoadingMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture away from the child once the finger has moved down past the
                // slop and the content cannot scroll up any further; later events then go to
                // onTouchEvent.
                if (canPullDown() && ev.getY() - mDownY > mTouchSlop && !canContentScrollUp()) {
                    mIsPulling = true;
                    mPullStartY = ev.getY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing inside took the touch: keep the gesture so a pull can start from here.
                return canPullDown() || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!mIsPulling) {
                    // Same test as in onInterceptTouchEvent, for gestures that no child took.
                    if (canPullDown() && ev.getY() - mDownY > mTouchSlop && !canContentScrollUp()) {
                        mIsPulling = true;
                        mPullStartY = ev.getY();
                    } else {
                        return super.onTouchEvent(ev);
                    }
                }
                // Half the finger distance, so the header follows with some resistance.
                int distance = (int) Math.max(0, (ev.getY() - mPullStartY) / 2);
                setHeaderHeight(distance);
                // With a header height of 60 px, a 100 px pull reaches the release state; the text
                // is changed only when the state actually changes.
                if (distance >= mRefreshViewHolder.getRefreshHeaderViewHeight()) {
                    if (mState != STATE_RELEASE_REFRESH) {
                        mState = STATE_RELEASE_REFRESH;
                        mRefreshViewHolder.changeToReleaseRefresh();
                    }
                } else if (mState != STATE_PULL_DOWN) {
                    mState = STATE_PULL_DOWN;
                    mRefreshViewHolder.changeToIdle();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is treated like a lift, so an interrupted pull still starts a refresh
                // or collapses the header.
                if (mIsPulling) {
                    mIsPulling = false;
                    if (mState == STATE_RELEASE_REFRESH) {
                        changeToRefreshing();
                    } else {
                        mState = STATE_IDLE;
                        setHeaderHeight(0);
                        mRefreshViewHolder.changeToIdle();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPullDown() {
        // A pull cannot start before a holder is set, while refreshing, while loading more, or
        // when pulling is disabled.
        return mPullDownRefreshEnable && mRefreshViewHolder != null && mState != STATE_REFRESHING && !mIsLoadingMore;
    }

    private boolean canContentScrollUp() {
        // Without a scrollable descendant, the content view itself decides whether it is at its
        // top.
        View target = mScrollTarget != null ? mScrollTarget : mContentView;
        return target != null && target.canScrollVertically(-1);
    }

    private void changeToRefreshing() {
        // Shared by a released pull and beginRefreshing: the header opens to its full height
        // before the delegate is told.
        mState = STATE_REFRESHING;
        if (mRefreshViewHolder != null) {
            setHeaderHeight(mRefreshViewHolder.getRefreshHeaderViewHeight());
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    /**
     * 列表到底后询问代理是否加载更多；代理返回 true 才进入加载状态并显示底部
     */
    private void beginLoadingMore() {
        // Returns when loading more is off, no delegate is set, a load is already running or a
        // refresh is running.
        if (mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled() || mDelegate == null
                || mIsLoadingMore || mState == STATE_REFRESHING) {
            return;
        }
        // If the delegate returns false, nothing changes and it is asked again the next time the
        // list ends.
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mIsShowLoadingMoreView && mFooterView != null) {
                mFooterView.setVisibility(VISIBLE);
            }
        }
    }

    private void setHeaderHeight(int height) {
        if (mHeaderView == null) {
            return;
        }
        // Changing the layout params height triggers a new layout, which moves the content down by
        // the header height.
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }

    /**
     * The first child that is neither header nor footer is the content; it takes the height left
     * over by the header and footer.
     */
    private void initContentView() {
        if (mContentView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContentView = child;
                // Height 0 with weight 1 makes the content fill whatever the header and footer
                // leave.
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.height = 0;
                lp.weight = 1;
                child.setLayoutParams(lp);
                return;
            }
        }
    }

    private void findScrollTarget() {
        initContentView();
        // Searched again on every down, so content swapped since the last gesture is found.
        mScrollTarget = findScrollable(mContentView);
        if (mScrollTarget instanceof RecyclerView && mScrollTarget != mListenedRecyclerView) {
            mListenedRecyclerView = (RecyclerView) mScrollTarget;
            mListenedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Fires when scrolling, including a fling, comes to rest after an upward
                    // gesture with no room left to scroll down.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsGestureUp
                            && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    /**
     * Depth-first in child order, checking the view itself first; the first RecyclerView,
     * AbsListView, ScrollView or WebView found is returned, or null if there is none.
     */
    private static View findScrollable(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Implemented by the screen that owns the layout; set with setDelegate.
     */
    public interface BGARefreshLayoutDelegate {
        /**
         * 开始刷新
         */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * 开始加载更多。由于监听了列表滑到底部，返回 true 表示真的在加载更多，false 表示没有更多数据了
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
