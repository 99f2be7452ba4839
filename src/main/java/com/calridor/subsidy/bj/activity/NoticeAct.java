/*
 * Shows the handling notice: it requests notice/message.do once when created and writes the
 * returned HTML content into the bound web view. Failures and errors are ignored, so the page
 * stays blank then.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.Html5Webview;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.NoticeResult;

/**
 * 办理须知
 */
public class NoticeAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.webview)
    Html5Webview webview;

    private RequestData mRequestData = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notice);
        ButterKnife.bind(this);
        initHeaderView("办理须知");
        requestData();
    }

    private void requestData() {
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        // This overload sends no parameters; the reply arrives in success, failure or error.
        mRequestData.getData("notice/message.do");
    }

    @Override
    public void success(String json) {
        NoticeResult noticeResult = FastJsonTools.getBean(json, NoticeResult.class);
        if (noticeResult != null) {
            String content = noticeResult.getContent();
            // Empty or missing content leaves the web view as it was and nothing further is shown.
            if (!TextUtils.isEmpty(content)) {
                // The MIME type carries the UTF-8 charset, which the HTML text needs for its
                // characters to render correctly.
                webview.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null);
            }
        }
    }

    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }
}
