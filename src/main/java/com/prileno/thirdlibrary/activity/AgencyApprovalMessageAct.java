/*
 * Shows an existing organization's certification details read-only and can delete the
 * organization. The org id and a can_del flag come from the launching intent. onCreate requests
 * user/organization_detail.do, and success() parses the reply into OrgDetailsResult, fills the
 * rows and builds an FrAuthResult for the legal-representative detail screen. The shared tag field
 * tells success() which request answered. A header delete action appears only when can_del is 1;
 * confirming the dialog calls delData, and its success returns RESULT_OK and finishes.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.FrAuthResult;
import com.prileno.thirdlibrary.entity.OrgDetailsResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 组织机构 —— 信息展示 || 组织机构 ——详情
 */
public class AgencyApprovalMessageAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack, CustomDialog.MyDialog {

    // 组织机构id
    private String id_2 = "";

    private RequestData mRequestData = null;
    private String user_id = "";
    private OrgDetailsResult mResult = null;
    // 0 查询详情  1 删除
    private int tag = 0;
    private String licence = "";
    /**
     * Created empty in initView and filled only in initData, so tapping ll_person before the
     * detail reply arrives passes an empty result.
     */
    private FrAuthResult mFrAuthResult = null;

    private LinearLayout ll_agency_pic, ll_name, ll_type, ll_address, ll_person, ll_number, ll_home_address;
    private TextView tv_agency_pic, tv_name, tv_type, tv_address, tv_person, tv_number, tv_home_address;
    private RelativeLayout rl_sure;

    private Intent mIntent = null;

