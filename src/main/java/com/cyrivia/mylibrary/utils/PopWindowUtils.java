/*
 * Shows full-screen popups that slide in at the bottom of the screen: a photo popup and a list
 * popup. Both init methods inflate a layout, wire its buttons and store the result in the one
 * shared mPopupWindow. showPop and disPopWindow act on whichever popup was built last. Photo
 * buttons start the album or the camera through startForResult, so the result reaches the fragment
 * if one was given and otherwise the Activity. The caller then turns an album result into a file
 * path with getPicPath. The fragment or context given to the constructor is cast to the callback
 * interfaces, so it must implement whichever one its popup uses.
 */
package com.cyrivia.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.adapter.FilterDoubleAdapter;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.tools.LogTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Bottom popups. The photo popup starts the album (request code 1001; the caller reads the
 * picked path with getPicPath) or the camera (request code 1002; the path of the photo is handed
 * to TakePicClickListener.getLocalPicPath before the camera opens). The list popup hands the
 * tapped entry to GetPopDataCallBack.getData. Results and callbacks go to the fragment when one
 * is given, otherwise to the context, which must be an Activity.
 */
public class PopWindowUtils {

    private static final int REQUEST_ALBUM = 1001;
    private static final int REQUEST_CAMERA = 1002;

    /**
     * Must be an Activity when no fragment is given; showPop and startForResult cast it.
     */
    private Context mContext = null;
    private Fragment mFragment = null;
    private PopupWindow mPopupWindow = null;
    private List<FilterBean> mList = null;

    public PopWindowUtils(Context context) {
        this(context, null);
    }

    public PopWindowUtils(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    public interface TakePicClickListener {
        void getLocalPicPath(String path);
    }

    public interface GetPopDataCallBack {
        void getData(FilterBean bean);
    }

    /**
     * Builds the photo popup (拍照 / 从相册选择 / 取消) once; later calls keep it.
     */
    public void initPhotoView() {
        // Any popup built before is kept, including one from initListView, so this only builds
        // once per instance.
        if (mPopupWindow != null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_take_photo, null);
        view.findViewById(R.id.tv_pop_take_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        view.findViewById(R.id.tv_pop_take_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
        view.findViewById(R.id.tv_pop_take_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disPopWindow();
            }
        });
        mPopupWindow = createPopupWindow(view);
    }

    public void setList(List<FilterBean> list) {
        mList = list;
    }

    /**
     * Builds the list popup over the entries given to setList.
     */
    public void initListView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_select_list, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_pop_select_list);
        // The adapter and the click handler read the same mList, so the position tapped indexes
        // the entry handed to the callback.
        final FilterDoubleAdapter adapter = new FilterDoubleAdapter(mContext, mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                // The popup is closed before the callback runs, so the callback can open another
                // screen or popup right away.
                disPopWindow();
                // Fails with ClassCastException unless the fragment, or the context when there is
                // no fragment, implements GetPopDataCallBack.
                GetPopDataCallBack callBack = (GetPopDataCallBack) getTarget();
                callBack.getData(mList.get(position));
            }
        });
        view.findViewById(R.id.tv_pop_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disPopWindow();
            }
        });
        // Unlike initPhotoView this always builds a new popup, replacing whatever mPopupWindow
        // held, so entries passed to setList later are picked up.
        mPopupWindow = createPopupWindow(view);
    }

    private PopupWindow createPopupWindow(View view) {
        // MATCH_PARENT in both directions lets the popup cover the screen; the layout places the
        // buttons at the bottom.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus and a background drawable set, the back key and taps outside the content can
        // dismiss the popup; the drawable is fully transparent.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.ShareAnimationFade);
        // A tap on the dimmed area above the buttons closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    public void showPop() {
        // The decor view is only the anchor that gives showAtLocation a window token;
        // Gravity.BOTTOM with offset 0,0 puts the popup on the bottom edge of the screen.
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void disPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, REQUEST_ALBUM);
    }

    private void openCamera() {
        // The file name is the current time in milliseconds, e.g. 1500000000000.jpg, in the app's
        // picture folder.
        File file = new File(getPictureDir(), System.currentTimeMillis() + ".jpg");
        TakePicClickListener listener = (TakePicClickListener) getTarget();
        // The path is handed over before the camera starts because the camera only writes to the
        // URI. The caller must keep this path to find the photo when the result with request code
        // 1002 arrives.
        listener.getLocalPicPath(file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A content URI from the app's FileProvider: a file URI given to another app throws
        // FileUriExposedException from Android 7.0.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext,
                mContext.getPackageName() + ".fileprovider", file));
        // Lets the camera app write to the content URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The file path of a picture the album returned. When the gallery gives no file path, the
     * picture is copied into the app's picture folder and that copy's path is returned; null if
     * it cannot be read.
     */
    public String getPicPath(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // A file URI already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no DATA column; the catch below logs it and falls through to the copy.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    // The DATA path is only used when it exists on disk; otherwise the picture is
                    // copied from the URI.
                    if (path != null && new File(path).exists()) {
                        return path;
                    }
                }
            } catch (IllegalArgumentException e) {
                LogTools.e("=====> getPicPath " + e);
            } finally {
                cursor.close();
            }
        }
        return copyToPictureDir(uri);
    }

    private String copyToPictureDir(Uri uri) {
        // Each copy gets a new time-based name in the same folder that openCamera uses.
        File file = new File(getPictureDir(), System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks. For example, a 20000-byte picture is read as 8192, 8192 and
            // 3616 bytes, then read returns -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogTools.e("=====> getPicPath copy " + e);
            return null;
        } finally {
            // Both streams are closed in the finally block whether the copy succeeded or not; a
            // close failure is only logged.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                LogTools.e("=====> getPicPath close " + e);
            }
        }
    }

    private File getPictureDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private Object getTarget() {
        // The fragment wins when present, so the fragment, not its Activity, must implement the
        // callbacks.
        return mFragment != null ? mFragment : mContext;
    }

    private Activity getActivity() {
        return mFragment != null ? mFragment.getActivity() : (Activity) mContext;
    }

    private void startForResult(Intent intent, int requestCode) {
        // Started from the fragment, the result is delivered to the fragment's onActivityResult
        // with the same request code.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }
}
