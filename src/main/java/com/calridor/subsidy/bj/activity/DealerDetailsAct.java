/*
 * Shows one dealer's name, address and phone number plus that dealer's product list. The data
 * comes from posting the dealer id, read from the launching intent's "flag" extra, together with a
 * search keyword. onCreate binds the views, reads the id and sends the first request; replies come
 * back through the RequestData.MyCallBack methods. success fills the header and either hides the
 * list section or hands the products to the adapter, while failure and error both offer a reload
 * that repeats the request. keyword and phone are shared between calls: a search replaces keyword
 * before requesting again, and the dial handler reads the phone kept from the last success.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.SubsidyListAdapter;
import com.calridor.subsidy.bj.entity.SubsidyListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dealer details
 */
public class DealerDetailsAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.toolbar_title2)
    ClearEditText edit_query;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private  RequestData mRequestData = null;
    private List<SubsidyListResult.SubsidyListBean> mList = null;
    private SubsidyListAdapter mAdapter = null;
    private Intent mIntent = null;
    /**
     * Sent with every request; it becomes null if the intent has no "flag" extra, because
     * getStringExtra returns null for a missing key.
     */
    private String business_id = "";
    private String keyword = "";
    private String phone = "";
    private InputMethodManager imm = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_detail);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set, and it must come before initView, which uses view_recycler.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    /**
     * init the view
     */
    private void initView() {
        try {
            mIntent = getIntent();
            business_id = mIntent.getStringExtra("flag");
        } catch (NullPointerException e) {
        }
        // The product list neither takes focus nor scrolls by nested scrolling.
        view_recycler.setFocusable(false);
        view_recycler.setNestedScrollingEnabled(false);
    }

    /**
     * getdata
     */
    private void requestData() {
        showPostLoading(this);
        // The request object is created once and reused for later search and reload requests.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("business_id", business_id);
        map.put("keyword", keyword);
        mRequestData.postData("business/products.do", map);
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        SubsidyListResult result = FastJsonTools.getBean(json, SubsidyListResult.class);
        // When parsing yields null, only the loading indicator is dismissed and the views keep
        // whatever they showed before.
        if (result != null) {
            String name = result.getName();
            String address = result.getAddress();
            // The phone is stored even when empty, so the dial handler always sees the value from
            // the latest reply.
            phone = result.getPhone();
            setText(name, tv_name);
            if (!TextUtils.isEmpty(address)) {
                tv_address.setText(address);
            }
            if (!TextUtils.isEmpty(phone)) {
                tv_phone.setText(phone);
            }
            mList = result.getProducts();
            // A null or empty product list hides the whole list section rather than showing an
            // empty list.
            if (mList==null||mList.size()==0){
                ll_list.setVisibility(View.GONE);
            }else{
                initListData();
            }

        }
    }

    public void initListData(){
        ll_list.setVisibility(View.VISIBLE);
        // The first non-empty reply creates the adapter; later ones, such as search results, give
        // the new list to the same adapter and refresh it.
        if (mAdapter == null) {
            mAdapter = new SubsidyListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            mAdapter.setNotifyData(mList);
            mAdapter.notifyDataSetChanged();
        }

        // The search button gets its listener only here, so it starts to respond after a reply
        // with at least one product; the typed text replaces keyword and the request is sent again
        // with the same business_id.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword=edit_query.getText().toString();
                requestData();
            }
        });

    }


    @OnClick({R.id.iv_back,R.id.rl_phone})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                // finish only asks the activity to close, so the window token that hideKeyboard
                // uses is still there.
                finish();
                hideKeyboard();
                break;
            case R.id.rl_phone:
                // Without a phone number a toast is shown. Otherwise ACTION_DIAL opens the dialer
                // with the number filled in and places no call itself.
                if (TextUtils.isEmpty(phone)){
                    ShowMessage.showToast(this,"\u6682\u672a\u63d0\u4f9b\u8054\u7cfb\u65b9\u5f0f");
                }else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // The InputMethodManager is fetched on first use and cached for later calls.
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * 数据错误
     */
    private void initErrorData() {
        dismissPostLoading();
        // The reload sends the current business_id and keyword again, so a failed search is
        // retried with the same text.
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void failure(String json) {
        initErrorData();
    }

    @Override
    public void error() {
        initErrorData();
    }
}
