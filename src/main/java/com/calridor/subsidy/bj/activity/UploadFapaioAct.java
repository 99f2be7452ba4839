/*
 * Collects an invoice photo and an invoice number and returns them as the activity result. Tapping
 * the image hides the keyboard and opens a photo picker popup from PopWindowUtils. A gallery or
 * camera result yields a file path, which is handed to EditImageActivity; the edited file's path
 * then comes back in onActivityResult, is stored in path and shown in the image view. The camera
 * path arrives earlier through getLocalPicPath, so that callback must run before the camera result
 * is handled. Submit checks both inputs before finishing.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.calridor.subsidy.bj.R;

import java.io.File;

public class UploadFapaioAct extends BaseAct implements View.OnClickListener, PopWindowUtils.TakePicClickListener {

    @BindView(R.id.et_fapiaohao)
    EditText et_fapiaohao;
    @BindView(R.id.iv_ID)
    ImageView iv_ID;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    /**
     * Path of the current photo; empty means none chosen, which blocks submit. It is set by the
     * picker, the camera callback and the edit result, and the last of these to run wins.
     */
    private String path = "";
    // 图片的路径
    private PopWindowUtils mPopUtils = null;
    /**
     * Request code for the image editor, kept apart from the picker's codes so onActivityResult
     * can tell the results apart.
     */
    private final static int ACTION_REQUEST_EDITIMAGE = 10;
    private EditImageutils editImageutils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadfapiao);
        ButterKnife.bind(this);
        setUpView();
    }


    protected void setUpView() {
        bt_submit.setOnClickListener(this);
        iv_ID.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // The photo is checked before the number, so when both are missing only the photo
                // prompt shows.
                if (TextUtils.isEmpty(path)) {
                    ShowMessage.showToast(getApplication(), "请上传发票照片");
                    break;
                }
                if (TextUtils.isEmpty(et_fapiaohao.getText().toString())) {
                    ShowMessage.showToast(getApplication(), "请填写发票号");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("url", "" + path);
                intent.putExtra("bianhao", "" + et_fapiaohao.getText().toString());
                setResult(RESULT_OK, intent);
                finish();

                break;

            case R.id.iv_ID:
                hideKeyboard();
                // Created on the first tap and reused afterwards, including by the gallery and
                // camera branches of onActivityResult.
                if (mPopUtils == null) {
                    mPopUtils = new PopWindowUtils(this);
                }
                mPopUtils.initPhotoView();
                mPopUtils.showPop();

                break;

            default:
                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks or edits are ignored, leaving path as it was.
        if (-1 == resultCode) {
            switch (requestCode) {
                case ACTION_REQUEST_EDITIMAGE:// 编辑的结果
                    if (data != null) {
                        if (editImageutils == null) {
                            editImageutils = new EditImageutils(UploadFapaioAct.this);
                        }
                        // If handleEditorImage returns an empty path, path is cleared and submit
                        // is refused until a new photo is chosen.
                        path = editImageutils.handleEditorImage(data);
                        if (!TextUtils.isEmpty(path)) {
                            Glide.with(UploadFapaioAct.this).load(path).dontAnimate().fitCenter().into(iv_ID);
                        }
                    }
                    break;
                case 1001:// 从图册返回的结果
                    if (mPopUtils != null)
                        mPopUtils.disPopWindow();
                    if (data != null) {
                        // The picked path is stored before editing, so if the edit is then
                        // cancelled, path still points at the unedited pick.
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(this);
                        }
                        path = mPopUtils.getPicPath(data);
                        if (!TextUtils.isEmpty(path)) {
                            imageChange(path);
                        }
                    }

                    break;


                case 1002:// 从相机返回的结果
                    if (mPopUtils != null)
                        mPopUtils.disPopWindow();
                    // 判断路径是否为空
                    if (!TextUtils.isEmpty(path)) {
                        imageChange(path);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    private void imageChange(String paths) {
        // Each edit writes to a fresh file from FileUtils, and the editor's result returns under
        // ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(this, paths, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
    }


    @Override
    public void getLocalPicPath(String pathS) {
        this.path = pathS;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
