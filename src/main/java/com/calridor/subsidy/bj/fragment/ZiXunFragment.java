/*
 * Shows the news tab. It requests a list of labels from a separate base address, then builds a
 * scrollable row of tab titles, one NewsListFragment per label inside a ViewPager, and an
 * indicator bar under the tabs. On success, initTabColumn, initFragment and initIndicator run in
 * that order, because each relies on the state the previous one built: the label list, the tab
 * views, the fragment list and the item width. Pager scroll events go through a Handler that
 * slides the indicator. Page selection and tab clicks keep the tab colours, the scroll position
 * and the current page in step.
 */
package com.calridor.subsidy.bj.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.zixun.IntegralFragmentPagerAdapter;
import com.calridor.subsidy.bj.zixun.NewsListFragment;
import com.calridor.subsidy.bj.zixun.bean.IndexLabelBean;
import com.calridor.subsidy.bj.zixun.bean.IndexLabelResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 资讯的Fragment
 */
public class ZiXunFragment extends Fragment implements RequestData.MyCallBack {
    @BindView(R.id.mColumnHorizontalScrollView_IntegralShop)
    HorizontalScrollView mColumnHorizontalScrollView;
    @BindView(R.id.mRadioGroup_content_IntegralShop)
    LinearLayout mColumnContent;
    @BindView(R.id.indicateId)
    TextView indicateTV;
    @BindView(R.id.mViewPager_IntegralShop)
    ViewPager mVpContent;
    @BindView(R.id.tv_main_title_textview)
    TextView tv_main_title_textview;
    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;

    /**
     * Null until the first successful reply; a later null parse keeps the previous labels.
     */
    private ArrayList<IndexLabelBean> curentHpushType = null;
    /**
     * Replaced on every successful reply, after the old adapter's fragments are cleared.
     */
    private IntegralFragmentPagerAdapter mAdapetr = null;

    //选中的列数
    private int columnSelectIndex = 0;
    /**
     * 屏幕的宽
     */
    private int mScreenWidth = 0;
    /**
     * 条目宽度
     */
    private int mItemWidth = 0;
    /**
     * One fragment per label. While the list is empty, selectMode does nothing and the indicator
     * is hidden.
     */
    private ArrayList<NewsListFragment> fragments = new ArrayList<>();

