/*
 * Sends HTTP requests to a configurable backend and turns each reply into a call on one
 * MyCallBack. It also compresses and uploads pictures. getData and postData check that the network
 * is reachable, optionally sign the parameters, prepend basicUrl and hand the request to NetWorks
 * with the shared observer. The observer reads the body and passes it to initSuccessData, which
 * picks the status field from the isIot, isZiXun and isHasSuccessState flags, so those setters
 * must be called before the request. upPicFile compresses an image with Luban into a cache
 * directory, uploads it and reports the first returned URL to MyPicUpCallBack; clearPicData
 * empties that directory.
 */
package com.cyrivia.mylibrary.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cyrivia.mylibrary.entity.PicUpResult;
import com.cyrivia.mylibrary.entity.ResultBean;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.ImageFileCache;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.tools.UrlSignTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.FileUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RequestData {

    /**
     * Receives the replies of every request made through this instance. The error paths call it
     * without a null check, so an instance built with the isPic constructor needs setMyCallBack
     * before getData or postData.
     */
    private MyCallBack mCallBack = null;
    private MyPicUpCallBack myPicUpCallBack = null;
    private boolean isZiXun = false;          //数据请求是否是来自资讯模块
    private Context mContext = null;
    private String basicUrl = "http://203.0.113.10:8680/butieapp/";  //默认地址
    private boolean isIot = false;
    private boolean isNeedSign = true;          //是否需要签名参数
    private boolean isHasSuccessState = true;   //请求成功是否有状态码

    /**
     * Set by upPicFile and read by clearPicData; it stays empty until the first upload, so
     * clearPicData does nothing before then.
     */
    private String targetDir = "";
    private ImageFileCache imageFileCache = null;

    /**
     * The context must implement MyCallBack, otherwise the cast throws ClassCastException.
     */
    public RequestData(Context context) {
        mContext = context;
        mCallBack = (MyCallBack) context;
    }

    /**
     * A non-null fragment takes precedence over the context as the callback, so a fragment's
     * replies do not reach its host activity.
     */
    public RequestData(Context context, Fragment fragment) {
        if (fragment == null) {
            mCallBack = (MyCallBack) context;
        } else {
            mCallBack = (MyCallBack) fragment;
        }
        mContext = context;
    }

    /**
     * Leaves mCallBack null, for an instance used for upPicFile, whose result goes to
     * MyPicUpCallBack.
     */
    public RequestData(Context context, boolean isPic) {
        mContext = context;
    }


    public void setMyPicUpCallBack(MyPicUpCallBack picUpCallBack) {
        myPicUpCallBack = picUpCallBack;
    }

    /**
     * Replaces the callback that the constructor took, for a screen that tells its requests apart
     * by the callback their replies reach.
     */
    public void setMyCallBack(MyCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The relative path is joined by plain concatenation, so the base should end with a slash:
     * base ".../butieapp/" plus "a/b.do" gives ".../butieapp/a/b.do".
     */
    public void setBasicUrl(String url) {
        basicUrl = url;
    }

    /**
     * When true, initSuccessData treats a reply as successful only if its status equals "1", and
     * this test wins over isZiXun.
     */
    public void setIsIot(boolean isIotUrl) {
        isIot = isIotUrl;
    }

    /**
     * Also makes postData add the token fields and makes initSuccessData compare the status string
     * with "111111".
     */
    public void setIsZiXun(boolean zixun) {
        isZiXun = zixun;
    }

    public void setIsNeedSign(boolean isNeedSignValue) {
        isNeedSign = isNeedSignValue;
    }

    public void setIsHasSuccessState(boolean isHasSuccessStateValue) {
        isHasSuccessState = isHasSuccessStateValue;
    }

    /**
     * success fires when the status test passes, or always when isHasSuccessState is false.
     * failure fires on any other parsed status and is followed by a toast. error fires when the
     * network is unreachable, the transport fails or the body cannot be read.
     */
    public interface MyCallBack {

        void success(String json);

        void failure(String json);

        void error();

    }

    /**
     * Receives only the URL of the first entry in the upload reply.
     */
    public interface MyPicUpCallBack {
        void upPicSuccess(String picPath);
    }

    /**
     * Holds the subscription of the latest request; because the observer is shared, each new
     * request overwrites it.
     */
    Disposable disposable = null;

    /**
     * A single instance serves every GET and POST of this object, so all of their replies arrive
     * at the same mCallBack.
     */
    Observer observer = new Observer<ResponseBody>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(ResponseBody s) {
            try {
                // string() reads the whole body at once; a read failure is reported as error(),
                // not as failure().
                String json = s.string();
                initSuccessData(json);

            } catch (IOException e) {
                LogTools.e("=====> error = " + e);
                mCallBack.error();
            }
        }

        @Override
        public void onError(Throwable e) {
            LogTools.e("=====> error = " + e);
            mCallBack.error();
        }

        @Override
        public void onComplete() {
        }
    };

    public void getData(String url, Map<String, Object> param) {

        // When the network is unreachable, nothing is sent and error() is called at once on the
        // caller's thread.
        if (!OkHttp3Utils.isNetworkReachable(mContext)) {
            mCallBack.error();
        } else {
            try {
                if (isNeedSign) {
                    // The signed map replaces param. If signing throws, the original unsigned
                    // param is still sent.
                    param = UrlSignTools.getSignature(param);
                }
            } catch (IOException e) {
            }
            LogTools.e("===> url = " + basicUrl + url + param);
            NetWorks.getData(basicUrl + url, param, observer);
        }
    }

    public void getData(String url) {

        if (!OkHttp3Utils.isNetworkReachable(mContext)) {
            mCallBack.error();
        } else {
            try {
                if (isNeedSign) {
                    // With signing on, an empty map is signed, so the signature fields are the
                    // only query parameters. If signing throws here, no request is sent and no
                    // callback fires.
                    Map<String, Object> param = new HashMap();
                    param = UrlSignTools.getSignature(param);
                    NetWorks.getData(basicUrl + url, param, observer);
                } else {
                    NetWorks.getData(basicUrl + url, observer);
                }
            } catch (IOException e) {
            }
            // Logged after the request is handed off, whichever branch ran.
            LogTools.e("===> url = " + (basicUrl + url));
        }

    }

    public void postData(String url, Map<String, Object> param) {

        if (!OkHttp3Utils.isNetworkReachable(mContext)) {
            mCallBack.error();
        } else {
            try {
                if (isNeedSign) {
                    param = UrlSignTools.getSignature(param);
                }
            } catch (IOException o) {
            }
            // Signing has already happened, so the fields added below are not covered by the
            // signature. param may be null when signing is off, so a map is created first.
            if (isZiXun) {
                if (param == null) {
                    param = new HashMap();
                }
                Map<String, Object> map = Tools.getToken("NJ360LoginAuth");
                String timestamp = map.get("timestamp").toString();
                String sha1 = map.get("token").toString();
                param.put("bn", "140617.2");
                param.put("timestamp", timestamp);
                param.put("token", sha1);
                param.put("terminal", "21");
                param.put("_origin", 82008);
            }

            LogTools.e("======> param " + (basicUrl + url) + param);
            NetWorks.postData(basicUrl + url, param, observer);
        }


    }

    /**
     * Runs on whatever thread the observer delivers onNext on. The toasts below use mContext.
     */
    private void initSuccessData(String json) {
        LogTools.e("====> json = " + json);
        // With no status envelope, the raw body is passed to success() unparsed.
        if (!isHasSuccessState) {
            if (mCallBack != null) {
                mCallBack.success(json);
            }
        } else {

            ResultBean resultBean = FastJsonTools.getBean(json, ResultBean.class);
            // If the body does not parse into a ResultBean, no callback fires at all.
            if (resultBean != null) {
                // isIot is checked first, so when both flags are set the status "1" test applies.
                if (isIot) {
                    if (resultBean.getStatus().equals("1")) {
                        if (mCallBack != null) {
                            mCallBack.success(json);
                        }

                    } else {
                        String msg = resultBean.getErrMsg();
                        if (mCallBack != null) {
                            mCallBack.failure(json);
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ShowMessage.showToast(mContext, msg);
                        } else {
                            ShowMessage.showToast(mContext, "请求失败，请联系管理员");
                        }
                    }

                } else if (!isZiXun) {
                    // Compares the numeric code. For example, {"code":111111} goes to success,
                    // while {"code":0,"msg":"x"} goes to failure and then toasts "x".
                    if (resultBean.getCode() == 111111) {
                        if (mCallBack != null) {
                            mCallBack.success(json);
                        }

                    } else {
                        String msg = resultBean.getMsg();
                        if (mCallBack != null) {
                            mCallBack.failure(json);
                        }

                        // A toast is shown even after failure() has been delivered; an empty msg
                        // falls back to the generic text.
                        if (!TextUtils.isEmpty(msg)) {
                            ShowMessage.showToast(mContext, msg);
                        } else {
                            ShowMessage.showToast(mContext, "请求失败，请联系管理员");
                        }
                    }
                } else {
                    // Uses the string status rather than the numeric code. equals is called on the
                    // literal, so a missing status counts as failure.
                    String code = resultBean.getStatus();
                    if ("111111".equals(code)) {
                        if (mCallBack != null) {
                            mCallBack.success(json);
                        }

                    } else {
                        String msg = resultBean.getMsg();
                        if (mCallBack != null) {
                            mCallBack.failure(json);
                        }

                        if (!TextUtils.isEmpty(msg)) {
                            ShowMessage.showToast(mContext, msg);
                        } else {
                            ShowMessage.showToast(mContext, "请求失败，请联系管理员");
                        }
                    }

                }
            }
        }
    }

    /**
     * Shared by the upload callbacks; each compression success replaces it with a new loading
     * dialog.
     */
    Dialog dialog = null;

    public void upPicFile(final String picPath, final String type) {
        if (imageFileCache == null) {
            imageFileCache = new ImageFileCache();
        }
        // The directory is created if missing, so Luban has somewhere to write the compressed
        // file.
        targetDir = imageFileCache.getDirectory();
        File file = new File(targetDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(mContext)
                .load(picPath)
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression, which keeps
                        // animated images intact.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogTools.e("====>开始压缩");
                    }

                    @Override
                    public void onSuccess(final File file) {
                        String compressedPath = file.getAbsolutePath();
                        final File uploadFile;
                        // Falls back to the original picture if the compressed file has no path.
                        if (TextUtils.isEmpty(compressedPath)) {
                            uploadFile = new File(picPath);
                        } else {
                            uploadFile = file;
                        }
                        LogTools.e("====>压缩后：" + uploadFile.getAbsolutePath());
                        dialog = CustomDialog.createLoadingDialog(mContext);
                        dialog.show();
                        CustomDialog.showPostLoading();
                        Map<String, Object> map = new HashMap();
                        map.put("type", type);
                        // The upload URL is fixed and does not use basicUrl, so setBasicUrl does
                        // not change it. The file goes in the "photo" part, and type is sent as a
                        // form field.
                        FileHttpClient.getInstance().uploadFile("http://203.0.113.10:8680/butieapp/uploadutil/upload.do", map, uploadFile, "photo", new DataBaseObserver() {
                            @Override
                            protected void onHandleSuccess(final String data) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                            CustomDialog.stopPostLoading();
                                        }
                                        PicUpResult picUpResult = FastJsonTools.getBean(data, PicUpResult.class);
                                        // A null parse result and an empty list are handled the
                                        // same way: a failure toast and no callback.
                                        List<PicUpResult.PicUpBean> list = picUpResult == null ? null : picUpResult.getResult();
                                        if (list != null && list.size() != 0) {
                                            String picPath = list.get(0).getUrl();
                                            if (myPicUpCallBack != null) {
                                                myPicUpCallBack.upPicSuccess(picPath);
                                            }

                                        } else {
                                            ShowMessage.showCustomToast(mContext, "图片上传失败，请稍后重试");
                                        }
                                    }
                                });
                            }

                            @Override
                            protected void onHandleError(final Throwable e) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                            CustomDialog.stopPostLoading();
                                        }

                                        // Upload errors only log and toast; MyPicUpCallBack is not
                                        // told.
                                        LogTools.e("====>图片上传失败 onHandleError = " + e);
                                        ShowMessage.showCustomToast(mContext, "图片上传失败，请稍后重试");
                                    }
                                });

                            }

                            @Override
                            protected void onHandleFailure(String errorCode, final String errorMsg) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                    CustomDialog.stopPostLoading();
                                }

                                // A failure reported by the server is also logged and toasted, and
                                // upPicSuccess is not called.
                                LogTools.e("=====>图片上传失败  onHandleFailure = " + errorMsg);
                                ShowMessage.showCustomToast(mContext, "图片上传失败，请稍后重试");

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, no upload starts and no dialog is shown.
                        LogTools.e("====>异常：" + e.getMessage());
                        ShowMessage.showCustomToast(mContext, "图片上传失败，请稍后重试");
                    }
                }).launch();
    }

    /**
     * Deletes everything in the compression directory. Call it only after uploads have finished,
     * because the upload reads the compressed file asynchronously.
     */
    public void clearPicData() {
        if (!TextUtils.isEmpty(targetDir)) {
            FileUtil.delAllFile(targetDir);
        }
    }

}
