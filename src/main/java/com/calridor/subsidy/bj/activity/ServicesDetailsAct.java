/*
 * Shows one driver's service profile. initView reads the "id" extra and the current user id, then
 * calls requestDatas, which posts them to dudriver/detail.do while a loading indicator is shown.
 * The reply comes back through success, failure or error, and each of these dismisses that
 * indicator. success parses the JSON into OpeServiceDetailsResult and passes it to initData.
 * initData fills the bound header views, adds one TextView per crop-operation group and per
 * region, and shows or hides the machinery list depending on whether the driver has machines.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.ServicesDetailAdapter;
import com.calridor.subsidy.bj.entity.OpeServiceDetailsResult;
import com.calridor.subsidy.bj.entity.OperationMachineBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own RequestData callback (new RequestData(this)), so every reply to the
 * detail request lands in success, failure or error.
 */
public class ServicesDetailsAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.nameText1)
    TextView nameText1;
    @BindView(R.id.telText)
    TextView telText;
    @BindView(R.id.sexText)
    TextView sexText;
    @BindView(R.id.birthdayText)
    TextView birthdayText;
    @BindView(R.id.jobText)
    TextView jobText;
    @BindView(R.id.typeLinear)
    LinearLayout typeLinear;
    @BindView(R.id.qyLinear)
    LinearLayout qyLinear;
    @BindView(R.id.njMessageListView)
    NoScrollRecyclerView njMessageListView;
    @BindView(R.id.njMessageImage)
    ImageView njMessageImage;
    @BindView(R.id.njLayout)
    RelativeLayout njLayout;
    /**
     * Machines of the loaded driver; the adapter built in initData is given this same list.
     */
    private List<OperationMachineBean> mMachineList = null;

    private RequestData requestData;
    /**
     * id is the driver key taken from the launching intent; userid is the signed-in user's key
     * from BaseAct.
     */
    private String userid, id;
    private ServicesDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // When the activity starts without extras, the NullPointerException is swallowed, no
        // request is sent and the screen keeps its empty layout.
        try {
            id = getIntent().getExtras().getString("id");
            userid = getMyUserId();
            requestDatas();
        } catch (NullPointerException e) {
        }


        // The list needs a vertical layout manager before the adapter set in initData can lay out
        // its rows.
        njMessageListView = (NoScrollRecyclerView) findViewById(R.id.njMessageListView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        njMessageListView.setLayoutManager(linearLayoutManager);
    }


    private void requestDatas() {
        showPostLoading(this);
        // The RequestData is created once and reused if requestDatas runs again.
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        requestData.setBasicUrl("https://api.service-portal.example:7080/");
        Map<String, Object> maps = new HashMap<>();
        // Empty keys are left out of the query instead of being sent as blank parameters.
        if (!"".equals(id)) {
            maps.put("driver_user_key", id);
        }
        if (!"".equals(userid)) {
            maps.put("user_key", userid);
        }
        requestData.getData("dudriver/detail.do", maps);
    }

    //数据展示
    private void initData(OpeServiceDetailsResult bean) {
        String headUrl = bean.getDriver().getAvatar();
        String name = bean.getDriver().getName();
        String birthday = bean.getDriver().getBirthday();
        String phone = bean.getDriver().getPhone();
        int gender = bean.getDriver().getGender();
        int working_years = bean.getDriver().getWorking_years();
        // Each field is written only when the server sent a value, so a missing value keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(this).load(headUrl).dontAnimate().fitCenter().into(imageView);

        }
        if (!TextUtils.isEmpty(name)) {
            //司机姓名
            setText(name, nameText1);
        }
        if (!TextUtils.isEmpty(phone)) {
            //手机号
            setText(phone, telText);
        }
        // 出生年月
        if (!TextUtils.isEmpty(birthday)) {
            // The year gets the "born in" suffix, so "1980" is shown as "1980年出生".
            setText(birthday + "年出生", birthdayText);
        }
        // 从业年限
        if (working_years != 0) {
            setText("从业" + working_years + "年", jobText);
        }

        // 性别
        if (gender != 0) {
            if (gender == 10) {
                setText("男", sexText);
            } else if (gender == 20) {
                setText("女", sexText);

            } else if (gender == 30) {
                setText("未知", sexText);

            }
        }

        // Each crop becomes one line of the form "crop：op1、op2". For crop A with operations x and
        // y the loop builds "A：x、y、" and the substring then drops the last character, giving
        // "A：x、y". With no operations only the colon is dropped, leaving "A".
        if (bean.getDriver().getOperation_types() != null && bean.getDriver().getOperation_types().size() != 0) {
            for (int i = 0; i < bean.getDriver().getOperation_types().size(); i++) {
                String str = bean.getDriver().getOperation_types().get(i).getCrop_name() + "：";
                for (int j = 0; j < bean.getDriver().getOperation_types().get(i).getOperation_type().size(); j++) {
                    str = str + bean.getDriver().getOperation_types().get(i).getOperation_type().get(j) + "、";
                }
                if (str.length() != 0)
                    try {
                        str = str.substring(0, str.length() - 1);
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                // Rows are appended to typeLinear without clearing it first, so every call of
                // initData adds to the views already there.
                TextView textView = new TextView(this);
                textView.setText(str);
                textView.setTextColor(getResources().getColor(R.color.gray));
                textView.setTextSize(14f);
                textView.setPadding(0, 15, 0, 0);
                typeLinear.addView(textView);
            }
        }
        if (bean.getDriver().getOperation_regions() != null && bean.getDriver().getOperation_regions().size() != 0) {
            for (int j = 0; j < bean.getDriver().getOperation_regions().size(); j++) {
                TextView textView = new TextView(this);
                textView.setText(bean.getDriver().getOperation_regions().get(j));
                textView.setTextColor(getResources().getColor(R.color.gray));
                textView.setTextSize(14f);
                textView.setPadding(0, 15, 0, 0);
                qyLinear.addView(textView);
            }
        }

        mMachineList = bean.getDriver().getMachineries();
        // The machinery header, list and icon are shown together only when there is at least one
        // machine; otherwise all three are GONE.
        if (mMachineList != null && mMachineList.size() != 0) {
            njLayout.setVisibility(View.VISIBLE);
            njMessageListView.setVisibility(View.VISIBLE);
            njMessageImage.setVisibility(View.VISIBLE);
            adapter = new ServicesDetailAdapter(this, mMachineList);
            njMessageListView.setAdapter(adapter);
        } else {
            njLayout.setVisibility(View.GONE);
            njMessageListView.setVisibility(View.GONE);
            njMessageImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        // When parsing yields null nothing is drawn; the raw JSON is logged in either case.
        OpeServiceDetailsResult bean = FastJsonTools.getBean(json, OpeServiceDetailsResult.class);
        if (bean != null) {
            initData(bean);

        }
        LogTools.e("josn===" + json);
    }

    @Override
    public void failure(String json) {
        // failure and error only close the loading indicator and log; the screen offers no retry.
        dismissPostLoading();
        LogTools.e("josn===" + json);

    }

    @Override
    public void error() {
        dismissPostLoading();
        LogTools.e("josn===失败");
    }
}
