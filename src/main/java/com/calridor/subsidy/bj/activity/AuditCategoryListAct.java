/*
 * Walks the user through three levels of categories by opening this same activity once per level.
 * Level "one" downloads the top categories. Levels "two" and "three" show the children list passed
 * in the intent, together with the parent beans chosen so far. Each level carries its intent
 * forward, so "tag" and "type" ride along unchanged. A pick at level three fills an
 * AuditCategorySelectedResult, sends it in a broadcast and exits the temporary activity group that
 * each level joins in onCreate and leaves in onDestroy.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditCategoryListResult;
import com.calridor.subsidy.bj.entity.AuditCategorySelectedResult;
import com.prileno.thirdlibrary.adapter.CategoryListAdapter;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.io.Serializable;
import java.util.List;

/**
 * 实际审核中选择类别
 */
public class AuditCategoryListAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * tag picks the list endpoint in requestData and decides whether setButie is called on the
     * result.
     */
    private String tag = "";
    //为"fragment"时选中结果发往机具页面的广播
    private String type = "";
    private List<CategoryBean> list_one = null;
    private List<CategoryBean> list_two = null;
    private List<CategoryBean> list_three = null;

    /**
     * flag is this instance's level, "one", "two" or "three"; it decides the header, where the
     * rows come from and what an item click does.
     */
    private String flag = "one";
    private Intent mIntent = null;
    private RequestData mRequestData = null;
    private CategoryListAdapter mAdapter = null;

    /**
     * These are the parents picked at earlier levels, passed down through the intent so level
     * three can report all three codes and names.
     */
    private CategoryBean bean_one = null;
    private CategoryBean bean_two = null;

    private AuditCategorySelectedResult mSelectedResult = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        // Every level joins the same temporary group, so the final pick can exit them together.
        MyApplication.getInstance().addTemporaryActivity(this);
        initView();
    }

    private void initView() {
        try {
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
            tag = mIntent.getStringExtra("tag");
            type = mIntent.getStringExtra("type");

            // Only level "one" goes to the network; the other levels already have their rows in
            // the intent.
            if (flag.equals("one")) {
                initHeaderView("大类");
                requestData();

            } else {
                // showLoading is replaced right away, because initListData switches to the success
                // or empty state.
                showLoading();
                if (flag.equals("two")) {
                    initHeaderView("小类");

                    list_two = (List<CategoryBean>) mIntent.getSerializableExtra("list");
                    bean_one = (CategoryBean) mIntent.getSerializableExtra("bean_one");
                    initListData(list_two);
                }

                if (flag.equals("three")) {
                    initHeaderView("品目");

                    list_three = (List<CategoryBean>) mIntent.getSerializableExtra("list");
                    bean_one = (CategoryBean) mIntent.getSerializableExtra("bean_one");
                    bean_two = (CategoryBean) mIntent.getSerializableExtra("bean_two");
                    initListData(list_three);
                }
            }
        } catch (NullPointerException e) {
        }

        // The result object exists only at level three, the only level whose click handler fills
        // it.
        if (flag.equals("three")) {
            mSelectedResult = new AuditCategorySelectedResult();
        }
        initRefreshView(refreshLayout, false, false);
    }

    private void requestData() {
        showLoading();
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        String url;
        // tag "category" selects the first list endpoint; any other tag selects the second.
        if (tag.equals("category")){
            url = "pinmu/list.do";
        }else {
            url = "pinmu/baof_list.do";
        }
        // The reply arrives through success, failure or error below.
        mRequestData.getData(url);
    }


    /**
     * 列表数据
     */
    private void initListData(List<CategoryBean> list) {
        // A null or empty list shows the empty state, and no click handler is attached.
        if (list == null || list.size() == 0) {
            emptyLoading();
        } else {
            successLoading();

            mAdapter = new CategoryListAdapter(this, list);
            view_recycler.setAdapter(mAdapter);

            mAdapter.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {

                    // At level one, tapping row 2 takes list_one.get(2)'s children as list_two,
                    // stores that row as bean_one and opens level "two"; the same mIntent is
                    // reused, so tag and type go along.
                    if (flag.equals("one")) {
                        list_two = list_one.get(postion).getChildren();
                        bean_one = list_one.get(postion);
                        mIntent.putExtra("list", (Serializable) list_two);
                        mIntent.putExtra("flag", "two");
                        mIntent.putExtra("bean_one", bean_one);

                        IntentUtils.getInstance().openActivityIntent(AuditCategoryListAct.this, AuditCategoryListAct.class, mIntent);

                    } else if (flag.equals("two")) {
                        // Level two records the tapped row as bean_two and passes its children and
                        // both parent beans to level three.
                        bean_two = list_two.get(postion);

                        list_three = list_two.get(postion).getChildren();
                        mIntent.putExtra("flag", "three");
                        mIntent.putExtra("list", (Serializable) list_three);
                        mIntent.putExtra("bean_two", bean_two);
                        mIntent.putExtra("bean_one", bean_one);

                        IntentUtils.getInstance().openActivityIntent(AuditCategoryListAct.this, AuditCategoryListAct.class, mIntent);

                    } else {
                        // Level three ends the walk: the tapped row, bean_one and bean_two make up
                        // the three code and name pairs of the result.
                        CategoryBean bean_three = list_three.get(postion);

                        mSelectedResult.setOne_name(bean_one.getName());
                        mSelectedResult.setOne_code(bean_one.getCode());

                        mSelectedResult.setTwo_code(bean_two.getCode());
                        mSelectedResult.setTwo_name(bean_two.getName());

                        mSelectedResult.setThree_code(bean_three.getCode());
                        mSelectedResult.setThree_name(bean_three.getName());

                        // Only the machine_type tag copies getButie() from the chosen row into the
                        // result.
                        if (tag.equals("machine_type")){
                            mSelectedResult.setButie(bean_three.getButie());
                        }

                        Intent intent = null;
                        // "fragment".equals(type) is false when type is null, so a missing extra
                        // selects the default action.
                        if ("fragment".equals(type)){
                            intent = new Intent("com.category.selected.jijufragment");
                        }else {
                            intent = new Intent("com.category.selected");
                        }

                        //选中结果以广播发出
                        intent.putExtra("bean",bean_three);
                        intent.putExtra("result",mSelectedResult);
                        // Receivers for the chosen action get both the chosen bean and the full
                        // three-level result.
                        sendBroadcast(intent);

                        // This activity does not call finish itself; closing is left to
                        // exitTemporaryGroup on the group every level joined.
                        MyApplication.getInstance().exitTemporaryGroup();
                    }

                }
            });

        }
    }

    @Override
    public void success(String json) {
            AuditCategoryListResult result = FastJsonTools.getBean(json, AuditCategoryListResult.class);
            // A null parse leaves list_one null, so initListData below shows the empty state
            // instead of keeping the loading view.
            if (result != null) {
                list_one = result.getCategories();
            }


        initListData(list_one);
    }

    @Override
    public void failure(String json) {
        errorLoading();
        // Only level one makes a request and reaches this callback; reload repeats that same
        // request.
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

        // Leaving the group here keeps it from holding a destroyed screen.
        MyApplication.getInstance().remove(this);
    }
}