    private View view = null;
    private RequestData mRequestData = null;
    private Unbinder unbinder = null;
    /**
     * Captured once in initView and then mutated in place; every change is reapplied with
     * setLayoutParams.
     */
    private LinearLayout.LayoutParams indicateParams = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zixun, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the request, because success needs the indicator params it
        // captures.
        initView();
        // 请求数据
        requestData();
    }

    private void initView() {
        // 隐藏左面
        ll_left_layout.setVisibility(View.INVISIBLE);
        tv_main_title_textview.setText("资讯");
        indicateParams = (LinearLayout.LayoutParams) indicateTV.getLayoutParams();
    }

    /**
     * 初始化标题栏
     */
    private void initTabColumn() {
        mScreenWidth = getWindowsWidth(getActivity());
        // For example, a 1080 px wide screen gives 216 px per tab, so five tabs are visible at
        // once and more must be scrolled to.
        mItemWidth = mScreenWidth / 5;// 一个Item宽度为屏幕的1/5

        // Clears old tabs so a repeated reply rebuilds the row instead of appending to it.
        mColumnContent.removeAllViews();
        int count = curentHpushType.size();

        for (int i = 0; i < count; i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView localTextView = new TextView(getActivity());
            localTextView.setTextAppearance(getActivity(), R.style.top_category_scroll_view_item_text);
            localTextView.setGravity(Gravity.CENTER);
            localTextView.setText(curentHpushType.get(i).getName());

            // Every tab starts grey, and the one at columnSelectIndex is recoloured with the main
            // colour.
            localTextView.setTextColor(getResources().getColorStateList(R.color.gray));
            if (columnSelectIndex == i) {
                localTextView.setTextColor(getResources().getColorStateList(R.color.app_main_color));
            }

            // Each tab gets the fixed item width, so the tab at index i starts at i × mItemWidth,
            // which the indicator margin relies on.
            mColumnContent.addView(localTextView, i, params);
        }

        // 设置linearLayout的宽度
        LinearLayout.LayoutParams columuParams = (LinearLayout.LayoutParams) mColumnContent.getLayoutParams();
        // For example, 8 labels at 216 px make the row 1728 px wide, wider than the screen, so the
        // scroll view can move it.
        columuParams.width = mItemWidth * count;
        mColumnContent.setLayoutParams(columuParams);

        // Must run after the tabs are added, because it iterates the current children.
        setModelClick();
    }

    /**
     * 初始化对应的fragment信息
     */
    private void initFragment() {

        // 设置对应的fragment
        fragments = new ArrayList<>();
        // Each label becomes a fragment whose arguments carry its channel code, its params and its
        // page. The params value is cast to Serializable, so it must implement that interface.
        for (IndexLabelBean channel : curentHpushType) {
            NewsListFragment newsFragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("channel_code", channel.getLabel_id());
            bundle.putSerializable("params", (Serializable) channel.getParams());
            bundle.putString("page", channel.getPage());
            newsFragment.setArguments(bundle);
            fragments.add(newsFragment);
        }
        mVpContent.removeAllViews();
        // The limit equals the label count, so every page is kept alive rather than recreated when
        // swiping.
        mVpContent.setOffscreenPageLimit(curentHpushType.size());
        if (mAdapetr != null) {
            mAdapetr.clearFragment();
        }
        mAdapetr = new IntegralFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mVpContent.setAdapter(mAdapetr);
        // Page changes feed MyOnPageChangeListener, which moves the indicator and recolours the
        // tabs.
        mVpContent.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 设置指标
     */
    private void initIndicator() {
        // 获取指标
        selectMode(0);
        // The indicator width matches one tab, and zero margins place it under the first tab.
        indicateParams.width = mItemWidth;
        indicateParams.setMargins(0, 0, 0, 0);
        // 设置
        indicateTV.setLayoutParams(indicateParams);
    }

    /**
     * 当左右滑动的时候，指标移动
     */
    private void initStartAnimation(int position, float offset) {
        // 判断是否为零
        if (fragments.isEmpty()) {
            indicateTV.setVisibility(View.GONE);
        } else {
            indicateTV.setVisibility(View.VISIBLE);
        }
        // 判断偏移量是否为0
        if (offset == 0) {
            indicateParams.setMargins(indicateParams.width * position, 0, 0, 0);
        } else {
            // The left margin is width × (position + offset), e.g. width 216, position 1, offset
            // 0.5 gives 324 px, halfway between tabs 1 and 2.
            indicateParams.setMargins((int) (indicateParams.width * (position + offset)), 0, 0, 0);
        }
        indicateTV.setLayoutParams(indicateParams);
    }


    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

            // Posts each scroll step to the handler. The offset travels boxed in msg.obj and is
            // unboxed by the cast in handleMessage.
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.obj = offset;
            handler.sendMessage(msg);
        }

        @Override
        public void onPageSelected(int position) {
            // Recolours the tabs and centres the selected one; the indicator itself is moved by
            // onPageScrolled.
            selectMode(position);
        }

    }

    /**
     * Created without a looper argument, so it handles messages on the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            initStartAnimation(msg.arg1, (float) msg.obj);
        }
    };

    /**
     * 偏移量选中,滚动条滚动
     *
     * @param position
     */
    private void selectMode(int position) {
        // 为了避免集合长度为零，指标获取的时候有异常
        if (!fragments.isEmpty()) {

            TextView selTextView = null;
            // Resets every tab to grey and recolours only the one at position.
            for (int i = 0; i < mColumnContent.getChildCount(); i++) {
                TextView textView = (TextView) mColumnContent.getChildAt(i);
                textView.setTextColor(getResources().getColor(R.color.gray));
                if (i == position) {
                    selTextView = textView;
                    selTextView.setTextColor(getResources().getColor(R.color.app_main_color));
                }
            }
            //使得tab TAB标签居中
            int left = selTextView.getLeft();
            int right = selTextView.getRight();

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int sw = dm.widthPixels;
            int offset = (right - left) / 2;
            int w = sw / 2;
            // Centres the selected tab: gx = left − screenWidth/2 + tabWidth/2. For example, left
            // 648, right 864, screen 1080 gives 648 − 540 + 108 = 216. Negative values, as for the
            // first tabs, leave the row at its start, because HorizontalScrollView clamps its
            // scroll position.
            int gx = left - w + offset;
            mColumnHorizontalScrollView.scrollTo(gx, 0);
        }
    }


    /**
     * 设置滑动条的监听
     */
    private void setModelClick() {
        for (int i = 0; i < mColumnContent.getChildCount(); i++) {
            TextView textView = (TextView) mColumnContent.getChildAt(i);
            // The tag stores the tab's index for the click handler. setCurrentItem then triggers
            // onPageSelected, which does the recolouring.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    mVpContent.setCurrentItem(index);
                }
            });
        }
    }

    /**
     * 获取屏幕像素宽
     *
     * @param activity
     * @return
     */
    public static final int getWindowsWidth(Activity activity) {
        // Returns the full width of the default display in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int result = dm.widthPixels;
        return result;
    }

    // 进度条
    private Dialog dialog = null;

    /**
     * 显示加载dialog
     *
     * @param context
     */
    public void showPostLoading(Context context) {
        // Each call creates a new dialog and replaces the reference, so only the latest dialog can
        // be dismissed here.
        dialog = CustomDialog.createLoadingDialog(context);
        dialog.show();
        CustomDialog.showPostLoading();
    }

    /**
     * 关闭加载dialog
     */
    public void dismissPostLoading() {
        // Safe to call before any dialog has been shown.
        if (null != dialog) {
            dialog.dismiss();
            CustomDialog.stopPostLoading();
        }
    }

    /**
     * 获取资讯标签
     */
    private void requestData() {
        // 显示加载
        showPostLoading(getActivity());
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        // Marks the request as a news request and switches to a separate base address before
        // posting an empty map to the label path.
        mRequestData.setIsZiXun(true);
        mRequestData.setBasicUrl("https://api.subsidy.example/zhiliao/");
        mRequestData.postData("index/butieLabel", map);
    }

    @Override
    public void success(String json) {
        LogTools.e("zixun===" + json);

        // 隐藏加载
        dismissPostLoading();

        IndexLabelResult result = FastJsonTools.getBean(json, IndexLabelResult.class);
        if (result != null) {
            curentHpushType = result.getLabels();
        }
        // Stops if no labels are available yet or if the view has been destroyed, because the
        // builders below touch bound views.
        if (curentHpushType == null || getView() == null) {
            return;
        }

        // 显示标签页
        initTabColumn();
        // 创建对应的fragment
        initFragment();
        // 设置指标
        initIndicator();
    }

    @Override
    public void failure(String json) {
        // 隐藏加载
        dismissPostLoading();
    }

    @Override
    public void error() {
        // Same as failure: only the loading dialog is closed, and the tabs stay as they were.
        dismissPostLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending scroll messages so the handler does not move the indicator after its views
        // are unbound.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog if the view is destroyed while a request is still pending.
        if (dialog != null && dialog.isShowing()) {
            dismissPostLoading();
        }
        unbinder.unbind();
    }
}
