/*
 * Stand-in for the ConvenientBanner library view (com.bigkoo.convenientbanner.ConvenientBanner):
 * a ViewPager showing one page per data item (views from the holders the creator makes), a row of
 * page indicators (unselected/selected drawables) and automatic turning to the next page, wrapping
 * round after the last.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConvenientBanner extends RelativeLayout {
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private int[] indicatorIds;
    private List<?> datas = Collections.emptyList();
    private CBViewHolderCreator holderCreator;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private long autoTurningTime;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && datas.size() > 1) {
                // Auto-turning steps forward and jumps from the last page straight back to page 0
                // through the modulo, while manual swipes stop at either end because the adapter
                // count is just datas.size(); the library's looping pager, by default, lets swipes
                // wrap past either end as well.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicatorContainer, params);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<?> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new BannerAdapter());
        buildIndicators();
        return this;
    }

    /** ids[0] marks the other pages, ids[1] the current page. */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildIndicators();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorContainer.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * Turning keeps running while the user touches the banner here, whereas the library stops
     * turning on touch down and starts it again on release.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setPadding(dp(3), 0, dp(3), 0);
            indicators.add(indicator);
            indicatorContainer.addView(indicator);
        }
        updateIndicators(viewPager.getCurrentItem());
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<Object> holder = (Holder<Object>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, datas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
