/*
 * Collects invoice details (seller, product, quantity, amount, date and invoice number) in a form,
 * prefilled when the "flag" extra holds comma-separated scan text, then photographs the invoice
 * and uploads the photo. onClick validates the fields and copies them into string fields before
 * launching CameraActivity. onActivityResult rebuilds the saved photo path from currentTime and
 * calls upPicData, and upPicSuccess packs the copied strings plus the upload response into a
 * BillBean, broadcasts it and closes. Each step reads state stored by the one before, so they only
 * work in this order.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;
import com.prileno.thirdlibrary.entity.BillBean;
import com.prileno.thirdlibrary.entity.BillResult;

import java.util.Calendar;

/**
 * 确认发票信息
 */
public class BillMessageAct extends BaseAct implements RequestData.MyPicUpCallBack, CustomDialog.MyDialog {
    //开票单位
    @BindView(R2.id.invoice_sell)
    LinearLayout ll_seller;
    //产品名称
    @BindView(R2.id.invoice_name)
    LinearLayout ll_product_name;
    //数量
    @BindView(R2.id.invoice_count)
    LinearLayout ll_count;
    //金额
    @BindView(R2.id.invoice_money)
    LinearLayout ll_price;
    //开票日期
    @BindView(R2.id.invoice_date)
    LinearLayout ll_time;
    //发票号
    @BindView(R2.id.invoice_num)
    LinearLayout ll_number;
    //开票单位
    private ClearEditText edit_seller = null;
    //产品名称
    private ClearEditText edit_product_name = null;
    //数量
    private ClearEditText edit_count = null;
    //金额
    private ClearEditText edit_price = null;
    //发票号
    private ClearEditText edit_number = null;
    //日期
    private TextView tv_time = null;
    /**
     * Launch intent, read once in initView to pull the "flag" extra.
     */
    private Intent mIntent = null;
    /**
     * Path of the captured invoice photo, set in onActivityResult and sent by upPicData.
     */
    private String pic_path = "";
    private BillResult mResult = null;
    /**
     * Request code onActivityResult matches to recognise the return from CameraActivity.
     */
    private static final int REQUEST_CODE_VATINVOICE = 0x83;
    /**
     * Raw "flag" extra; when non-empty, initBillData splits it on commas to prefill the form.
     */
    private String result = "";
    private String buyer = "";
    /**
     * Copies of the form taken on submit; upPicSuccess reads these rather than the live views, so
     * edits made while the camera is open are not sent.
     */
    private String seller = "";
    private String price = "";
    private String time = "";
    private String number = "";
    private String name = "";
    private String count = "";
    /**
     * Created on the first upload and reused afterwards; onDestroy calls clearPicData on it only
     * when it exists.
     */
    private RequestData mRequestData = null;
    /**
     * Millisecond timestamp that names the photo file; it must stay unchanged between launching
     * the camera and onActivityResult, since both derive the same path from it.
     */
    private String currentTime = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        setContentView(R.layout.activity_invoice_sure);
        // Binding must come before initView, which dereferences the bound layouts.
        ButterKnife.bind(this);
        initHeaderView("确认发票信息");
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        try {
            mIntent = getIntent();
            result = mIntent.getStringExtra("flag");
        } catch (NullPointerException e) {

        }
        setLinearText(ll_seller, "开票单位");
        setLinearText(ll_product_name, "产品名称");
        setLinearText(ll_count, "数量");
        setLinearText(ll_price, "金额");
        setLinearText(ll_time, "开票日期");
        setLinearText(ll_number, "发票号");
        // Only the amount row's unit label is set, to yuan.
        TextView tv_unit = (TextView) ll_price.findViewById(R.id.tv_unit);
        tv_unit.setText("元");
        edit_seller = findViewByEdit(ll_seller);
        edit_product_name = findViewByEdit(ll_product_name);
        edit_count = findViewByEdit(ll_count);
        // Quantity accepts digits only, while amount also accepts a decimal point.
        edit_count.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_price = findViewByEdit(ll_price);
        edit_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_number = findViewByEdit(ll_number);
        // The date row holds a non-editable text view, filled either by the picker or by the scan
        // prefill.
        tv_time = findViewByNotice(ll_time);

