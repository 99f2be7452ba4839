/*
 * Lists the current user's organisations from "user/organization_list.do" and handles a tap
 * according to the "flag" extra. With "personal" it offers an add action and opens the details
 * screen for a result; with "subsidy_apply" it forwards the chosen id to SubsidyApplyAct; any
 * other flag returns the id to the caller and finishes. The list is fetched on create, when a
 * details screen returns RESULT_OK, on the "com.org_add.refresh" broadcast, and on reload after a
 * failure; replies arrive through the RequestData.MyCallBack methods.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.adapter.OrgListAdapter;
import com.prileno.thirdlibrary.entity.OrgListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgListAct extends BaseAct implements RequestData.MyCallBack, BaseAct.ReceiverListener {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    private OrgListAdapter mAdapter = null;

    private RequestData mRequestData = null;
    /**
     * Replaced by each successful response; the click listener indexes into it by position, the
     * same list the adapter was built from.
     */
    private List<OrgListResult.OrgListBean> mList = null;
    private String user_id = "";

    /**
     * Request code for the details screen; only RESULT_OK under this code triggers a reload.
     */
    private final int REQUEST_DETAILS_CODE = 0;

    /**
     * Overwritten in initView by the "flag" extra, which decides both the header action and what a
     * tap does.
     */
    private String flag = "personal";

    /**
     * Holds the launch intent, which is reused as the outgoing intent for taps, so the launch
     * extras travel along with id, can_del or user_type.
     */
    private Intent mIntent = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        initHeaderView("组织机构");
        ButterKnife.bind(this);

        // Registered before the first request, so an add broadcast reaches onReceive and causes a
        // refetch.
        initBroadcast("com.org_add.refresh", this);

        initView();
        requestData();
    }

    private void initView() {
        try {
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
        } catch (NullPointerException e) {
        }

        // The emptiness check comes first because getStringExtra returns null when the extra is
        // absent.
        if (!TextUtils.isEmpty(flag) && flag.equals("personal")) {
            setRightClick("添加");
        }

        user_id = getMyUserId();

        initRefreshView(refreshLayout, false, false);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        IntentUtils.getInstance().openActivityString(this, AgencyApprovalAct.class, "org_list");
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Every fetch shows the loading state; the success, empty or error state then replaces it.
        showLoading();

        // One RequestData is created on the first fetch and reused by every refresh after it.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_id", user_id);

        mRequestData.getData("user/organization_list.do", map);
    }


    private void initListData() {
        // A null or empty list shows the empty state instead of the list.
        if (mList == null || mList.size() == 0) {
            emptyLoading();
        } else {
            successLoading();
            // Each fetch builds a new adapter and listener rather than updating the old adapter.
            mAdapter = new OrgListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);

            mAdapter.setOnItemClick(new MyItemClickListener() {

                @Override
                public void onItemClick(View view, int postion) {
                    if (mIntent == null) {
                        mIntent = new Intent();
                    }

                    OrgListResult.OrgListBean bean = (OrgListResult.OrgListBean) mList.get(postion);

                    String id = bean.getOrganization_id();
                    int can_del = bean.getCan_del();

                    // Only personal opens details for a result; the other two branches both send
                    // user_type 20 together with the id.
                    if ("personal".equals(flag)) {
                        mIntent.putExtra("id", id);
                        mIntent.putExtra("can_del", can_del);
                        mIntent.setClass(OrgListAct.this, AgencyApprovalMessageAct.class);
                        startActivityForResult(mIntent, REQUEST_DETAILS_CODE);
                    } else {
                        mIntent.putExtra("user_type", 20);
                        mIntent.putExtra("id", id);

                        if ("subsidy_apply".equals(flag)) {
                            IntentUtils.getInstance().openActivityIntent(OrgListAct.this, SubsidyApplyAct.class, mIntent);
                        } else {
                            // Any flag other than personal and subsidy_apply hands the id back to
                            // the caller and closes this list.
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    }
                }
            });
        }
    }


    @Override
    public void success(String json) {
        OrgListResult result = FastJsonTools.getBean(json, OrgListResult.class);
        // If FastJsonTools.getBean returns null, mList keeps its previous value, and initListData
        // shows that list again.
        if (result != null) {
            mList = result.getOrganization_list();
        }
        initListData();
    }

    @Override
    public void failure(String json) {
        errorLoading();
        // Each failure installs a reload listener that just repeats the same request.
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void error() {
        // Handled exactly like failure: the error state plus a reload that fetches again.
        errorLoading();
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a details screen that returned RESULT_OK causes a refetch; a cancelled one leaves
        // the list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DETAILS_CODE) {
            requestData();
        }
    }

    @Override
    public void onReceive(Intent intent) {
        // Every broadcast causes a refetch, whatever the intent contains.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver that onCreate registered, after the base teardown.
        destoryReceiver();
    }
}
