/*
 * Shows one web page in the bound Html5Webview: the URL arrives in the "flag" extra (the loan and
 * insurance entries of the home menu), and the page's own title becomes the header title. The back
 * key steps through the page history before it closes the screen.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.view.Html5Webview;
import com.calridor.subsidy.bj.R;

/**
 * 网页界面
 */
public class WebViewAct extends BaseAct {

    @BindView(R.id.webview)
    Html5Webview webView;

    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        ButterKnife.bind(this);
        initHeaderView("");
        url = getIntent().getStringExtra("flag");
        final TextView tv_title = findTv(R.id.tv_main_title_textview);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setText(title, tv_title);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 网页能后退就后退，否则关闭界面
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
