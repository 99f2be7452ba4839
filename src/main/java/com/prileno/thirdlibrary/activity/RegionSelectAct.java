/*
 * Builds a province, city, county and village address step by step. The province comes from string
 * resources. Every other level opens RegionListAct for a result, and onActivityResult stores the
 * chosen name and code in a RegionSelectedResult and keeps the child list for the next level. A
 * level opens only once its parent is chosen, and choosing a parent resets the levels below it.
 * Confirming needs a city and a county, and returns the result plus the last chosen bean.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.io.Serializable;
import java.util.List;

/**
 * 地市选择页面
 */
public class RegionSelectAct extends BaseAct {
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    /**
     * One Intent is used both to launch RegionListAct and as the final result, so extras from
     * earlier launches ("flag", "list", "bean") stay on it until overwritten.
     */
    private Intent mIntent = null;
    /**
     * Shared by all three levels; the level is told apart by the "flag" extra that comes back, not
     * by the request code.
     */
    private final int REQUEST_REGION_CODE = 0x00;
    private List<CategoryBean> list_county = null; //区县列表数据
    private List<CategoryBean> list_village = null;//镇乡列表数据
    /**
     * Non-empty city and county names gate opening the next level and confirming.
     */
    private String city_name = "";                //地市名字
    private String county_name = "";              //区县名字
    private String flag = "city";                 //选择标识
    /**
     * Bean from the most recent pick at any level, so on confirm it is whichever level was chosen
     * last.
     */
    private CategoryBean mBean = null;
    private RegionSelectedResult mResult = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_location_selected);
        initHeaderView("选择地址");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mResult = new RegionSelectedResult();
        mIntent = new Intent();
        tv_province.setText(getResources().getString(R.string.province_name));
    }

    @OnClick({R.id.rl_city, R.id.rl_county, R.id.rl_village, R.id.btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_city) {
            mIntent.putExtra("flag", "city");
            mIntent.setClass(this, RegionListAct.class);
            // The city level passes no list because RegionListAct fetches it from the network.
            startActivityForResult(mIntent, REQUEST_REGION_CODE);
        } else if (id == R.id.rl_county) {
            // The county level needs the county list that came back with the city choice, hence
            // the city check.
            if (TextUtils.isEmpty(city_name)) {
                ShowMessage.showCustomToast(this, "请先选择市");
            } else {
                mIntent.putExtra("flag", "county");
                mIntent.putExtra("list", (Serializable) list_county);
                mIntent.setClass(this, RegionListAct.class);
                startActivityForResult(mIntent, REQUEST_REGION_CODE);
            }
        } else if (id == R.id.rl_village) {
            if (TextUtils.isEmpty(county_name)) {
                ShowMessage.showCustomToast(this, "请先选择县");
            } else {
                mIntent.putExtra("flag", "village");
                mIntent.putExtra("list", (Serializable) list_village);
                mIntent.setClass(this, RegionListAct.class);
                startActivityForResult(mIntent, REQUEST_REGION_CODE);

            }
        } else if (id == R.id.btn_sure) {
            // The village is optional: a city and a county are enough to confirm.
            if (TextUtils.isEmpty(city_name)|| TextUtils.isEmpty(county_name)) {
                ShowMessage.showCustomToast(this, "请至少选择到县");
            } else {
                mResult.setProvince_name(getResources().getString(R.string.province_name));
                mResult.setProvince_code(getResources().getString(R.string.province_id));

                mIntent.putExtra("bean", mBean);
                mIntent.putExtra("result", mResult);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_REGION_CODE && data != null) {
            // The returned intent is RegionListAct's starting intent echoed back, so its "flag"
            // names the level that was opened.
            flag = data.getStringExtra("flag");
            mBean = (CategoryBean) data.getSerializableExtra("bean");
            String name = mBean.getName();
            String code = mBean.getCode();
            // Choosing a city blanks the county name and the county and village display, so the
            // county must be picked again before village or confirm.
            if (flag.equals("city")) {
                city_name = name;
                clearCountyData();
                clearVillageData();
                tv_city.setText(name);
                // Assigned after clearCountyData, which empties the old list in place; doing it
                // the other way round would empty the new list.
                list_county = (List<CategoryBean>) data.getSerializableExtra("list");
                mResult.setCity_code(code);
                mResult.setCity_name(name);
            }
            if (flag.equals("county")) {
                county_name = name;
                clearVillageData();
                tv_county.setText(name);
                list_village = (List<CategoryBean>) data.getSerializableExtra("list");
                mResult.setCounty_name(name);
                mResult.setCounty_code(code);
            }
            if (flag.equals("village")) {
                tv_village.setText(name);
                mResult.setVillage_name(name);
                mResult.setVillage_code(code);
            }
        }
    }

    /**
     * 清空county显示数据，用于当地市数据发生变化时调用
     */
    private void clearCountyData() {
            // Also clears the county list object in place, not just the reference's contents on
            // screen.
            tv_county.setText("");
            tv_county.setHint("请选择县");
            county_name = "";
            mResult.setCounty_name("");
            mResult.setCounty_code("");
            if (list_county != null) {
                list_county.clear();
            }
    }

    /**
     * 清空镇数据，用于当县数据发生变化时调用
     */
    private void clearVillageData() {
        tv_village.setText("");
        tv_village.setHint("请选择镇（乡）");
        mResult.setVillage_name("");
        mResult.setVillage_code("");
        if (list_village != null) {
            list_village.clear();
        }
    }

}
