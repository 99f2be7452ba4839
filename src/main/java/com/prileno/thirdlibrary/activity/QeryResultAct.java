/*
 * Shows one subsidy query result as a read-only list of labelled rows. initView reads an
 * AddMachineStateResult from the "qeryresult" extra into string fields. It then finds each row
 * LinearLayout, labels it through setLinearText and takes the row's value TextView through
 * findViewByNotice. Only after that does initData copy the strings into those views. Empty values
 * leave a row's value as the layout has it, and a subsidy amount of "0.0" hides its whole row.
 */
package com.prileno.thirdlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.AddMachineStateResult;

/**
 * 补贴查询结果
 */
public class QeryResultAct extends BaseAct {

    /**
     * Row containers, one per displayed item; for the four subsidy rows the whole container is
     * hidden when the amount is zero.
     */
    private LinearLayout qery_name, qery_address, qery_pingmu, qery_mingcheng, qery_model, qery_factory, qery_num,
            qery_price, qery_dealer, qery_subsidy, qery_shen, qery_shi, qery_xian, qery_total,qery_state;
    /**
     * Value views inside each row, paired by name with the containers above and obtained from them
     * only after the rows are labelled.
     */
    private TextView nameTv, addressTv, pingmuTv, mingchengTv, modelTv, factoryTv, numTv, priceTv, dealerTv, subsidyTv,
            shenTv, shiTv, xianTv, totalTv,stateTv;
    private AddMachineStateResult qeryresult;
    /**
     * Copies of the result's getters, all kept as text; units are appended only when the value is
     * displayed.
     */
    private String shul, zongbt, xianbte, shibte, baofbte, businessname,
            chanpmc, dantsj, factoryname, guojbte, jijpm, jijxh, name, shengbte,state,shul1,shul2,state1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qery_result);
        initHeaderView("查询结果");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
       // If the "qeryresult" extra is absent, the first getter throws, the exception is swallowed
       // and every field stays null, so the page still builds its labels and simply shows no
       // values.
       try {
           qeryresult = (AddMachineStateResult) getIntent().getSerializableExtra("qeryresult");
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
       }catch (NullPointerException e){}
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
        setLinearText(qery_name, "购机者名称");
        setLinearText(qery_address, "地址");
        setLinearText(qery_pingmu, "机具品目");
        setLinearText(qery_mingcheng, "机具名称");
        setLinearText(qery_model, "购买机型");
        setLinearText(qery_factory, "生产厂家");
        setLinearText(qery_num, "购买数量");
        setLinearText(qery_price, "单台售价");
        setLinearText(qery_dealer, "经销商");
        setLinearText(qery_subsidy, "国补贴额");
        setLinearText(qery_shen, "省补贴额");
        setLinearText(qery_shi, "市补贴额");
        setLinearText(qery_xian, "县补贴额");
        setLinearText(qery_total, "总补贴额");
        setLinearText(qery_state, "状态");

        // Each row's value view is taken from its container, so a row must already be found before
        // its TextView can be read.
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
        // Runs last because it writes into every TextView and row container assigned above.
        initData();
    }


    private void initData() {
            // Each field is written only when non-empty; a null or "" value leaves that view with
            // whatever text the layout gives it.
            if (!TextUtils.isEmpty(state)) {
                stateTv.setText(state);
            }
            if (!TextUtils.isEmpty(name)) {
                nameTv.setText(name);
            }
            if (!TextUtils.isEmpty(jijpm)) {
                pingmuTv.setText(jijpm);
            }
            if (!TextUtils.isEmpty(chanpmc)) {
                mingchengTv.setText(chanpmc);
            }
            if (!TextUtils.isEmpty(jijxh)) {
                modelTv.setText(jijxh);
            }
            if (!TextUtils.isEmpty(factoryname)) {
                factoryTv.setText(factoryname);
            }
            if (!TextUtils.isEmpty(shul)) {
                // The count gets a unit suffix, e.g. "2" is shown as "2台/套".
                numTv.setText(shul + "台/套");
            }
            if (!TextUtils.isEmpty(dantsj)) {
                // The price is shown in yuan, e.g. "35000" becomes "35000元".
                priceTv.setText(dantsj + "元");
            }
            if (!TextUtils.isEmpty(businessname)) {
                dealerTv.setText(businessname);
            }
            if (!TextUtils.isEmpty(guojbte)) {
                // Only the exact text "0.0" hides the national subsidy row: "0.0" sets it GONE and
                // "1200.0" shows "1200.0元", while "0" or "0.00" would still be displayed.
                if (guojbte.equals("0.0")) {
                    qery_subsidy.setVisibility(View.GONE);
                } else {
                    subsidyTv.setText(guojbte + "元");
                }
            }
            if (!TextUtils.isEmpty(shengbte)) {
                // Same rule for the provincial amount: only "0.0" hides the row.
                if (shengbte.equals("0.0")) {
                    qery_shen.setVisibility(View.GONE);
                } else {
                    shenTv.setText(shengbte + "元");
                }
            }
            if (!TextUtils.isEmpty(shibte)) {
                // Same rule for the city amount.
                if (shibte.equals("0.0")) {
                    qery_shi.setVisibility(View.GONE);
                } else {
                    shiTv.setText(shibte + "元");
                }
            }
            if (!TextUtils.isEmpty(xianbte)) {
                // Same rule for the county amount.
                if (xianbte.equals("0.0")) {
                    qery_xian.setVisibility(View.GONE);
                } else {
                    xianTv.setText(xianbte + "元");
                }
            }
            if (!TextUtils.isEmpty(zongbt)) {
                // Unlike the four parts, the total row is never hidden, even when the total is
                // zero.
                totalTv.setText(zongbt + "元");

            }
        }
}
