/*
 * Shows the details of one subsidy-audit query result passed in through the launching intent under
 * the key "qeryresult". onCreate sets the layout and header, then initView copies each string out
 * of the AuditScanResult into fields, finds fifteen labelled rows and the value TextView inside
 * each, and finally calls initData. initData fills only the views whose field is non-empty. The
 * fields are the only state the two steps share, so initView must finish all its lookups before
 * initData runs.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditScanResult;

/**
 * 查询结果页面
 */
public class AuditQeryResultAct extends BaseAct {
    private String shengbte;
    private String jijxh;
    private String factoryname;
    /**
     * Subsidy amounts for each level, held as strings; the exact text "0.0" hides the matching row
     * instead of showing an amount.
     */
    private String xianbte ,guojbte,zongbt,shibte,baofbte;
    private String name;
    private String chanpmc ;
    private String dantsj ;
    private String jijpm ;
    private String state ;
    private String businessname;
    private String state1;
    private String shul1 ;
    private String shul2;
    private LinearLayout qery_name, qery_address, qery_pingmu, qery_mingcheng, qery_model, qery_factory, qery_num;
    private LinearLayout qery_price, qery_dealer, qery_subsidy, qery_total, qery_state, qery_shen, qery_shi, qery_xian;
    private TextView nameTv, addressTv, pingmuTv,  mingchengTv, modelTv, factoryTv, numTv;
    private TextView priceTv, dealerTv, subsidyTv, totalTv, stateTv,shenTv,shiTv,xianTv;
    /**
     * The result object read from the intent; when the extra is missing it stays null, and so does
     * every string field below.
     */
    private AuditScanResult qeryresult ;
    private String shul;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qery_result);
        initHeaderView("查询结果");
        // Runs after setContentView so that any bound views already exist in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        try {
            // If the extra is absent, the cast gives null and the first getter throws; the catch
            // absorbs it, so all fields stay null and initData leaves every row at its layout
            // text.
            qeryresult = (AuditScanResult) getIntent().getSerializableExtra("qeryresult");
            baofbte = qeryresult.getBaofbte();
            businessname = qeryresult.getBusinessname();
            chanpmc = qeryresult.getChanpmc();
            dantsj = qeryresult.getDantsj();
            factoryname = qeryresult.getFactoryname();
            guojbte = qeryresult.getGuojbte();
            jijpm = qeryresult.getJijpm();
            jijxh = qeryresult.getJijxh();
            name = qeryresult.getName();
            shengbte = qeryresult.getShengbte();
            state = qeryresult.getState();
            shul = qeryresult.getShul();
            zongbt = qeryresult.getZongbt();
            xianbte = qeryresult.getXianbte();
            shibte = qeryresult.getShibte();
        }catch (NullPointerException e){

        }

        // The row containers are found first, because both the captions and the value TextViews
        // below are reached through them.
        qery_name = findLlId(R.id.qery_name);
        qery_address = findLlId(R.id.qery_address);
        qery_pingmu = findLlId(R.id.qery_pingmu);
        qery_mingcheng = findLlId(R.id.qery_mingcheng);
        qery_model = findLlId(R.id.qery_model);
        qery_factory = findLlId(R.id.qery_factory);
        qery_num = findLlId(R.id.qery_num);
        qery_price = findLlId(R.id.qery_price);
        qery_dealer = findLlId(R.id.qery_dealer);
        qery_subsidy = findLlId(R.id.qery_subsidy);
        qery_shen = findLlId(R.id.qery_shen);
        qery_shi = findLlId(R.id.qery_shi);
        qery_xian = findLlId(R.id.qery_xian);
        qery_total = findLlId(R.id.qery_total);
        qery_state = findLlId(R.id.qery_state);


        // Each row gets its fixed Chinese caption here; the values are written separately in
        // initData.
        setLinearText(qery_name,"购机者名称");
        setLinearText(qery_address,"地址");
        setLinearText(qery_pingmu,"机具品目");
        setLinearText(qery_mingcheng,"机具名称");
        setLinearText(qery_model,"购买机型");
        setLinearText(qery_factory,"生产厂家");
        setLinearText(qery_num,"购买数量");
        setLinearText(qery_price,"单台售价");
        setLinearText(qery_dealer,"经销商");
        setLinearText(qery_subsidy,"国补贴额");
        setLinearText(qery_shen,"省补贴额");
        setLinearText(qery_shi,"市补贴额");
        setLinearText(qery_xian,"县补贴额");
        setLinearText(qery_total,"总补贴额");
        setLinearText(qery_state,"状态");

        // These must all be resolved before initData, which writes to them without null checks.
        nameTv = findViewByNotice(qery_name);
        addressTv = findViewByNotice(qery_address);
        pingmuTv = findViewByNotice(qery_pingmu);
        mingchengTv = findViewByNotice(qery_mingcheng);
        modelTv = findViewByNotice(qery_model);
        factoryTv = findViewByNotice(qery_factory);
        numTv = findViewByNotice(qery_num);
        priceTv = findViewByNotice(qery_price);
        dealerTv = findViewByNotice(qery_dealer);
        subsidyTv = findViewByNotice(qery_subsidy);
        shenTv = findViewByNotice(qery_shen);
        shiTv = findViewByNotice(qery_shi);
        xianTv = findViewByNotice(qery_xian);
        totalTv = findViewByNotice(qery_total);
        stateTv = findViewByNotice(qery_state);

        // Called last so that every TextView it writes to is already resolved.
        initData();
    }

    /**
     * A value is written only when non-empty, so a null or "" field leaves the row's existing text
     * in place rather than blanking it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(state)) {
            stateTv.setText(state);
        }
        if(!TextUtils.isEmpty(name)){
            nameTv.setText(name);
        }
        if(!TextUtils.isEmpty(jijpm)){
            pingmuTv.setText(jijpm);
        }
        if(!TextUtils.isEmpty(chanpmc)){
            mingchengTv.setText(chanpmc);
        }
        if(!TextUtils.isEmpty(jijxh)){
            modelTv.setText(jijxh);
        }
        if(!TextUtils.isEmpty(factoryname)){
            factoryTv.setText(factoryname);
        }
        if(! TextUtils.isEmpty(shul)){
            // A unit is appended, so shul "2" shows as "2台/套", and dantsj "35000" below shows as
            // "35000元".
            numTv.setText(shul+"台/套");
        }
        if(!TextUtils.isEmpty(dantsj)){
            priceTv.setText(dantsj+"元");
        }
        if(!TextUtils.isEmpty(businessname)){
            dealerTv.setText(businessname);
        }
        if(!TextUtils.isEmpty(guojbte)){
            // Only the exact string "0.0" hides the whole row: guojbte "0.0" removes the national
            // row, while "1200.0" displays "1200.0元". An empty value keeps the row visible with
            // its default text. The province, city and county amounts follow the same rule.
            if(guojbte.equals("0.0")){
                qery_subsidy.setVisibility(View.GONE);
            }else {
                subsidyTv.setText(guojbte + "元");
            }
        }
        if(!TextUtils.isEmpty(shengbte)){
            if(shengbte.equals("0.0")){
                qery_shen.setVisibility(View.GONE);
            }else {
                shenTv.setText(shengbte + "元");
            }
        }
        if(!TextUtils.isEmpty(shibte)){
            if(shibte.equals("0.0")){
                qery_shi.setVisibility(View.GONE);
            }else {
                shiTv.setText(shibte + "元");
            }
        }
        if(!TextUtils.isEmpty(xianbte)){
            if (xianbte.equals("0.0")){
                qery_xian.setVisibility(View.GONE);
            }
            else {
                xianTv.setText(xianbte + "元");
            }
        }
        // The total is shown whenever it is present, even as "0.0", unlike the per-level amounts
        // above.
        if(!TextUtils.isEmpty(zongbt)){
            totalTv.setText(zongbt+ "元");
        }

    }
}
