/*
 * Reads the result intent of EditImageActivity and returns the edited image's path if that file
 * exists; otherwise it shows a toast and returns the original path that came back in the same
 * intent.
 */
package com.cyrivia.mylibrary.cropimageview;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cyrivia.mylibrary.toast.ShowMessage;

import java.io.File;

/**
 * 处理 EditImageActivity 返回的结果
 */
public class EditImageutils {
    private Activity mActivity;
    /**
     * The fragment is optional; when it is attached, its activity is used for the toast.
     */
    private Fragment mFragment;

    public EditImageutils(Activity activity) {
        this.mActivity = activity;
    }

    public EditImageutils(Activity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /**
     * 取编辑后图片的路径；编辑结果文件不存在时提示并返回原图路径
     *
     * @param data EditImageActivity 返回的 Intent
     * @return 图片路径
     */
    public String handleEditorImage(Intent data) {
        // data must not be null, since its extras are read directly.
        String outPath = data.getStringExtra(EditImageActivity.EXTRA_OUTPUT);
        if (!TextUtils.isEmpty(outPath) && new File(outPath).exists()) {
            return outPath;
        }
        // The fragment's activity is used while it is attached; otherwise the activity given to
        // the constructor is used.
        Activity activity = (mFragment != null && mFragment.getActivity() != null) ? mFragment.getActivity() : mActivity;
        ShowMessage.showCustomToast(activity, "图片编辑失败，使用原图");
        // This may be null if the launch intent carried no source path.
        return data.getStringExtra(EditImageActivity.FILE_PATH);
    }
}
