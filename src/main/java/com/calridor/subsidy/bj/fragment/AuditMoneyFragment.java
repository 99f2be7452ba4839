/*
 * The 补贴金额 page of the auditor's statistics: asks statis/capital.do for the subsidy funds by
 * area and shows capital_data entry 0 (central funds) and entry 1 (provincial funds) in two lists
 * through AuditMoneyAdapter, each row with total, used and unused amounts. Like the 补贴状态 page
 * it shows the full-page loading view while waiting and the empty page with a reload on failure.
 */
package com.calridor.subsidy.bj.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AuditMoneyAdapter;
import com.calridor.subsidy.bj.entity.AuditMoneyResult;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补贴-统计-金额
 */
public class AuditMoneyFragment extends BaseFragment implements RequestData.MyCallBack {

    private LoadingLayout loading = null;
    private RecyclerView recycler_central = null;//中央补贴资金
    private RecyclerView recycler_province = null;//省补贴资金
    private RequestData mRequestData = null;
    private String userId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_audit_money, container, false);
        loading = (LoadingLayout) inflate.findViewById(R.id.loading);
        recycler_central = (RecyclerView) inflate.findViewById(R.id.money_recycler_central);
        recycler_province = (RecyclerView) inflate.findViewById(R.id.money_recycler_province);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        requestData();
    }

    private void initView() {
        userId = getMyUserId();
        recycler_central.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_central.setNestedScrollingEnabled(false);
        recycler_province.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_province.setNestedScrollingEnabled(false);
    }

    private void requestData() {
        showLoading(loading);
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        mRequestData.getData("statis/capital.do", map);
    }

    @Override
    public void success(String json) {
        AuditMoneyResult result = FastJsonTools.getBean(json, AuditMoneyResult.class);
        List<AuditMoneyResult.CapitalDataBean> list = null;
        if (result != null) {
            list = result.getCapital_data();
        }
        if (list == null || list.size() == 0) {
            emptyLoading();
            return;
        }
        successLoading();
        // The adapter picks its entry by tag: 0 reads list entry 0 and 1 reads entry 1.
        recycler_central.setAdapter(new AuditMoneyAdapter(getActivity(), list, 0));
        if (list.size() > 1) {
            recycler_province.setAdapter(new AuditMoneyAdapter(getActivity(), list, 1));
        }
    }

    @Override
    public void failure(String json) {
        initError();
    }

    @Override
    public void error() {
        initError();
    }

    private void initError() {
        emptyLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }
}