    // 是否可以删除: 0 不可删除 1可删除
    private int can_del = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agency_approval_message);
        ButterKnife.bind(this);
        initHeaderView("组织机构认证");

        initView();
        initListener();
        requestData();
    }

    private void initView() {
        // If reading the extras throws, id_2 stays "" and can_del stays 0, so no delete action is
        // offered and the detail request goes out with an empty org_id.
        try {
            mIntent = getIntent();
            id_2 = mIntent.getStringExtra("id");
            can_del = mIntent.getIntExtra("can_del", 0);
        } catch (NullPointerException e) {

        }
        mFrAuthResult = new FrAuthResult();
        user_id = getMyUserId();
        ll_agency_pic = findLlId(R.id.ll_agency_pic);
        ll_name = findLlId(R.id.ll_name);
        ll_type = findLlId(R.id.ll_type);
        ll_address = findLlId(R.id.ll_address);
        ll_person = findLlId(R.id.ll_person);
        ll_number = findLlId(R.id.ll_number);
        ll_home_address = findLlId(R.id.ll_home_address);

        tv_agency_pic = findViewByNotice(ll_agency_pic);
        tv_agency_pic.setText("查看");
        tv_name = findViewByNotice(ll_name);
        tv_type = findViewByNotice(ll_type);
        tv_address = findViewByNotice(ll_address);
        tv_person = findViewByNotice(ll_person);
        tv_person.setHint("待完善");
        tv_number = findViewByNotice(ll_number);
        tv_home_address = findViewByNotice(ll_home_address);
        rl_sure = findRlId(R.id.rl_sure);

        setLinearText(ll_agency_pic, "营业执照");
        setLinearText(ll_name, "名称");
        setLinearText(ll_type, "类型");
        setLinearText(ll_address, "住所");
        setLinearText(ll_person, "法定代表人");
        setLinearText(ll_number, "机构代码");
        setLinearText(ll_home_address, "工商注册地址");
        // The region row is display-only here, so its arrow is hidden.
        ImageView iv_next = (ImageView) ll_home_address.findViewById(R.id.iv_next);
        iv_next.setVisibility(View.INVISIBLE);
        LogTools.e("====> can_del = " + can_del);
        if (can_del == 1) {
            setRightClick("删除");
        }

    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The dialog reports back through sure() and cancel(); deletion happens only through
        // sure().
        CustomDialog.showNoticeDialog(this, null, "是否确定删除", "确定", "取消");
    }

    private void requestData() {
        // Set before sending so success() treats the reply as detail data; delData sets it to 1.
        // The most recent request decides how the next reply is read.
        tag = 0;
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("org_id", id_2);
        mRequestData.getData("user/organization_detail.do", map);
    }

    private void delData() {
        tag = 1;
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("org_id", id_2);
        mRequestData.getData("user/delete_organization.do", map);
    }

    private void initListener() {
        ll_person.setOnClickListener(this);
    }

    // ll_person, ll_agency_pic
    @OnClick({2131493159, 2131493119})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_person) {
            if (mIntent == null) {
                mIntent = new Intent();
            }
            // canRepeat false marks the legal-representative screen as view-only here; the confirm
            // screen passes true.
            mIntent.putExtra("canRepeat", false);
            mIntent.putExtra("result", mFrAuthResult);
            IntentUtils.getInstance().openActivityIntent(this, FrAuthenticationMessageAct.class, mIntent);
        } else if (id == R.id.ll_agency_pic) {
            // 跳转到了查看营业执照
            IntentUtils.getInstance().openActivityString(this, BusinessLicenseAct.class, licence);
        }
    }

    /**
     * Called only from success() after a non-null parse, so mResult can be used without a null
     * check.
     */
    private void initData() {
        String name = mResult.getName();
        String type = mResult.getType();
        String legal_name = mResult.getLegal_name();
        setText(legal_name, tv_person);
        String address = mResult.getAddress();
        String org_code = mResult.getOrg_code();
        licence = mResult.getLicence();

        // Region parts are kept in fields so that initLocationData can join them.
        province = mResult.getSheng();
        city = mResult.getShi();
        county = mResult.getXian();
        village = mResult.getXiangz();

        setText(name, tv_name);
        setText(type, tv_type);
        setText(address, tv_address);
        setText(org_code, tv_number);

        initLocationData();

        String id_number = mResult.getId_number();
        String id_card_a = mResult.getId_card_a();
        String id_card_b = mResult.getId_card_b();
        String gender = mResult.getGender();
        String minority = mResult.getMinority();
        String avatar = mResult.getLegal_avatar();
        String birthday = mResult.getBirthday();


        // Copies the reply's legal-representative data into mFrAuthResult, which ll_person later
        // passes to FrAuthenticationMessageAct.
        mFrAuthResult.setLegal_name(legal_name);
        mFrAuthResult.setId_number(id_number);
        mFrAuthResult.setId_card_a(id_card_a);
        mFrAuthResult.setId_card_b(id_card_b);
        mFrAuthResult.setGender(gender);
        mFrAuthResult.setMinority(minority);
        mFrAuthResult.setLegal_address(mResult.getLegal_address());
        mFrAuthResult.setLegal_avatar(avatar);
        mFrAuthResult.setBirthday(birthday);

    }

    String province = "";
    String city = "";
    String county = "";
    String village = "";

    /**
     * 组合市区
     */
    private void initLocationData() {
        // Joins the non-empty parts with no separator, in the same way as the confirm screen. For
        // example, "P", "", "C", "T" gives "PCT".
        String address = "";
        if (!TextUtils.isEmpty(province)) {
            address = province;
        }
        if (!TextUtils.isEmpty(city)) {
            address = address + city;
        }
        if (!TextUtils.isEmpty(county)) {
            address = address + county;
        }
        if (!TextUtils.isEmpty(village)) {
            address = address + village;
        }
        tv_home_address.setText(address);
    }

    @Override
    public void success(String json) {
        LogTools.e("=====> json = " + json);
        dismissPostLoading();
        if (tag == 0) {
            // A reply that does not parse leaves every row as it was.
            mResult = FastJsonTools.getBean(json, OrgDetailsResult.class);
            if (mResult != null) {
                initData();
            }
        } else {
            ShowMessage.showCustomToast(this, "删除成功");
            // RESULT_OK tells the caller that the organization was deleted, so it can update its
            // list.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    @Override
    public void sure() {
        delData();
    }

    @Override
    public void cancel() {

    }
}
