/*
 * Collects an organization's certification data and submits it in one request. The launching
 * intent may carry a recognized business-license result that prefills name, address, code and
 * licence image. The user then edits the text fields, picks a type from a popup (getData), picks a
 * registered region from RegionSelectAct (onActivityResult), and receives legal-representative
 * details through the "com.fr.auth" broadcast (onReceive). Every step writes into shared string
 * fields. On confirm, the edit values are read back, check() validates them, and postData() sends
 * all fields to user/add_organization.do; success() closes the screen.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BusinessLicenseResult;
import com.prileno.thirdlibrary.entity.FrAuthResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;
import com.prileno.thirdlibrary.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 组织机构 -- -确认信息 页面
 */
public class AgencyApprovalConfirmAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack, BaseAct.ReceiverListener, PopWindowUtils.GetPopDataCallBack {

    private String id_2 = "";

    private RequestData mRequestData = null;
    private String user_id = "";
    private int tag = 0;
    private BusinessLicenseResult mResult = null;
    private String name = "";                                     // 名称
    private String org_code = "";                                 // 机构代码
    private String licence = "";                                  // 营业执照图片
    private String type = "";                                     // 类型
    private String address = "";                                  // 注册地址
    private String area_code = "";                                // 地区代码
    private String sheng = "";                                    // 省
    private String shi = "";                                      // 市
    private String xian = "";                                     // 县
    private String xiangz = "";                                   // 乡镇
    private String legal_name = "";                               // 法定代表人姓名（授权人）
    private String id_number = "";                                // 法定代表人证件号码（授权人）
    private String id_card_a = "";                                // 法定代表人证件正面（授权人）
    private String id_card_b = "";                                // 法定代表人证件反面（授权人）
    private String gender = "";                                   // 性别（授权人）
    private String minority = "";                                 // 民族（授权人）
    private String birthday = "";                                 // 出生日期（授权人）
    private String legal_address = "";                            // 法定代表人/授权人家庭住址
    private String legal_avatar = "";                             // 法定代表人/授权人近期免冠证件照
    /**
     * Starts as the launching intent and is later reused to carry outgoing launches, so extras
     * added here ride along with the original extras.
     */
    private Intent mIntent = null;

    private ClearEditText edit_address, edit_number, edit_company_name;
    private LinearLayout ll_agency_pic, ll_name, ll_type, ll_address, ll_person, ll_number, ll_home_address;
    private TextView tv_agency_pic, tv_home_address, tv_person, tv_type;
    private RelativeLayout rl_sure;

    /**
     * Request code that onActivityResult uses to recognize the region picker's reply.
     */
    private final int REQUEST_REGION_CODE = 0;
    private RegionSelectedResult mRegionResult = null;

