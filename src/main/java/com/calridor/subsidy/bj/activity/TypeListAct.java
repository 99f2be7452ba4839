/*
 * Shows one level of a category tree in a recycler list and returns the user's pick as the
 * activity result. When the launching intent's flag is "one" the top level is fetched from the
 * server through RequestData, whose success, failure and error callbacks come back to this class;
 * for any other flag the level arrives in the "list" extra. A tap puts the chosen CategoryBean
 * into the launching intent and, unless the flag is "three", also its children, then returns that
 * intent.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.adapter.CategoryListAdapter;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.CategoryListResult;

import java.io.Serializable;
import java.util.List;

public class TypeListAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    private String flag = "one";
    /**
     * Entries of the level on screen; reassigned to the tapped entry's children just before the
     * result is sent.
     */
    private List<CategoryBean> mList = null;
    /**
     * The launching intent, reused as the result intent, so the result still carries the incoming
     * extras such as flag.
     */
    private Intent mIntent = null;
    private CategoryListAdapter mAdapter = null;
    private RequestData mRequestData = null;
    private String code = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        initHeaderView("");
        initView();
    }

    public void initView() {
        code = getResources().getString(R.string.province_id);
        try {
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
            if (flag.equals("one")) {
                initHeaderView("大类");
                requestData();
            } else {
                if (flag.equals("two")) {
                    initHeaderView("小类");
                } else {
                    initHeaderView("品目");
                }
                showLoading();
                // A null or empty list falls through to initListData, which shows the empty state.
                mList = (List<CategoryBean>) mIntent.getSerializableExtra("list");
                initListData();
            }
        } catch (NullPointerException e) {

        }
    }

    private void requestData() {
        showLoading();
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.getData("pinmu/list.do");
    }

    private void initListData() {
        // Shared by both paths: called once the list is known, either from initView for a passed
        // list or from success after the fetch.
        if (mList == null || mList.size() == 0) {
            emptyLoading();
        } else {
            successLoading();
            mAdapter = new CategoryListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    CategoryBean bean = mList.get(postion);
                    mIntent.putExtra("bean", bean);
                    // At level "three" only the bean is returned; with flag "two", tapping
                    // position 1 of three entries returns that entry under "bean" and its children
                    // under "list".
                    if (!flag.equals("three")) {
                        mList = mList.get(postion).getChildren();
                        mIntent.putExtra("list", (Serializable) mList);
                    }
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            });
        }
    }

    @Override
    public void success(String json) {
        // A parse that yields null leaves mList as it was, which is null on a first load, so the
        // empty state shows.
        CategoryListResult result = FastJsonTools.getBean(json, CategoryListResult.class);
        if (result != null) {
            mList = result.getCategories();
        }
        initListData();
    }

    @Override
    public void failure(String json) {
        errorLoading();
        // Retry reruns requestData, which reuses the single RequestData created on the first
        // fetch.
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void error() {
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
