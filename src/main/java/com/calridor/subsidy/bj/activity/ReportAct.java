/*
 * Shows a report form for one publicity record passed in the intent, fills three labeled rows from
 * it, counts the reason's characters as they are typed, and posts the report when the reason is
 * not empty. initView copies the record's fields into string fields that postData sends later, so
 * those fields are set before any submit. RequestData calls back success, failure or error, and
 * each of them hides the loading view that postData shows. Only success shows a thank-you notice
 * dialog.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.PublicityDetailsResult;

import java.util.HashMap;
import java.util.Map;

/**   
 * @Description:举报
 */
public class ReportAct extends BaseAct implements RequestData.MyCallBack,CustomDialog.MyDialog{

    @BindView(R.id.ll_number)
    LinearLayout ll_number;

    @BindView(R.id.ll_report_name)
    LinearLayout ll_report_name;

    @BindView(R.id.ll_type)
    LinearLayout ll_type;

    @BindView(R.id.edit_reason)
    EditText edit_reason;

    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Value views looked up inside each row layout by findViewByNotice in initView; they are null
     * until then.
     */
    private TextView tv_number = null;  //单据编号
    private TextView tv_report_name = null;  //被举报人
    private TextView tv_type = null;  //机器型号

    private String number = "";  //单据编号
    private String name = "";  //举报人
    private String application_id= "";  //补贴支付ID

    private String user_key = "";  //用户标识
    private String pinmu = "";  //机器品目
    private String model = "";  //机器型号
    private String applicant = "";    //申请人
    private String quantity = "";  //申请数量
    private String butie_total = "";  //申请补贴总额

    /**
     * Read from edit_reason only when submit is pressed, so typing alone never changes what
     * postData sends.
     */
    private String reason = "";  //举报理由
    /**
     * Nothing in this class reassigns it, so every post sends "1" as the anonymous flag.
     */
    private String anonymous = "1";    //默认匿名

    private PublicityDetailsResult  mResult = null;
    private RequestData mRequestData = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report);
        // Binding has to happen before initView, which uses the bound rows and edit_reason.
        ButterKnife.bind(this);
        initHeaderView("举报");
        initView();
    }

    private void initView() {
        try {
            // If the intent has no "result" extra, mResult stays null, the rows get no values and
            // postData sends empty strings for the record fields.
            mResult = (PublicityDetailsResult) getIntent().getSerializableExtra("result");
        }catch (NullPointerException e){}

        user_key = getMyUserId();
        // Each row gets its label first, and then its value view is looked up inside that same
        // row.
        setLinearText(ll_number,"编号");
        tv_number = findViewByNotice(ll_number);
        setLinearText(ll_report_name,"被举报人");
        tv_report_name = findViewByNotice(ll_report_name);
        setLinearText(ll_type,"机器类型");
        tv_type = findViewByNotice(ll_type);
        // The watcher updates tv_count as the user types; before any typing, tv_count keeps its
        // layout text.
        edit_reason.addTextChangedListener(textWatcher);
        if (mResult != null){
            application_id = mResult.getApply_id();  //补贴支付ID
            pinmu = mResult.getPinmu();  //机器品目
            model = mResult.getModel();  //机器型号
            applicant = mResult.getName();  //申请人
            quantity = mResult.getShul();  //申请数量
            butie_total = mResult.getZongbt();  //申请补贴总额
            number = mResult.getXieybh();
            setText(number,tv_number);
            setText(applicant,tv_report_name);
            setText(model,tv_type);
        }
    }
    //举报理由输入字数监听
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp =  s;
            // For example, typing "abc" gives length 3 and shows "3/200"; this listener only shows
            // the count and never shortens the text.
            if ("".equals(temp) || temp.length() == 0){
                tv_count.setText("0/200");
            }else {
                int number = temp.toString().length();
                tv_count.setText(number + "/200");
            }
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };
    private void postData() {
        showPostLoading(this);
        // The request helper is created once and reused, so repeated submits share one
        // RequestData.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        // An empty user id leaves the user_key parameter out of the request.
        if (!"".equals(user_key + "")) {
            map.put("user_key", user_key + "");
        }
        map.put("application_id", application_id);
        map.put("pinmu",pinmu);
        map.put("model",model);
        map.put("applicant",applicant);
        map.put("quantity",quantity);
        map.put("butie_total",butie_total);
        map.put("reason",reason);
        map.put("anonymous",anonymous + "");
        // The relative path is resolved against RequestData's base URL, which this class never
        // sets.
        mRequestData.getData("publicity/report.do", map);

    }

    /**
     * 提交按钮监听事件
     * @param view
     */
    @OnClick(R.id.bt_submit)
    public void onClick(View view) {
        reason = edit_reason.getText().toString();
        // Text made only of spaces counts as filled, because isEmpty checks only for null or zero
        // length, so it is posted.
        if (TextUtils.isEmpty(reason)){
            ShowMessage.showCustomToast(this,"请输入举报理由");
        }else { //已填写
            postData();
        }
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        // Shown only on success; failure and error just hide the loading view and show no message
        // here.
        CustomDialog.showNoticeDialog(ReportAct.this,null,
                "感谢您的举报信息，我们会认真审核，一经核实必将严肃处理！","确定");
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    /**
     * CustomDialog.MyDialog requires these callbacks; neither of them does anything.
     */
    @Override
    public void sure() {}

    @Override
    public void cancel() {}

}