        edit_seller.setHint("请输入销售方");
        edit_price.setHint("请输入金额");
        tv_time.setHint("请选择开票日期");
        edit_number.setHint("请输入发票号");
        edit_product_name.setHint("请输入产品名称");
        edit_count.setHint("请输入数量");
        // This replaces the debouncing listener ButterKnife attached to invoice_date during bind,
        // so tapping the date row opens the picker instead of reaching onClick.
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(v);
            }
        });
        if (!TextUtils.isEmpty(result)) {
            initBillData();
        }
    }

    /**
     * 初始化发票信息
     */
    private void initBillData() {
        try {
            if (!TextUtils.isEmpty(result)) {
                // Fields are positional: index 3 is the invoice number, 4 the amount, 5 a yyyyMMdd
                // date reformatted to yyyy-MM-dd. With six fields "a,b,c,N,P,D" the number box
                // gets N, the amount P and the date D reformatted; with exactly four only the
                // number is filled, and fewer fill nothing.
                String[] results = result.split(",");
                if (results.length >= 4) {
                    edit_number.setText(results[3]);
                }
                if (results.length >= 5) {
                    edit_price.setText(results[4]);
                }
                if (results.length >= 6) {
                    time = results[5];
                    time = Tools.dateFormatStr(time, "yyyyMMdd", "yyyy-MM-dd");
                    tv_time.setText(time);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 上传图片到服务器
     */
    private void upPicData() {
        // Shows the loading indicator, which upPicSuccess dismisses.
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, true);
        }
        // The callback is registered on every call, so the reused request object always reports
        // back to this activity.
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(pic_path, "4");
    }

    @OnClick({R2.id.btn_submit,R2.id.invoice_date})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
                seller = edit_seller.getText().toString();
                name = edit_product_name.getText().toString();
                price = edit_price.getText().toString();
                time = tv_time.getText().toString();
                number = edit_number.getText().toString();
                count = edit_count.getText().toString();

                // Checks run in form order and only the first missing field is reported; a
                // quantity of exactly "0" counts as missing.
                if (TextUtils.isEmpty(seller)) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请输入销售方");
                } else if (TextUtils.isEmpty(name)) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请输入产品名称");
                } else if (TextUtils.isEmpty(count) || count.equals("0")) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请输入数量");
                } else if (TextUtils.isEmpty(price)) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请输入金额");
                } else if (TextUtils.isEmpty(time)) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请选择开票日期");
                } else if (TextUtils.isEmpty(number)) {
                    ShowMessage.showCustomToast(BillMessageAct.this, "请输入发票号");
                } else {
                    // The timestamp becomes the file name from FileUtil.getSaveFile, where
                    // CameraActivity writes the photo.
                    currentTime = System.currentTimeMillis() + "";
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                    startActivityForResult(intent, REQUEST_CODE_VATINVOICE);
                }
        }
    }
    private void selectDate(View v) {
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, hence the +1, so the picker opens on today's date.
        String month = calendar.get(Calendar.MONTH) + 1 + "";
        String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        mChangeBirthDialog.setDate(year, month, day);
        mChangeBirthDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // The picked parts are joined with hyphens, the same shape the scan prefill
                // writes.
                tv_time.setText(year + "-" + month + "-" + day);
            }
        });
    }

    @Override
    public void upPicSuccess(String message) {
        dismissPostLoading();
        // Built from the submit-time copies, with the upload response string stored as the photo
        // value.
        BillBean mBillBean = new BillBean();
        mBillBean.setSales(seller);
        mBillBean.setProduct(name);
        mBillBean.setQuantity(count);
        mBillBean.setJine(price);
        mBillBean.setKaiprq(time);
        mBillBean.setFaph(number);
        mBillBean.setFapzp(message);
        //发送广播
        Intent intent = new Intent("com.bill.message");
        intent.putExtra("bean", mBillBean);
        sendBroadcast(intent);
        // Leaves the application's temporary group, which BillScanAct joined in its onCreate,
        // before closing.
        MyApplication.getInstance().exitTemporaryGroup();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequestData != null) {
            // Releases the picture data held by the request object.
            mRequestData.clearPicData();
        }
    }

    @Override
    public void sure() {

    }

    @Override
    public void cancel() {
        // Dialog cancel closes the form without sending anything.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture that does not return RESULT_OK leaves pic_path unchanged and uploads nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_VATINVOICE) {
            pic_path = FileUtil.getSaveFile(getApplicationContext(), currentTime).getAbsolutePath();
            upPicData();
        }
    }
}
