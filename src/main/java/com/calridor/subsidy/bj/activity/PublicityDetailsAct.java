/*
 * Shows one subsidy-publicity record, looked up by the id that the launching intent carries in its
 * "flag" extra. onCreate binds the views and then runs initView, which gives each LinearLayout row
 * a caption and keeps that row's value TextView. It then posts "publicity/detail.do" with that id
 * and the user key. The activity receives the reply through its own success, failure and error
 * callbacks. On success it parses the JSON into mResult and fills every row. The report button
 * passes mResult on to ReportAct. initView must run before requestData, because it sets apply_id
 * and the row TextViews that initData later writes to.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.PublicityDetailsResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 补贴公示-详情
 */
public class PublicityDetailsAct extends BaseAct implements
        RequestData.MyCallBack {


    /**
     * 状态
     */
    @BindView(R.id.tv_state)
    TextView tv_state;

    //姓名
    private TextView tv_name = null;
    /**
     * Each row pairs a bound LinearLayout with a value TextView. The TextView stays null until
     * initView looks it up inside that row.
     */
    @BindView(R.id.ll_name)
    LinearLayout ll_name;

    //地区
    private TextView tv_region = null;
    @BindView(R.id.ll_region)
    LinearLayout ll_region;

    //品目
    private TextView tv_pm = null;
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;

    //产品名称
    private TextView tv_product_name = null;
    @BindView(R.id.ll_product_name)
    LinearLayout ll_product_name;

    //购买机型
    private TextView tv_model = null;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;

    //生产厂家
    private TextView tv_factory = null;
    @BindView(R.id.ll_factory)
    LinearLayout ll_factory;

    //经销商
    private TextView tv_dealer = null;
    @BindView(R.id.ll_dealer)
    LinearLayout ll_dealer;

    //购买数量
    private TextView tv_number = null;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;

    //单台售价
    private TextView tv_price = null;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;

    //单台补贴
    private TextView tv_subsidy = null;
    @BindView(R.id.ll_subsidy)
    LinearLayout ll_subsidy;

    //总补贴
    private TextView tv_all_subsidy = null;
    @BindView(R.id.ll_all_subsidy)
    LinearLayout ll_all_subsidy;



    //详情id
    private String apply_id="";
    /**
     * Created on the first requestData call and reused afterwards.
     */
    private RequestData mRequestData=null;
    private String user_key="";
    /**
     * Stays null until success parses a response, and onClick forwards it as it is.
     */
    private PublicityDetailsResult mResult=null;
    /**
     * Holds the launching intent from initView and is reused to start ReportAct, so extras already
     * on it, such as "flag", go along with "result".
     */
    private Intent mIntent=null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publicity_details);
        // Binding must come before initView, which reads the bound ll_* rows.
        ButterKnife.bind(this);
        initHeaderView("补贴公示");
        initView();
        requestData();
    }

    private void initView() {


        // If the "flag" extra is absent, getStringExtra returns null, so apply_id becomes null
        // rather than keeping its empty default.
        try {
            mIntent=getIntent();
            apply_id=mIntent.getStringExtra("flag");
        }catch (NullPointerException e){



        }

        // Sent with the request only when it is non-empty.
        user_key=getMyUserId();



        // Each row gets its caption first and then its value TextView. initData writes into these
        // fields, so a row left out here would leave its field null.
        setLinearText(ll_name,"姓名");
        tv_name=findViewByNotice(ll_name);

        setLinearText(ll_region,"地区");
        tv_region=findViewByNotice(ll_region);

        setLinearText(ll_pm,"机具品目");
        tv_pm=findViewByNotice(ll_pm);

        setLinearText(ll_product_name,"产品名称");
        tv_product_name=findViewByNotice(ll_product_name);

        setLinearText(ll_model,"购买机型");
        tv_model=findViewByNotice(ll_model);

        setLinearText(ll_factory,"生产厂家");
        tv_factory=findViewByNotice(ll_factory);

        setLinearText(ll_dealer,"经销商");
        tv_dealer=findViewByNotice(ll_dealer);

        setLinearText(ll_number,"购买数量");
        tv_number=findViewByNotice(ll_number);

        setLinearText(ll_price,"单台售价");
        tv_price=findViewByNotice(ll_price);

        setLinearText(ll_subsidy,"单台补贴");
        tv_subsidy=findViewByNotice(ll_subsidy);

        setLinearText(ll_all_subsidy,"总补贴");
        tv_all_subsidy=findViewByNotice(ll_all_subsidy);

    }

    private void requestData() {
        // The loading view shown here is dismissed in every one of the three callbacks.
        showPostLoading(this);
        if (mRequestData==null){
            mRequestData=new RequestData(this,null);
        }
        Map<String,Object> map=new HashMap<>();
        if (!TextUtils.isEmpty(user_key)){
            map.put("user_key",user_key);
        }
        map.put("apply_id",apply_id);
        // This activity was passed to RequestData as this, and it implements the success, failure
        // and error callbacks that handle the reply.
        mRequestData.getData("publicity/detail.do",map);
    }

    private void initData() {

        // Runs only after success has checked that mResult is non-null.
        String state=mResult.getState();
        String name=mResult.getName();
        String region=mResult.getRegion();
        String pinmu=mResult.getPinmu();
        String product=mResult.getProduct();
        String model=mResult.getModel();
        String factory=mResult.getFactory();
        String business=mResult.getBusiness();
        String number=mResult.getShul();
        String price=mResult.getOne_price();
        String subsidy=mResult.getOne_butie();
        String all_subsidy=mResult.getZongbt();

        setText(state,tv_state);
        setText(name,tv_name);
        setText(region,tv_region);
        setText(pinmu,tv_pm);
        setText(product,tv_product_name);
        setText(model,tv_model);
        setText(factory,tv_factory);
        setText(business,tv_dealer);
        // The four numeric values use the overload that also takes a unit suffix: "（套）" for the
        // quantity and "（元）" for the three money amounts.
        setText(number,"（套）",tv_number);
        setText(price,"（元）",tv_price);
        setText(subsidy,"（元）",tv_subsidy);
        setText(all_subsidy,"（元）",tv_all_subsidy);
    }

    /**
     * Only btn_report is wired to this handler.
     */
    @OnClick({R.id.btn_report})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_report://申报补贴
                if (mIntent==null){
                    mIntent=new Intent();
                }
                // If the button is pressed before a successful response, the "result" extra is
                // null.
                mIntent.putExtra("result",mResult);
                IntentUtils.getInstance().openActivityIntent(this,ReportAct.class,mIntent);
                break;

        }
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        // If parsing yields null, initData is skipped and the rows keep only their captions.
        mResult= FastJsonTools.getBean(json,PublicityDetailsResult.class);
        if (mResult!=null){
            initData();
        }
    }

    @Override
    public void failure(String json) {
        // Only the loading view is dismissed here. There is no retry, so the rows stay unfilled.
        dismissPostLoading();

    }

    @Override
    public void error() {
        // Same as failure: the loading view is dismissed and the rows stay unfilled.
        dismissPostLoading();

    }
}
