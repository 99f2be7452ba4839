/*
 * Shows a camera preview for scanning an invoice's QR code, built on BaseCaptureActivity. When the
 * base class decodes a code, dealDecode beeps and hands the decoded text on to BillMessageAct; the
 * manual-entry button opens the same screen with an empty string instead. The activity joins the
 * application's temporary group on create, the group BillMessageAct exits after uploading, and
 * leaves it on destroy. A header button toggles the camera torch.
 */
package com.prileno.thirdlibrary.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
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
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;

/**
 * 扫描发票二维码获取发票信息，或手动添加发票信息
 */
public class BillScanAct extends BaseCaptureActivity {

    @BindView(R2.id.ll_left_layout)
    LinearLayout ll_left_layout;
    @BindView(R2.id.machine_lighttv)
    TextView machine_lighttv;
    @BindView(R2.id.add_title)
    TextView add_title;
    @BindView(R2.id.add_detail)
    TextView add_detail;
    private RelativeLayout ll_top;
    private TextView tv_main_title_textview;
    private AutoScannerView autoScannerView;
    private SurfaceView surfaceView;
    private String result = null;
    private OpenCamera camera;
    /**
     * True means the torch is off and the next tap turns it on; each tap flips the value.
     */
    private Boolean isOpen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        MyApplication.getInstance().addTemporaryActivity(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        autoScannerView = (AutoScannerView) findViewById(R.id.scanner_view);
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        ll_top = (RelativeLayout) findViewById(R.id.ll_top);
        tv_main_title_textview = findViewBy(ll_top, R.id.tv_main_title_textview);
        // Overwrites the view ButterKnife bound to tv_line with the header's ll_left_layout.
        ll_left_layout = findViewImage(ll_top, R.id.ll_left_layout);
        tv_main_title_textview.setText("添加发票信息");
        add_title.setVisibility(View.INVISIBLE);
        add_detail.setText("扫描机发票上二维码获取发票信息");
    }


    @OnClick({R2.id.iv_back, R2.id.machine_light, R2.id.machine_bill})
    public void onClick(View v) {
        int id = v.getId();
        //后退
        if (id == R.id.iv_back) {
                finish();
        //打开关闭手电
        } else if (id == R.id.machine_light) {
                // Reads and rewrites the hardware camera's parameters; the label names the action
                // the next tap will perform.
                Camera hardwareCamera = OpenCamera.getCamera();
                Camera.Parameters parameters = hardwareCamera.getParameters();
                if (isOpen) {
                    // 开启闪光灯
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    hardwareCamera.setParameters(parameters);
                    machine_lighttv.setText("关闭手电");
                    isOpen = false;
                } else if (!isOpen) {
                    // 关闭闪光灯
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    hardwareCamera.setParameters(parameters);
                    machine_lighttv.setText("打开手电");
                    isOpen = true;
                }
        } else if (id == R.id.machine_bill) {
                // Manual entry passes an empty string in place of decoded text.
                IntentUtils.getInstance().openActivityString(BillScanAct.this, BillMessageAct.class, "");
        }
    }

    public TextView findViewBy(View linearLayout, int view) {
        TextView tv = (TextView) linearLayout.findViewById(view);
        return tv;
    }

    public LinearLayout findViewImage(View linearLayout, int view) {
        LinearLayout iv = (LinearLayout) linearLayout.findViewById(view);
        return iv;
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to a lookup when initView has not yet cached the view.
        return (surfaceView == null) ? (SurfaceView) findViewById(R.id.preview_view) : surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        playBeepSoundAndVibrate(true, false);
        result = rawResult.getText();
        // This screen is not finished here, so it stays behind the form.
        IntentUtils.getInstance().openActivityString(BillScanAct.this, BillMessageAct.class, result);
        LogTools.e("======> result = " + result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, so the scanner overlay gets whatever cameraManager the base
        // class holds at that point.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeTemporary(this);
    }
}
