/*
 * Multi-select of the factory serial numbers (with engine numbers) of the chosen model. The
 * optional "manufacturer_id", "distributor_id" and "model_id" extras filter the request the same
 * way SingleSelectAct filters its model list; the reply's factorysns fill a multiple-choice
 * ListView over MoreSelectAdapter, which draws each row from the list's checked state. The right
 * header button returns RESULT_OK with "list" (the checked SingSelectbean.Distributors) and "num"
 * (how many were checked, the number of machines bought).
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.MoreSelectAdapter;
import com.calridor.subsidy.bj.entity.SingSelectbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 出厂编号多选
 */
public class MoreSelectAct extends BaseAct implements RequestData.MyCallBack {

    /**
     * The list itself holds which rows are checked; MoreSelectAdapter reads that state from it,
     * and onRightClick reads it again when the result is built.
     */
    private ListView list_view = null;
    private MoreSelectAdapter mAdapter = null;
    private RequestData mRequestData = null;
    /**
     * Stays null until a reply carries factorysns. onRightClick matches checked positions to
     * indexes in this list, so the list must be the same one the adapter shows.
     */
    private ArrayList<SingSelectbean.Distributors> mList = null;
    /**
     * The three filters are null when the caller passes no extra; TextUtils.isEmpty treats null as
     * empty, so requestData then leaves that parameter out.
     */
    private String manufacturer_id = "";//生产企业
    private String distributor_id = "";//经销商
    private String model_id = "";//机具型号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_select);
        initHeaderView("出厂编号");
        // Shows the right header button; a tap on it runs onRightClick.
        setRightClick("确定");
        Intent intent = getIntent();
        manufacturer_id = intent.getStringExtra("manufacturer_id");
        distributor_id = intent.getStringExtra("distributor_id");
        model_id = intent.getStringExtra("model_id");
        initView();
        // Runs after initView because success writes into list_view and mAdapter.
        requestData();
    }

    private void initView() {
        list_view = (ListView) findViewById(R.id.list_view);
        // In this mode each tap flips the row's checked state before onItemClick runs, so the
        // listener only needs to redraw.
        list_view.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The adapter gets the ListView so each row can look up its own checked state.
        mAdapter = new MoreSelectAdapter(this, list_view);
        list_view.setAdapter(mAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The rows read the checked state only when drawn, so they are redrawn after each
                // tap.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestData() {
        showLoading();
        if (mRequestData == null) {
            // A single RequestData is created and then reused by every reload.
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(manufacturer_id)) {
            // The server's parameter names differ from the extras: manufacturer_id goes as
            // factory_id, distributor_id as business_id and model_id as machineinfo_id.
            map.put("factory_id", manufacturer_id);
        }
        if (!TextUtils.isEmpty(distributor_id)) {
            map.put("business_id", distributor_id);
        }
        if (!TextUtils.isEmpty(model_id)) {
            map.put("machineinfo_id", model_id);
        }
        mRequestData.getData("machine/factorysn.do", map);
    }

    @Override
    public void success(String json) {
        // getBean gives null for a reply it can't parse. mList then keeps its last value, which is
        // null on the first load, so the empty state shows.
        SingSelectbean bean = FastJsonTools.getBean(json, SingSelectbean.class);
        if (bean != null) {
            mList = bean.getFactorysns();
        }
        if (mList == null || mList.size() == 0) {
            emptyLoading();
        } else {
            successLoading();
            // Checked positions belong to the rows that were shown before. Without this step, old
            // checks would land on different serial numbers in the new list.
            list_view.clearChoices();
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(String json) {
        // A failure reply and a network error both lead to the same error page with a reload hook.
        initError();
    }

    @Override
    public void error() {
        initError();
    }

    private void initError() {
        errorLoading();
        // Reload repeats the request with the same filters from the extras.
        setOnReloadListener(new BaseAct.OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    /**
     * 确定：返回选中的出厂编号和数量
     */
    @Override
    protected void onRightClick() {
        ArrayList<SingSelectbean.Distributors> selected = new ArrayList<>();
        // The array holds only positions that were touched; get(i) gives false for any position it
        // lacks, and for one that was unchecked again.
        SparseBooleanArray checked = list_view.getCheckedItemPositions();
        // If the button is tapped before data arrives, mList is null, nothing is selected, and the
        // toast below shows.
        if (mList != null && checked != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (checked.get(i)) {
                    selected.add(mList.get(i));
                }
            }
        }
        // For example, rows 0 and 2 checked out of 5 give a list of two and num 2; with none
        // checked the screen stays open.
        if (selected.size() == 0) {
            ShowMessage.showToast(this, "请选择出厂编号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("list", selected);
        intent.putExtra("num", selected.size());
        setResult(RESULT_OK, intent);
        finish();
    }
}
