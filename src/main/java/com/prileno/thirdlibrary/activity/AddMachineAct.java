/*
 * Scans the QR code on a machine nameplate and, depending on the "qr" extra, either looks the
 * machine up for adding ("1") or queries its subsidy status ("2"). dealDecode receives the scanned
 * text, stores it in result and picks a request. Each request sets tag first, and success later
 * reads tag to decide how to parse the JSON that comes back. A successful lookup opens
 * AddMachineSureAct or QeryResultAct and finishes this screen, while known status codes are shown
 * in a dialog. Request failures, errors and dialog buttons all call reScan.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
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
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.AddMachineStateResult;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：添加机具
 */

public class AddMachineAct extends BaseCaptureActivity implements CustomDialog.MyDialog, RequestData.MyCallBack, CodeDialog.DialogInterface, CodeDialog.BindListener {
    /**
     * Read once from the launching intent. Only "1" and "2" set the title texts and are acted on
     * after a scan; any other value leaves the default texts and ignores scans.
     */
    private String flag = null;
    private RelativeLayout ll_top;

    private TextView tv_main_title_textview;
    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    @BindView(R.id.add_title)
    TextView add_title;
    @BindView(R.id.add_detail)
    TextView add_detail;

    private AutoScannerView autoScannerView;
    private OpenCamera camera;
    private SurfaceView surfaceView;
    private RequestData requestData;

    private String result = null;

    private Intent intent;
    private Bundle bundle;

    private PreferenceService mPreference = null;
    @BindView(R.id.machine_lighttv)
    TextView machine_lighttv;
    @BindView(R.id.machine_bill)
    LinearLayout machine_bill;
    private CodeDialog dialog = null;

