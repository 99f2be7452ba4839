/*
 * WebView that every constructor configures through init. It turns on JavaScript, DOM storage and
 * database storage and lays the page out at its viewport width, zoomed out to fit. It allows pinch
 * zoom without on-screen zoom buttons and uses UTF-8 as the default text encoding.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示 H5 页面的 WebView：打开 JavaScript、DOM 存储，页面按屏幕宽度缩放，页面内的链接在本控件里打开
 */
public class Html5Webview extends WebView {

    public Html5Webview(Context context) {
        super(context);
        init();
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Html5Webview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Together with overview mode, the page uses the width from its viewport tag and starts
        // scaled to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        // Setting a plain WebViewClient keeps link navigation inside this view instead of passing
        // the URL to another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}
