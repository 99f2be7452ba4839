/*
 * Loads one farm-work demand using the id from the intent and shows its contact, price, crop, area
 * and other fields. It also lets the user photograph the front of an ID card for OCR. onCreate
 * binds the views, reads the id, starts the detail request and sets up the camera's native
 * quality-control module, which onDestroy releases. The button opens the camera with a file path
 * named from currentTime. onActivityResult builds the same path again from that field and passes
 * the image to recIDCard, which only writes the recognition result to the log.
 */
package com.calridor.subsidy.bj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.OperRequireDetailsResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RequireDetailAct extends BaseAct implements RequestData.MyCallBack {

    /**
     * Lets onActivityResult match the camera's result to the request started from the button.
     */
    private final static int REQUEST_CODE_CAMERA = 102;

    @BindView(R.id.imageView)
    CircleImageView imageView;

    @BindView(R.id.nameText1)
    TextView nameText1;

    @BindView(R.id.telText)
    TextView telText;

    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.pzText)
    TextView pzText;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.mjText)
    TextView mjText;
    @BindView(R.id.fbText)
    TextView fbText;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.bzText)
    TextView bzText;

    @BindView(R.id.bjButton)
    Button bjButton;


    /**
     * Sent as operation_id; it stays 0 when the intent carries no extras.
     */
    private int id;

    private RequestData mRequestData = null; //请求的网络数据
    private String userid = "";      //用户id
    private OperRequireDetailsResult  mResult;
    private OperRequireDetailsResult.OperRequireDetailsBean bean = null;
    private Intent intent = null;
    private String phone = null;

    private boolean hasGotToken = false;
    private AlertDialog.Builder alertDialog;
    /**
     * Millisecond timestamp that names the photo file. It must keep its value between the button
     * click and onActivityResult so that both build the same path.
     */
    private String currentTime = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        setContentView(R.layout.activity_require_detail);
        initHeaderView("农机作业需求");
        ButterKnife.bind(this);
        initView();
        requestData();

        // Init errors are only logged: codes 10, 11 and 12 map to fixed messages, and any other
        // code is logged as its number.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch(errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Log.e("dev","本地质量控制初始化错误，错误原因： " + msg);
                    }
                });
    }

    private void initView() {
        try {
            // getExtras returns null when the intent has no extras; the NullPointerException is
            // caught and id keeps its default of 0.
            id = getIntent().getExtras().getInt("id");
        }catch (NullPointerException e){}
        userid = getMyUserId();
    }

    /**
     * 网络获取数据
     */

    private void requestData() {
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        // This request uses its own base URL set on the helper, which replaces the base
        // RequestData would otherwise use.
        mRequestData.setBasicUrl("https://api.service.example:7080/");
        Map<String, Object> map = new HashMap<>();
        // The user key is sent only when it is not empty.
        if (!TextUtils.isEmpty(userid)) {
            map.put("user_key", userid);
        }
        map.put("operation_id",id);
        mRequestData.getData("duoperation/detail.do", map);

    }
    @Override
    public void success(String json) {
        LogTools.e(json+"");
        dismissPostLoading();
        // The loading view is hidden before parsing; if FastJsonTools gives back no result, the
        // screen stays unfilled.
        mResult = FastJsonTools.getBean(json, OperRequireDetailsResult.class);
        if (mResult != null) {
            bean = mResult.getOperation();
            // initDatas reads every value from bean, so it runs only after bean has been set here.
            initDatas();
        }


    }
    private void initDatas(){
        String crop_name = bean.getCrop_name();
        phone = bean.getPhone();
        String expected_price = bean.getExpected_price();
        String plots_type = bean.getPlots_type();
        String contact = bean.getContact();
        String date_range = bean.getDate_range();
        String address = bean.getAddress();
        String avatar = bean.getAvatar();
        String type_name = bean.getType_name();
        // area is an int and is turned into text with +"" before display, so 15 shows as "15".
        int area = bean.getArea();
        String notes = bean.getNotes();
        // Glide loads the avatar URL into the circular view with no fade animation, scaled to fit
        // the view.
        Glide.with(RequireDetailAct.this).load(avatar).dontAnimate().fitCenter()
                .into(imageView);
        setText(crop_name,pzText);
        setText(phone,telText);
        setText(expected_price,priceText);
        setText(plots_type,fbText);
        setText(contact,nameText1);
        setText(date_range,timeText);
        setText(address,addressText);
        setText(type_name,typeText);
        setText(area+"",mjText);
        setText(notes,bzText);

    }


    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    @OnClick({ R.id.bjButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bjButton:
                // The current time becomes the file name key, and onActivityResult must build the
                // same name from this field.
                currentTime=System.currentTimeMillis()+"";
                Intent intent = new Intent(this, CameraActivity.class);
                // FileUtil.getSaveFile returns the file for this name, and its absolute path tells
                // the camera where to write the photo.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication(),currentTime).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                // 手动模式：模型由本页面通过CameraNativeHelper初始化和释放
                intent.putExtra("nativeEnableManual",
                        true);
                // Asks the camera for the front of the ID card; this value comes back as
                // contentType in the result.
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The path is built again from currentTime instead of being read from the result,
                // so it points to the file named when the camera was launched.
                String filePath = FileUtil.getSaveFile(getApplicationContext(),currentTime).getAbsolutePath();
                // Only the two ID-card content types lead to recognition; any other type does
                // nothing.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }

            }
        }
    }
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // Recognition runs asynchronously through the OCR singleton, and the callback logs a
        // result only when it is not null.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                   Log.e("dev",result.toString());

                }
            }

            @Override
            public void onError(OCRError error) {

            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    @Override
    protected void onDestroy() {
        // The native module is released before super.onDestroy, as the counterpart of the init in
        // onCreate.
        CameraNativeHelper.release();
        super.onDestroy();
    }
}
