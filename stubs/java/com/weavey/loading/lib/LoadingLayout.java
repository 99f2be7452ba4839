/*
 * Stand-in for the LoadingLayout library view (com.weavey.loading.lib.LoadingLayout): a FrameLayout
 * around the page content that shows one page per status - the configured loading layout, the
 * content itself (Success), or a tip page with image and text (Empty, Error, No_Network), the
 * latter two with a reload button that calls OnReloadListener.onReload. The look of the pages
 * comes from the global Config (getConfig()); pages are built in code the first time they are
 * shown.
 */
package com.weavey.loading.lib;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private static final Config mConfig = new Config();

    private final SparseArray<View> pages = new SparseArray<>();
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Config getConfig() {
        return mConfig;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    /**
     * Shows the page for the status and hides the others. Success shows the content children.
     */
    public void setStatus(int status) {
        View shown = status == Success ? null : page(status);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isPage = pages.indexOfValue(child) >= 0;
            boolean visible = isPage ? child == shown : status == Success;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View page(int status) {
        View page = pages.get(status);
        if (page == null) {
            page = status == Loading ? buildLoadingPage() : buildTipPage(status);
            if (mConfig.backgroundColor != 0) {
                page.setBackgroundColor(ContextCompat.getColor(getContext(), mConfig.backgroundColor));
            }
            pages.put(status, page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return page;
    }

    private View buildLoadingPage() {
        if (mConfig.loadingLayoutId != 0) {
            return LayoutInflater.from(getContext()).inflate(mConfig.loadingLayoutId, this, false);
        }
        FrameLayout page = new FrameLayout(getContext());
        page.addView(new ProgressBar(getContext()),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }

    private View buildTipPage(int status) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        int image;
        String text;
        if (status == Empty) {
            image = mConfig.emptyImage;
            text = mConfig.emptyText;
        } else if (status == Error) {
            image = mConfig.errorImage;
            text = mConfig.errorText;
        } else {
            image = mConfig.noNetworkImage;
            text = mConfig.noNetworkText;
        }

        ImageView imageView = new ImageView(context);
        if (image != 0) {
            imageView.setImageResource(image);
        }
        page.addView(imageView);

        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.tipTextSize);
        if (mConfig.tipTextColor != 0) {
            tip.setTextColor(ContextCompat.getColor(context, mConfig.tipTextColor));
        }
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = dp(10);
        page.addView(tip, tipParams);

        if (status != Empty) {
            Button reload = new Button(context);
            reload.setText(mConfig.reloadButtonText);
            reload.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.reloadButtonTextSize);
            if (mConfig.reloadButtonTextColor != 0) {
                reload.setTextColor(ContextCompat.getColor(context, mConfig.reloadButtonTextColor));
            }
            reload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    mConfig.reloadButtonWidth > 0 ? dp(mConfig.reloadButtonWidth) : LinearLayout.LayoutParams.WRAP_CONTENT,
                    mConfig.reloadButtonHeight > 0 ? dp(mConfig.reloadButtonHeight) : LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(15);
            page.addView(reload, buttonParams);
        }
        return page;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Global look of the pages. Images, colours and the loading layout are resource ids; text
     * sizes are in sp and the reload button size in dp.
     */
    public static class Config {
        private String errorText = "";
        private String emptyText = "";
        private String noNetworkText = "";
        private int errorImage;
        private int emptyImage;
        private int noNetworkImage;
        private int tipTextColor;
        private int tipTextSize = 14;
        private String reloadButtonText = "";
        private int reloadButtonTextSize = 14;
        private int reloadButtonTextColor;
        private int loadingLayoutId;
        private int backgroundColor;
        private int reloadButtonWidth;
        private int reloadButtonHeight;

        public Config setErrorText(String text) {
            errorText = text;
            return this;
        }

        public Config setEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Config setNoNetworkText(String text) {
            noNetworkText = text;
            return this;
        }

        public Config setErrorImage(int id) {
            errorImage = id;
            return this;
        }

        public Config setEmptyImage(int id) {
            emptyImage = id;
            return this;
        }

        public Config setNoNetworkImage(int id) {
            noNetworkImage = id;
            return this;
        }

        public Config setAllTipTextColor(int color) {
            tipTextColor = color;
            return this;
        }

        public Config setAllTipTextSize(int sp) {
            tipTextSize = sp;
            return this;
        }

        public Config setReloadButtonText(String text) {
            reloadButtonText = text;
            return this;
        }

        public Config setReloadButtonTextSize(int sp) {
            reloadButtonTextSize = sp;
            return this;
        }

        public Config setReloadButtonTextColor(int color) {
            reloadButtonTextColor = color;
            return this;
        }

        public Config setLoadingPageLayout(int id) {
            loadingLayoutId = id;
            return this;
        }

        public Config setAllPageBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Config setReloadButtonWidthAndHeight(int widthDp, int heightDp) {
            reloadButtonWidth = widthDp;
            reloadButtonHeight = heightDp;
            return this;
        }
    }
}
