/*
 * Scans the QR code on a machine nameplate and asks the server for that machine's subsidy state.
 * The capture base class decodes camera frames and calls dealDecode, which stores the text and
 * posts it, with the logged-in user id, to qrcode/audit_scan.do. RequestData then calls success,
 * failure or error on this activity. success maps the returned qrcodestate either to a message
 * dialog or to opening AuditMachineDetailAct, and dialog buttons and request failures restart
 * scanning through reScan. A torch button toggles the camera flash, with its state tracked in
 * isOpen.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.google.zxing.client.android.AutoScannerView;
import com.google.zxing.client.android.BaseCaptureActivity;
import com.google.zxing.client.android.camera.open.OpenCamera;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.CodeDialog;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.AuditScanResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 补贴状态查询
 */
public class AuditScanAct extends BaseCaptureActivity implements CustomDialog.MyDialog, RequestData.MyCallBack, CodeDialog.DialogInterface, CodeDialog.BindListener {
    /**
     * Views assigned by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.add_title)
    TextView add_title;
    @BindView(R.id.add_detail)
    TextView add_detail;
    @BindView(R.id.machine_lighttv)
    TextView machine_lighttv;
    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    @BindView(R.id.machine_bill)
    LinearLayout machine_bill;
    private OpenCamera camera;
    private RelativeLayout ll_top;
    private TextView tv_main_title_textview;
    /**
     * true means the torch is off and the next press turns it on.
     */
    private Boolean isOpen = true;
    private Intent intent;
    /**
     * Reused for every detail launch, so each matching response overwrites the previous apply1_id
     * and source.
     */
    private Bundle bundle;
    private PreferenceService mPreference = null;
    /**
     * result holds the last decoded QR text; user_id is read from the login preferences and is ""
     * when none is stored.
     */
    private String result,user_id;
    private RequestData requestData;
    private AutoScannerView autoScannerView;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_scan);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to a fresh lookup while the field is still unassigned, in case the preview
        // surface is requested before initView stores it.
        return surfaceView == null ? (SurfaceView) findViewById(R.id.preview_view) : surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Plays the scan feedback, then replaces result with the decoded text before the request,
        // so the request carries this scan's content.
        playBeepSoundAndVibrate(true, false);
        result = rawResult.getText();
        LogTools.e("======> result = " + result);
        requestAuditState();
    }


    /**
     * 补贴状态查询
     */
    private void requestAuditState(){
        // Created once and reused for later scans; this activity is passed in as the receiver of
        // the success, failure and error callbacks.
        if (requestData == null) {
            requestData= new RequestData(this);
        }

        Map<String, Object>map = new HashMap<>();
        // Empty values are left out of the map, so a user with no stored id sends only content,
        // and an empty decode sends no content key.
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(result)) {
            map.put("content", result);
        }
        requestData.getData("qrcode/audit_scan.do", map);
    }

    private void initView() {
        autoScannerView = (AutoScannerView) findViewById(R.id.scanner_view);
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);

        ll_top = (RelativeLayout) findViewById(R.id.ll_top);
        tv_main_title_textview = findViewBy(ll_top, R.id.tv_main_title_textview);
        // Overwrites the bound ll_left_layout with the instance found inside the header layout
        // ll_top.
        ll_left_layout = findViewImage(ll_top, R.id.ll_left_layout);
        tv_main_title_textview.setText("补贴状态查询");

        add_title.setVisibility(View.VISIBLE);
        add_title.setText("补贴状态查询");
        add_detail.setText("扫描机具铭牌上二维码获取机具信息");
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        // The preferences file is opened before it is read; a missing user_id returns the ""
        // default.
        mPreference.open("login_message");
        user_id = mPreference.getString("user_id", "");
        machine_bill.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.machine_light})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.machine_light:
                // Uses the camera held by OpenCamera; the new flash mode takes effect only once
                // setParameters is called with the changed parameters.
                Camera mCamera = OpenCamera.getCamera();
                Camera.Parameters parameter = mCamera.getParameters();

                // When isOpen is true, the camera switches to torch mode and the label changes to
                // "关闭手电"; the other branch reverses both, so the label always names the next
                // action.
                if (isOpen) {
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);  //开启
                    mCamera.setParameters(parameter);
                    machine_lighttv.setText("关闭手电");
                    isOpen = false;
                } else if (!isOpen) {
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);  //关闭
                    mCamera.setParameters(parameter);
                    machine_lighttv.setText("打开手电");
                    isOpen = true;
                }
                break;

        }
    }

    /**
     * Casts whatever child is found under the given view; a child of another type throws
     * ClassCastException.
     */
    public TextView findViewBy(View lineatLayout, int res) {
        TextView tv = (TextView) lineatLayout.findViewById(res);
        return tv;
    }

    public LinearLayout findViewImage(View lineatLayout, int res) {
        LinearLayout iv = (LinearLayout) lineatLayout.findViewById(res);
        return iv;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The inherited cameraManager is handed to the scanner overlay again on every resume.
        autoScannerView.setCameraManager(cameraManager);
    }

    /******************* 补贴状态查询接口回调开始 *****************/

    @Override
    public void success(String flag) {
        LogTools.e("json===" + flag);
        // The raw JSON is parsed into AuditScanResult, and qrcodestate chooses the outcome by
        // string comparison.
        AuditScanResult auditScanResult = FastJsonTools.getBean(flag,AuditScanResult.class);
        String qrcodestate = auditScanResult.getQrcodestate();
        // Codes 21, 22 and 23 only show an information dialog, whose sure button then restarts
        // scanning. Codes 24 and 25 both open AuditMachineDetailAct with apply1_id and source "1".
        // Any other value takes no action.
        if (qrcodestate.equals("21")){
            CustomDialog. showwhiteDialog(this, null, "该机具不在农机购置补贴目录，不能申请补贴");
        }else if (qrcodestate.equals("22")){
            CustomDialog.showwhiteDialog(this,null,"该机具可申请农机购置补贴");
        }else if (qrcodestate.equals("23")){
            CustomDialog.showwhiteDialog(this,null,"该机具正在申请补贴办理");
        }else if(qrcodestate.equals("25")){
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("apply1_id",auditScanResult.getApply_id());
            bundle.putString("source","1");
            IntentUtils.getInstance().openActivity(AuditScanAct.this, AuditMachineDetailAct.class,bundle);
        }else if (qrcodestate.equals("24")){
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("apply1_id",auditScanResult.getApply_id());
            bundle.putString("source","1");
            IntentUtils.getInstance().openActivity(AuditScanAct.this, AuditMachineDetailAct.class,bundle);
        }
    }
    /**
     * Request failures and errors restart scanning so that another code can be tried.
     */
    @Override
    public void failure(String flag) {
        reScan();
    }

    @Override
    public void error() {
        reScan();
    }

    /**
     * Either dialog button from a state message returns to scanning.
     */
    @Override
    public void sure() {
        reScan();
    }

    @Override
    public void cancel() {
        reScan();
    }

    /**
     * These CodeDialog callbacks are required by the interfaces but take no action here.
     */
    @Override
    public void inputFinish(String codeString) {

    }

    @Override
    public void getCode() {

    }

    @Override
    public void bind(String code) {

    }
}