    private String user_id;
    private String qrprodcut_id;
    private String code = "";
    /**
     * Marks which request is in flight so success can parse its JSON: 1 is apply_product, 2 is
     * verify_code and 3 is scan. Each request method sets it before sending, so the latest request
     * decides how the next response is read.
     */
    private int tag = 0;
    /**
     * Torch state for the light button: true means the next tap turns the torch on.
     */
    private Boolean isOpen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        // Binding runs before initView, so the ll_left_layout found inside ll_top in initView
        // replaces the one ButterKnife bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        try {
            flag = getIntent().getExtras().getString("qr");
        } catch (NullPointerException e) {

        }

        autoScannerView = (AutoScannerView) findViewById(R.id.scanner_view);
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);

        ll_top = (RelativeLayout) findViewById(R.id.ll_top);
        tv_main_title_textview = findViewBy(ll_top, R.id.tv_main_title_textview);
        ll_left_layout = findViewImage(ll_top, R.id.ll_left_layout);

        if ("1".equals(flag)) {
            tv_main_title_textview.setText("添加机具");
            add_title.setVisibility(View.INVISIBLE);
            add_detail.setText("扫描机具铭牌上二维码获取机具信息");
        } else if ("2".equals(flag)) {
            tv_main_title_textview.setText("补贴状态查询");
            add_title.setVisibility(View.VISIBLE);
            add_title.setText("补贴状态查询");
            add_detail.setText("扫描机具铭牌上二维码获取机具信息");
        }

        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        // The "login_message" store supplies user_id. An empty default means the user_id key is
        // later left out of every request map.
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
                // Works on the camera returned by OpenCamera.getCamera(), not the camera field. It
                // flips isOpen and the button label together, so each tap alternates the torch on
                // and off.
                Camera camera = OpenCamera.getCamera();
                Camera.Parameters parameters = camera.getParameters();
                if (isOpen) {// 开启闪光灯
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH); // 开启
                    camera.setParameters(parameters);
                    machine_lighttv.setText("关闭手电");
                    isOpen = false;
                } else if (!isOpen) {// 关闭闪光灯
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    machine_lighttv.setText("打开手电");
                    isOpen = true;
                }

                break;
        }
    }

    public TextView findViewBy(View linearLayout, int id) {
        TextView tv = (TextView) linearLayout.findViewById(id);
        return tv;
    }

    public LinearLayout findViewImage(View linearLayout, int id) {
        LinearLayout iv = (LinearLayout) linearLayout.findViewById(id);
        return iv;
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to a lookup while surfaceView is still null, so a call made before initView
        // assigns the field still gets the preview surface.
        return surfaceView == null ? (SurfaceView) findViewById(R.id.preview_view) : surfaceView;
    }

    // 扫码结果
    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        playBeepSoundAndVibrate(true, false);
        result = rawResult.getText();
        LogTools.e("======> result = " + result);
        // Empty scans send nothing. For example, flag "2" with a scanned text sends user_id and
        // that text as content to qrcode/scan.do with tag 3.
        if (!TextUtils.isEmpty(result)) {
            if ("1".equals(flag)) {
                requestData();
            } else if ("2".equals(flag)) {
                requestState();
            }
        }
    }

    private void requestState() {


        tag = 3;
        // The RequestData is created on the first request and reused, with this activity as its
        // callback for all three endpoints.
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(result)) {
            map.put("content", result);
        }
        requestData.getData("qrcode/scan.do", map);
    }

    // 初始化手机
    private void initDialog() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String mobile = mPreference.getString("login_mobile", "");

        if (dialog == null) {
            dialog = new CodeDialog(this);
        } else {
            dialog.clear();
            dialog.timer();
        }
        dialog.initMobile(mobile);
        dialog.initFlag(1);
        dialog.setOnBindListener(this);
        dialog.show();
    }

    private void requestData() {
        tag = 1;
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(result)) {
            map.put("content", result);
        }
        requestData.getData("qrcode/apply_product.do", map);
    }

    public RelativeLayout findRlId(int id) {
        RelativeLayout rl = (RelativeLayout) findViewById(id);
        return rl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives the scanner overlay the inherited cameraManager on every resume rather than once
        // in onCreate.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public void success(String json) {


        if (tag == 1) {
            LogTools.e("json==" + json);
            AddMachineSureResult addResult = FastJsonTools.getBean(json, AddMachineSureResult.class);
            // Before the lookup is passed to AddMachineSureAct, its Renjhy, Renmphy and Fadjhzp
            // values are blanked and its tag is set to "1", whatever the server returned.
            addResult.setRenjhy("");
            addResult.setRenmphy("");
            addResult.setFadjhzp("");
            addResult.setTag("1");
            // One Intent is created lazily and reused for both result screens. finish() then takes
            // the scanner off the back stack.
            if (intent == null) {
                intent = new Intent();
            }
            intent.putExtra("add_machine", addResult);
            IntentUtils.getInstance().openActivityIntent(this, AddMachineSureAct.class, intent);
            finish();
        }

        if (tag == 3) {

            LogTools.e("json===" + json);
            AddMachineStateResult addresult = FastJsonTools.getBean(json, AddMachineStateResult.class);
            String qrcodestate = addresult.getQrcodestate();
            // Status codes "21", "22" and "23" only show a message dialog and keep this screen
            // open. Any other value, say "24", opens QeryResultAct with the whole result and
            // finishes.
            if (qrcodestate.equals("21")) {
                CustomDialog.showwhiteDialog(this, null, "该机具不在农机购置补贴目录，不能申请补贴");
            } else if (qrcodestate.equals("22")) {
                CustomDialog.showwhiteDialog(this, null, "该机具可申请农机购置补贴");
            } else if (qrcodestate.equals("23")) {
                CustomDialog.showwhiteDialog(this, null, "该机具正在申请补贴办理");
            } else {
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("qeryresult", addresult);
                IntentUtils.getInstance().openActivityIntent(this, QeryResultAct.class, intent);
                finish();
            }
        }
    }

    @Override
    public void failure(String json) {
        LogTools.e("json==" + json);
        // Failures and errors both go to reScan; the failure JSON is only logged, never shown.
        reScan();
    }

    @Override
    public void error() {
        reScan();

    }

    @Override
    public void inputFinish(String password) {

    }

    @Override
    public void getCode() {

    }

    @Override
    public void bind(String code) {
        // The code from the CodeDialog is stored in the field before the verify request reads it.
        this.code = code;
        initCodeVerify();
    }

    private void initCodeVerify() {
        // Each field goes into the map only when non-empty, so an unset qrprodcut_id simply drops
        // qr_product_id from the request.
        tag = 2;
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(qrprodcut_id)) {
            map.put("qr_product_id", qrprodcut_id);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("vcode", code);
        }
        requestData.getData("qrcode/verify_code.do", map);
    }

    @Override
    public void sure() {
        // Both buttons of the dialog callback lead to reScan, the same as a failed request.
        reScan();
    }

    @Override
    public void cancel() {
        reScan();
    }
}
