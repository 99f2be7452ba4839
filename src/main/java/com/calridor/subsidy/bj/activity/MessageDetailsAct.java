/*
 * Shows one notice message: the "title", "time" and "content" extras from the message list or from
 * a push notification (a push sends no time, so that line stays empty).
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrivia.mylibrary.base.BaseAct;
import com.calridor.subsidy.bj.R;

/**
 * 消息详情
 */
public class MessageDetailsAct extends BaseAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_message_details);
        initHeaderView("消息详情");
        setText(getIntent().getStringExtra("title"), findTv(R.id.tv_title));
        setText(getIntent().getStringExtra("time"), findTv(R.id.tv_time));
        setText(getIntent().getStringExtra("content"), findTv(R.id.tv_content));
    }
}
