/*
 * Collects a province, city and county choice by launching AddressListAct once per level and
 * gathering the answers. onClick checks that the level above has been chosen. It then puts a flag,
 * a parent id and sometimes a region list into one reused intent and starts AddressListAct under a
 * single request code. onActivityResult reads the flag echoed back with the chosen RegionsBean,
 * stores that level's name and id, clears the levels below and records both in a
 * RegionSelectedResult. The sure button returns the last chosen bean and that result once a city
 * and a county are set.
 */
package com.calridor.subsidy.bj.activity;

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
import com.cyrivia.mylibrary.tools.LogTools;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AddressSelectResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.io.Serializable;
import java.util.List;

/**
 * 地址选择
 *
 */
public class AddressSelectAct extends BaseAct {

    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;


    private Intent mIntent = null;
    /**
     * One request code serves every level; the returned "flag" extra, not the code, tells which
     * level a result belongs to.
     */
    final private int REQUEST_REGION_CODE = 0x0;

    private List<AddressSelectResult.RegionsBean> list_county = null;
    private List<AddressSelectResult.RegionsBean> list_village = null;

    private String city_name = "";
    private String county_name = "";
    private String province_name="";

    private String flag = "city";
    /**
     * Holds the bean of the most recent pick at any level.
     */
    private AddressSelectResult.RegionsBean mBean = null;
    /**
     * Gathers each level's name and code as they are picked; the sure button hands back this
     * object.
     */
    private RegionSelectedResult mResult = null;
    private String code = "";

    private String codeCity = "";
    private String codeCounty = "";
    private String codeProvince = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_location_selected);
        initHeaderView("选择地址");
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        mResult = new RegionSelectedResult();
        // mIntent is created once and reused for every launch and for the final result, so extras
        // from earlier launches, such as "list", stay on it until overwritten.
        mIntent = new Intent();
    }

    @OnClick({R.id.rl_province, R.id.rl_city, R.id.rl_county, R.id.tv_province, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Both a city and a county name are required. Every province or city pick clears
                // county_name, so when this check passes the last pick was a county and mBean is
                // that county.
                if (!TextUtils.isEmpty(city_name) && !TextUtils.isEmpty(county_name)) {
                    mIntent.putExtra("bean",mBean);
                    mIntent.putExtra("result",mResult);
                    setResult(RESULT_OK,mIntent);
                    finish();
                } else {
                    ShowMessage.showCustomToast(this, "请至少选择到县");
                }
                break;

            case R.id.rl_city:
                if (TextUtils.isEmpty(province_name)) {
                    ShowMessage.showCustomToast(this, "请先选省份");
                } else {
                    mIntent.putExtra("flag","city");
                    // codeProvince is sent as the parent id, and the list screen fetches the
                    // children of that id.
                    mIntent.putExtra("id",codeProvince);
                    mIntent.setClass(this, AddressListAct.class);
                    startActivityForResult(mIntent,REQUEST_REGION_CODE);
                }
                break;

            case R.id.rl_county:
                if (TextUtils.isEmpty(city_name)) {
                    ShowMessage.showCustomToast(this, "请先选择市");
                } else {
                    mIntent.putExtra("flag","county");
                    // The list screen reads only "flag" and "id" and fetches its own rows; the
                    // "list" extra simply rides back in the echoed intent.
                    mIntent.putExtra("list", (Serializable) list_county);
                    mIntent.putExtra("id",codeCity);
                    mIntent.setClass(this, AddressListAct.class);
                    startActivityForResult(mIntent,REQUEST_REGION_CODE);
                }
                break;
            case R.id.tv_province:
                // Choosing a province needs no earlier step, so this branch has no check.
                mIntent.putExtra("flag","province");
                mIntent.putExtra("id","1");
                mIntent.setClass(this, AddressListAct.class);
                startActivityForResult(mIntent,REQUEST_REGION_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick (resultCode not RESULT_OK) or a missing intent leaves every field as it
        // was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REGION_CODE && data != null) {

            // This is the flag sent in onClick, returned because AddressListAct answers with the
            // intent it was started with.
            flag = data.getStringExtra("flag");
            mBean = (AddressSelectResult.RegionsBean) data.getSerializableExtra("bean");

            String name = mBean.getName();
            if (flag.equals("province")){
                codeProvince = mBean.getId();
                LogTools.e("id===" + codeCity);
                province_name = name;
                tv_province.setText(name);
                // A new province empties county_name; for example, after picking a province, a
                // city and a county, choosing another province makes the sure button refuse until
                // a county is picked again.
                clearCountyData();
                clearVillageData();
                city_name = "";
                codeCity = "";
                tv_city.setText("");
                mResult.setCity_name("");
                mResult.setCity_code("");

                mResult.setProvince_name(province_name);
                mResult.setProvince_code(codeProvince);

            }
            if (flag.equals("city")){
                codeCity = mBean.getId();
                LogTools.e("id===" + codeCounty);
                city_name =name;
                // Clearing runs before the new list is read, so clear() empties the previous
                // county list and not the one just delivered.
                clearCountyData();
                clearVillageData();
                tv_city.setText(name);
                //县级数据
                list_county = (List<AddressSelectResult.RegionsBean>) data.getSerializableExtra("list");
                mResult.setCity_code(codeCity);
                mResult.setCity_name(name);
            }

            if (flag.equals("county")){
                codeCounty = mBean.getId();
                LogTools.e("id===" + codeCounty);
                county_name =name;
                clearVillageData();
                tv_county.setText(name);
                list_village = (List<AddressSelectResult.RegionsBean>) data.getSerializableExtra("list");

                mResult.setCounty_name(name);
                mResult.setCounty_code(codeCounty);
            }

        }
    }



    /**
     * 清除"县"后，相关地区的数据
     */
    private void clearCountyData() {
        tv_county.setText("");
        tv_county.setHint("请选择县");
        county_name = "";
        // clear() empties the list object in place, so any other holder of the same reference also
        // sees it empty.
        if (list_county != null) {
            list_county.clear();
        }
    }

    /**
     * 清除"乡镇"相关数据
     */
    private void clearVillageData() {

        // Only the village text and list are reset; the village level keeps no name or code field
        // here.
        tv_village.setText("");
        tv_village.setHint("请选择镇（乡）");
        if (list_village != null) {
            list_village.clear();
        }
    }
}
