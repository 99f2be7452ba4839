/*
 * Lets the user pick a payment voucher image from the album or the camera, edit it, and upload it.
 * A tap on the image opens the photo pop-up; results under request code 1001 or 1002 start
 * EditImageActivity, and its result under ACTION_REQUEST_EDITIMAGE sets picPath and the preview.
 * The confirm button uploads picPath through RequestData, and a successful upload returns the URL
 * as "picUrl" with RESULT_OK.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.prileno.thirdlibrary.R;

import java.io.File;

/**
 * 支付凭证
 **/

public class PaymentInstrumentAct extends BaseAct implements PopWindowUtils.TakePicClickListener, RequestData.MyPicUpCallBack {

    @BindView(R.id.iv_pic_up)
    ImageView iv_pic_up;

    private EditImageutils editImageutils = null;

    private PopWindowUtils mPopUtils = null;
    private RequestData mRequestData = null;
    /**
     * Path that gets uploaded; null until an image returns, then replaced by the edited file's
     * path once the editor comes back.
     */
    private String picPath;
    /**
     * Camera file path that the pop-up reports through getLocalPicPath; copied into picPath when
     * result 1002 arrives.
     */
    private String takePicPath = "";

    /**
     * Request code under which EditImageActivity returns its result to onActivityResult.
     */
    private static final int ACTION_REQUEST_EDITIMAGE = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment_instrument);
        ButterKnife.bind(this);

        initHeaderView("支付凭证");
    }

    @OnClick({R.id.iv_pic_up, R.id.btn_sure})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_pic_up) {
            // The pop-up is created and initialised on the first tap only, then reused.
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView(); //初始化PopWindow
            }
            mPopUtils.showPop();
        } else if (viewId == R.id.btn_sure) {
            // TextUtils.isEmpty treats null and "" alike, so nothing is uploaded until some image
            // path is set.
            if (TextUtils.isEmpty(picPath)) {
                ShowMessage.showCustomToast(this, "请上传支付凭证");
            } else {
                postPicData();
            }
        }
    }


    @Override
    public void getLocalPicPath(String path) {
        takePicPath = path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; picPath is already set when the editor starts, so leaving the
        // editor keeps the unedited path for upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {//相册
                if (mPopUtils != null) {
                    mPopUtils.disPopWindow();
                }

                if (data == null) return;

                if (mPopUtils == null) {
                    mPopUtils = new PopWindowUtils(this);
                    mPopUtils.initPhotoView(); //初始化PopWindow
                }
                picPath = mPopUtils.getPicPath(data);
                imageChange(picPath);
            }

            if (requestCode == 1002) {//拍照
                if (mPopUtils != null) {
                    mPopUtils.disPopWindow();
                }
                // The camera path comes from the earlier getLocalPicPath call, not from data.
                picPath = takePicPath;

                if (picPath == null) {
                    return;
                }
                imageChange(picPath);
            }

            // 图片编辑
            if (requestCode == ACTION_REQUEST_EDITIMAGE) {
                if (data == null) return;

                if (editImageutils == null) {
                    editImageutils = new EditImageutils(this);
                }
                // The edited output path replaces picPath, and Glide shows zfpz if the file cannot
                // be loaded.
                picPath = editImageutils.handleEditorImage(data);

                Glide.with(this).load(picPath).error(R.mipmap.zfpz).into(iv_pic_up);
            }
        }
    }

    /**
     * 编辑图片
     */
    private void imageChange(String paths) {
        String outPath;
        // The editor writes to a new file from FileUtils.genEditFile and reports back under
        // ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        outPath = outputFile.getAbsolutePath();
        EditImageActivity.start(this, paths, outPath, ACTION_REQUEST_EDITIMAGE);
    }

    /**
     * 提交修改后的图片
     */
    private void postPicData() {
        showPostLoading(this);

        if (mRequestData == null) {
            // Created once with true as its second argument and reused; the upload callback is set
            // again before every upload.
            mRequestData = new RequestData(this, true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(picPath, "6");//(String file,String num)  图片路径,上传类型
    }

    @Override
    public void upPicSuccess(String url) {
        // Only a successful upload closes the screen, returning the URL under "picUrl".
        dismissPostLoading();
        setResult(RESULT_OK, new Intent().putExtra("picUrl", url));
        finish();
    }
}
