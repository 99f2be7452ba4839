/*
 * Shows one district's audit data as four swipeable pages, each an AuditDistrictFragment given a
 * label id plus the district code and name from the intent. initView builds the tab list,
 * initTabColumn draws a row of equal-width tabs, and initFragment attaches the pager. Scroll
 * offsets reach the handler, which slides the indicator, and page selection recolours the tabs and
 * centres the chosen one. Tab taps only change the pager item, so both paths share one listener.
 */
package com.calridor.subsidy.bj.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.StateFragmentPagerAdapter;
import com.calridor.subsidy.bj.fragment.AuditDistrictFragment;
import com.calridor.subsidy.bj.zixun.bean.IndexLabelBean;

import java.util.ArrayList;

/**
 * 县区核查数据，按审核状态分页显示
 */
public class AuditDistrictAct extends BaseAct {
    private Bundle bundle = null;
    private String areacode;

    private String areaname;
    @BindView(R.id.tv_main_title_textview)
    TextView tv_main_title_textview;

    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    /**
     * Tab definitions; their order fixes both the tab order and the page order.
     */
    private ArrayList<IndexLabelBean> curentHpushType = null;
    private StateFragmentPagerAdapter mAdapetr = null;

    /**
     * Index of the tab coloured as selected when the tabs are first drawn.
     */
    private int columnSelectIndex = 0;
    private int mScreenWidth = 0;
    private int mItemWidth = 0;
    private ArrayList<AuditDistrictFragment> fragments = new ArrayList<AuditDistrictFragment>();
    private View view = null;
    private RequestData mRequestData = null;
    private Unbinder unbinder = null;
    @BindView(R.id.mColumnHorizontalScrollView_IntegralShop)
    HorizontalScrollView mColumnHorizontalScrollView;
    @BindView(R.id.mRadioGroup_content_IntegralShop)
    LinearLayout mColumnContent;

    @BindView(R.id.indicateId)
    TextView indicateTV;
    @BindView(R.id.mViewPager_IntegralShop)
    ViewPager mVpContent;

    private LinearLayout.LayoutParams indicateParams = null;