    private DataUtils mDataUtils = null;
    // 识别来源
    private String flag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agency_approval_confirm);
        ButterKnife.bind(this);
        initHeaderView("组织机构认证");

        initView();
        // Pairs with destoryReceiver in onDestroy; broadcasts on this action deliver the
        // legal-representative result to onReceive.
        initBroadcast("com.fr.auth", this);

    }

    private void initView() {
        // If reading the extras throws, mResult stays null and flag keeps "", so initData skips
        // prefilling and success() sends no refresh broadcast.
        try {
            mIntent = getIntent();
            mResult = (BusinessLicenseResult) mIntent.getSerializableExtra("result");
            flag = mIntent.getStringExtra("flag");
        } catch (NullPointerException e) {

        }
        mDataUtils = new DataUtils();
        user_id = getMyUserId();
        ll_agency_pic = findLlId(R.id.ll_agency_pic);
        ll_name = findLlId(R.id.ll_name);
        ll_type = findLlId(R.id.ll_type);
        ll_address = findLlId(R.id.ll_address);
        ll_person = findLlId(R.id.ll_person);
        ll_number = findLlId(R.id.ll_number);
        ll_home_address = findLlId(R.id.ll_home_address);

        // Each row is a shared layout; the row's value view is taken as a TextView for picked or
        // display values and as a ClearEditText where the user types.
        tv_agency_pic = findViewByNotice(ll_agency_pic);
        tv_agency_pic.setText("查看");
        edit_company_name = findViewByEdit(ll_name);
        tv_type = findViewByNotice(ll_type);
        edit_address = findViewByEdit(ll_address);
        tv_person = findViewByNotice(ll_person);
        tv_person.setHint("待完善");
        edit_number = findViewByEdit(ll_number);
        tv_home_address = findViewByNotice(ll_home_address);
        rl_sure = findRlId(R.id.rl_sure);

        setLinearText(ll_agency_pic, "营业执照");
        setLinearText(ll_name, "名称");
        setLinearText(ll_type, "类型");
        setLinearText(ll_address, "住所");
        setLinearText(ll_person, "法定代表人");
        setLinearText(ll_number, "机构代码");
        setLinearText(ll_home_address, "工商注册地址");
        tv_home_address.setHint("待完善");
        tv_person.setHint("待完善");

        // Must run after the edit fields are bound, because it writes the prefilled values into
        // them.
        initData();
    }

    /**
     * Sends all twenty fields in one map; the legal-representative fields stay "" unless onReceive
     * filled them, since check() does not require them.
     */
    private void postData() {
        showPostLoading(this);
        // Created lazily and reused for later submits; this activity is its callback target for
        // success, failure and error.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("name", name);
        map.put("org_code", org_code);
        map.put("licence", licence);
        map.put("type", type);
        map.put("address", address);
        map.put("area_code", area_code);
        map.put("sheng", sheng);
        map.put("shi", shi);
        map.put("xian", xian);
        map.put("xiangz", xiangz);
        map.put("legal_name", legal_name);
        map.put("id_number", id_number);
        map.put("id_card_a", id_card_a);
        map.put("id_card_b", id_card_b);
        map.put("gender", gender);
        map.put("minority", minority);
        map.put("birthday", birthday);
        map.put("legal_address", legal_address);
        map.put("legal_avatar", legal_avatar);
        mRequestData.getData("user/add_organization.do", map);
    }

    // ll_person, ll_agency_pic, ll_home_address, rl_sure, ll_type
    @OnClick({2131493159, 2131493119, 2131493146, 2131493294, 2131493169})
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; views other than the five rows listed do nothing.
        int id = v.getId();
        if (id == R.id.ll_person) {
            // 跳转到法定代表人认证页
            if (frAuthResult == null) {
                // No legal-representative result has arrived yet, so the authentication flow is
                // opened with "fr". Once onReceive has stored a result, the stored result is shown
                // instead with canRepeat true.
                IntentUtils.getInstance().openActivityString(this, AuthenticationAct.class, "fr");
            } else {
                if (mIntent == null) {
                    mIntent = new Intent();
                }
                mIntent.putExtra("canRepeat", true);
                mIntent.putExtra("result", frAuthResult);
                IntentUtils.getInstance().openActivityIntent(this, FrAuthenticationMessageAct.class, mIntent);
            }
        } else if (id == R.id.ll_agency_pic) {
            // 跳转到了查看营业执照
            IntentUtils.getInstance().openActivityString(this, BusinessLicenseAct.class, licence);
        } else if (id == R.id.rl_sure) {
            // 确认认证
            org_code = edit_number.getText().toString();
            // Edit fields are read back only at confirm time, because the user may have changed
            // the prefilled values; type is taken from the label that getData last set.
            address = edit_address.getText().toString();
            name = edit_company_name.getText().toString();
            type = tv_type.getText().toString();
            check();
        } else if (id == R.id.ll_home_address) {
            // 工商注册地址
            if (mIntent == null) {
                mIntent = new Intent();
            }
            // setClass on the reused intent means the region picker receives whatever extras that
            // intent already holds.
            mIntent.setClass(this, RegionSelectAct.class);
            startActivityForResult(mIntent, REQUEST_REGION_CODE);
        } else if (id == R.id.ll_type) {
            // 类型
            mDataUtils.showCompanyType(this, null);
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first missing one. area_code is set only
     * by the region picker, so a region must always be chosen before posting, even when everything
     * else was prefilled.
     */
    private void check() {
        if (TextUtils.isEmpty(name)) {
            ShowMessage.showCustomToast(this, "请输入名称");
        } else if (TextUtils.isEmpty(type)) {
            ShowMessage.showCustomToast(this, "请选择类型");
        } else if (TextUtils.isEmpty(address)) {
            ShowMessage.showCustomToast(this, "请输入住所");
        } else if (TextUtils.isEmpty(org_code)) {
            ShowMessage.showCustomToast(this, "请输入机构代码");
        } else if (TextUtils.isEmpty(area_code)) {
            ShowMessage.showCustomToast(this, "请选择工商注册地址");
        } else {
            postData();
        }
    }

    /**
     * Runs only when a license result was passed in; licence is set nowhere else, so without it
     * the licence viewer is opened with "".
     */
    private void initData() {
        if (mResult != null) {
            licence = mResult.getPicUrl();
            name = mResult.getCompanyName();
            setEditText(name, edit_company_name);

            address = mResult.getAddress();
            setEditText(address, edit_address);

            org_code = mResult.getNumber();
            setEditText(org_code, edit_number);
        }
    }

    /**
     * 组合市区
     */
    private void initLocationData() {
        // Joins the non-empty parts with no separator. For example, province "P", empty city,
        // county "C" and town "T" give "PCT"; all parts empty give "".
        String address = "";
        if (!TextUtils.isEmpty(sheng)) {
            address = sheng;
        }
        if (!TextUtils.isEmpty(shi)) {
            address = address + shi;
        }
        if (!TextUtils.isEmpty(xian)) {
            address = address + xian;
        }
        if (!TextUtils.isEmpty(xiangz)) {
            address = address + xiangz;
        }
        tv_home_address.setText(address);
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        ShowMessage.showCustomToast(this, "认证成功");
        // Calls MyApplication's exitTemporaryGroup before this screen finishes.
        MyApplication.getInstance().exitTemporaryGroup();
        // Only a caller that passed flag "org_list" is told through "com.org_add.refresh" to
        // reload.
        if ("org_list".equals(flag)) {
            Intent mIntent = new Intent("com.org_add.refresh");
            sendBroadcast(mIntent);
        }
        finish();
    }

    @Override
    public void failure(String json) {
        // Only hides the loading state; all entered fields are kept, so confirming again resends
        // them.
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous region and area_code unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION_CODE:
                    if (data != null) {
                        mRegionResult = (RegionSelectedResult) data.getSerializableExtra("result");
                        if (mRegionResult != null) {
                            sheng = mRegionResult.getProvince_name();
                            shi = mRegionResult.getCity_name();
                            xian = mRegionResult.getCounty_name();
                            xiangz = mRegionResult.getVillage_name();
                            // Prefers the village code and falls back to the county code when the
                            // village code is empty. For example, a county-level pick with an
                            // empty village code submits the county code.
                            area_code = mRegionResult.getVillage_code();
                            if (TextUtils.isEmpty(area_code)) {
                                area_code = mRegionResult.getCounty_code();
                            }
                            initLocationData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stays null until the "com.fr.auth" broadcast delivers a result; onClick uses it to choose
     * which screen ll_person opens.
     */
    private FrAuthResult frAuthResult = null;

    @Override
    public void onReceive(Intent mIntent) {
        if (mIntent != null) {
            // Copies each legal-representative value into the fields that postData sends; a
            // broadcast without a result changes nothing.
            frAuthResult = (FrAuthResult) mIntent.getSerializableExtra("result");
            if (frAuthResult != null) {
                legal_name = frAuthResult.getLegal_name();
                id_number = frAuthResult.getId_number();
                id_card_a = frAuthResult.getId_card_a();
                id_card_b = frAuthResult.getId_card_b();
                gender = frAuthResult.getGender();
                minority = frAuthResult.getMinority();
                birthday = frAuthResult.getBirthday();
                legal_address = frAuthResult.getLegal_address();
                legal_avatar = frAuthResult.getLegal_avatar();

                tv_person.setText(legal_name);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destoryReceiver();
    }

    /**
     * Callback from the company-type popup opened by showCompanyType; it sets both the submitted
     * type and its label.
     */
    @Override
    public void getData(FilterBean mBean) {
        type = mBean.getName();
        tv_type.setText(type);

    }
}