    private Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_district);
        // Views must be bound before initView, which reads indicateTV and the tab container.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        try {
            // Without extras bundle is null and the NullPointerException is swallowed, leaving
            // areacode and areaname null; the title then stays unset and fragments receive null
            // values.
            bundle = getIntent().getExtras();
            areacode = bundle.getString("areacode");
            areaname = bundle.getString("areaname");
        } catch (NullPointerException e) {

        }
        curentHpushType = new ArrayList<>();
        IndexLabelBean bean = new IndexLabelBean();
        bean.setName("待打表");
        bean.setLabel_id("40");
        curentHpushType.add(bean);
        IndexLabelBean bean1 = new IndexLabelBean();
        bean1.setName("待审核");
        bean1.setLabel_id("10");
        curentHpushType.add(bean1);
        IndexLabelBean bean2 = new IndexLabelBean();
        bean2.setName("已审核");
        bean2.setLabel_id("20");
        curentHpushType.add(bean2);
        IndexLabelBean bean3 = new IndexLabelBean();
        bean3.setName("作废");
        bean3.setLabel_id("0");
        curentHpushType.add(bean3);
        if (!TextUtils.isEmpty(areaname)) {
            initHeaderView(areaname);
        }


        // Kept as one shared object; initStartAnimation changes its margin and reapplies it on
        // every scroll.
        indicateParams = (LinearLayout.LayoutParams) indicateTV.getLayoutParams();

        // initTabColumn must run before selectMode, which walks the tab views. When initIndicator
        // runs, fragments is still the empty field list, so selectMode returns at once and the
        // first tab's colour comes from initTabColumn.
        initTabColumn();
        initIndicator();
        initFragment();
    }

    /**
     * 初始化栏目
     *
     */
    private void initTabColumn() {
        mScreenWidth = getWindowsWidth(this);
        // A 1080-pixel screen gives 270-pixel tabs, and four tabs make the container 1080 pixels
        // wide, exactly filling the scroll view.
        mItemWidth = mScreenWidth / 4;

        // Clearing first keeps child indices equal to list positions, which setModelClick and
        // selectMode rely on.
        mColumnContent.removeAllViews();
        int count = curentHpushType.size();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView localTextView = new TextView(this);
            localTextView.setTextAppearance(this, R.style.top_category_scroll_view_item_text);
            localTextView.setGravity(Gravity.CENTER);
            localTextView.setText(curentHpushType.get(i).getName());
            localTextView.setTextColor(getResources().getColorStateList(R.color.gray));
            if (columnSelectIndex == i) {
                localTextView.setTextColor(getResources().getColorStateList(R.color.app_main_color));
            }
            mColumnContent.addView(localTextView, i, params);
        }
        LinearLayout.LayoutParams columuParams = (LinearLayout.LayoutParams) mColumnContent.getLayoutParams();
        // The container is sized to hold every tab, so the scroll view can scroll once there are
        // more than four.
        columuParams.width = mItemWidth * count;
        mColumnContent.setLayoutParams(columuParams);
        setModelClick();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Each list entry becomes one page whose arguments carry its label id and the district
        // values.
        fragments = new ArrayList<AuditDistrictFragment>();

        for (IndexLabelBean channel : curentHpushType) {
            AuditDistrictFragment newsFragment = new AuditDistrictFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", channel.getLabel_id());
            bundle.putString("areacode", areacode);
            bundle.putString("areaname", areaname);
            newsFragment.setArguments(bundle);
            fragments.add(newsFragment);
        }

        mVpContent.removeAllViews();
        // A limit equal to the page count keeps all pages attached instead of rebuilding distant
        // ones.
        mVpContent.setOffscreenPageLimit(curentHpushType.size());
        if (mAdapetr != null) {
            // The previous adapter's fragments are cleared before a new adapter replaces it.
            mAdapetr.clearFragment();
        }
        mAdapetr = new StateFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mVpContent.setAdapter(mAdapetr);
        mVpContent.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    //=================================指示器=========================================================

    /**
     * 初始化滑动指示器
     */
    private void initIndicator() {
        selectMode(0);
    }

    /**
     * 滑动指示器
     *
     * @param position
     * @param offset
     */
    private void initStartAnimation(int position, float offset) {
        if (fragments.isEmpty()) {
            indicateTV.setVisibility(View.GONE);
        } else {
            indicateTV.setVisibility(View.VISIBLE);
        }
        // The left margin is the indicator width times the fractional page position; with width
        // 270, position 1 and offset 0.5 the margin is 405.
        if (offset == 0) {
            indicateParams.setMargins(indicateParams.width * position, 0, 0, 0);
        } else {
            indicateParams.setMargins((int) (indicateParams.width * (position + offset)), 0, 0, 0);
        }
        indicateTV.setLayoutParams(indicateParams);
    }

    @SuppressWarnings("deprecation")
    private void selectMode(int position) {
        if (fragments.isEmpty()) {
            return;
        }
        TextView selTextView = null;
        // Every tab is reset to gray, then only the one at position gets the main colour.
        for (int i = 0; i < mColumnContent.getChildCount(); i++) {
            TextView textView = (TextView) mColumnContent.getChildAt(i);
            textView.setTextColor(getResources().getColor(R.color.gray));
            textView.setWidth(1);
            if (i == position) {
                selTextView = textView;
                selTextView.setTextColor(getResources().getColor(R.color.app_main_color));
            }
        }
        // 将选中栏目滚动到屏幕中间
        int left = selTextView.getLeft();
        int right = selTextView.getRight();
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int sw = metrics.widthPixels;
        // The scroll target centres the tab: with left 540, right 810 and a 1080-pixel screen,
        // scrollX is 540 - 540 + 135 = 135, putting the tab's centre at 540.
        mColumnHorizontalScrollView.scrollTo(left - sw / 2 + (right - left) / 2, 0);
    }

    private void setModelClick() {
        for (int i = 0; i < mColumnContent.getChildCount(); i++) {
            final TextView textView = (TextView) mColumnContent.getChildAt(i);
            // The tag holds the tab index; a click moves the pager, and the resulting
            // onPageSelected recolours the tabs.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    mVpContent.setCurrentItem(index);
                }
            });
        }
    }


    /**
     * 获取屏幕宽度
     *
     */
    public static final int getWindowsWidth(Activity activity) {
        // Width comes from the default display's metrics, in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixes) {
            // Scroll progress is posted to handler rather than applied here; the float offset
            // travels boxed in obj and is unboxed in handleMessage.
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.obj = offset;
            handler.sendMessage(msg);
        }

        @Override
        public void onPageSelected(int position) {
            selectMode(position);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread whose looper created the handler, moving the indicator to the
            // reported position.
            initStartAnimation(msg.arg1, (float) msg.obj);
        }
    };

}
