/*
 * Wraps the face-liveness SDK and the OCR SDK behind one singleton that also uploads captured
 * images to a remote service for ID card recognition, liveness and identity verification, and
 * business licence recognition. The required order is initFaceConfig, then initTokenAndSdk on the
 * main thread, which fetches the OCR access token and then configures the face SDK. Each public
 * recognition call first requests a fresh client-credentials token, stores it in the shared
 * cloudAccessToken field, then uploads the file as multipart form data together with both tokens.
 * Every outcome reaches the caller through a listener as either a parsed bean or a FaceSdkError
 * carrying a code, a message and a suggestion.
 */
package com.cyrarix.dtface;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.cyrarix.dtface.entity.BusinessLicenseBean;
import com.cyrarix.dtface.entity.CloudTokenBean;
import com.cyrarix.dtface.entity.IdCardBean;
import com.cyrarix.dtface.entity.LiveVerifyBean;
import com.cyrarix.dtface.entity.UserInfoBean;
import com.cyrarix.dtface.entity.VerifyUserBean;
import com.cyrarix.dtface.error.FaceSdkError;
import com.cyrarix.dtface.http.ApiException;
import com.cyrarix.dtface.http.BaseObserver;
import com.cyrarix.dtface.http.DataBaseObserver;
import com.cyrarix.dtface.http.FileHttpClient;
import com.cyrarix.dtface.http.HttpClient;
import com.cyrarix.dtface.listener.OnFaceSdkInitListener;
import com.cyrarix.dtface.listener.OnFaceSdkListener;
import com.cyrarix.dtface.util.Util;
import com.cyrarix.dtface.view.MyLogs;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

public class FaceSdk {
    private static final String TAG = FaceSdk.class.getSimpleName();
    /**
     * The single shared instance; every token and configuration field below lives on it, so all
     * callers see the same tokens and settings.
     */
    private static FaceSdk instance;

    /******************************************************************
     *************************** 初始化配置 ****************************
     ******************************************************************/
    // 活体动作
    private List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
    // 是否随机活体
    private boolean livenessRandom;
    // 百度密钥
    private String licenseId;
    // 百度密钥名称
    private String licenseFileName;
    // 上下文
    private Context context;
    /******************************************************************
     ****************************** token ******************************
     ******************************************************************/
    // 百度token
    private String baiduAccessToken;
    // 微服务token
    private String cloudAccessToken;

    /******************************************************************
     *************************** 初始化方法设置 *************************
     ******************************************************************/
    public static FaceSdk getInstance() {
        // Creates the instance on first use; later calls return the same object, so the
        // configuration set through it persists across calls.
        if (instance == null) {
            synchronized (FaceSdk.class) {
                instance = new FaceSdk();
            }
        }
        return instance;
    }

    /**
     * 配置FaceSdk 初始化参数
     * @param livenessTypesArray 活体动作配置
     * @param livenessRandom 是否随机活体
     * @param licenseId 百度密钥id
     * @param licenseFileName 百度密钥文件名称
     * @param context 上下文
     */
    public void initFaceConfig(List<LivenessTypeEnum> livenessTypesArray, boolean livenessRandom, String licenseId, String licenseFileName, Context context) {
        // Copies the caller's entries into the list this instance owns instead of keeping the
        // caller's list, so later changes to the argument do not affect the SDK; a null argument
        // makes addAll throw NullPointerException.
        this.livenessTypes.clear();
        this.livenessTypes.addAll(livenessTypesArray);
        this.livenessRandom = livenessRandom;
        this.licenseId = licenseId;
        this.licenseFileName = licenseFileName;
        // The stored context is needed by both SDK initialisations and by initOcrQuality, so this
        // method must run before either of them.
        this.context = context;
    }

    /**
     * 开启日志，发布时设置为false
     */
    public void setDebug(boolean isDebug) {
        // Sets a static flag on the logger, so it switches logging for every user of MyLogs, not
        // just this instance.
        MyLogs.enabled = isDebug;
    }

    /**
     * 初始化sdk
     * @param onFaceSdkInitListener 初始化回调监听
     */
    public void initTokenAndSdk(OnFaceSdkInitListener onFaceSdkInitListener) {
        // 判断是否在主线程调用
        if (!Util.isMainThread()) {
            // The listener is called synchronously on the caller's thread and initialisation
            // stops; nothing is retried.
            FaceSdkError ocrError = new FaceSdkError("510001", "初始化未运行在主线程", "建议：请在主线程运行sdk初始化操作");
            onFaceSdkInitListener.onError(ocrError);
        }
        // 判断是否进行配置
        else if (TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(licenseFileName) || context == null) {
            // Only the licence id, licence file name and context are checked here; an empty
            // liveness list is allowed because initFaceSdk fills in defaults later.
            FaceSdkError ocrError = new FaceSdkError("510002", "初始化未进行参数初始化操作", "建议：请在setInitFaceConfig()调用后运行sdk初始化操作");
            onFaceSdkInitListener.onError(ocrError);
        }
        // 初始化运行
        else {
            // Starts the asynchronous chain: OCR token first, then face SDK setup, then the
            // listener's onSuccess.
            intOcrSdK(onFaceSdkInitListener);
        }
    }

    /**
     * 初始化百度ocrSdK
     * @param onFaceSdkInitListener 初始化回调监听
     */
    private void intOcrSdK(OnFaceSdkInitListener onFaceSdkInitListener) {
        // The token request completes later through this listener, so initTokenAndSdk returns
        // before initialisation has finished.
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // This is the only place baiduAccessToken is set; every upload checks it and fails
                // with 520001 until this callback has run.
                baiduAccessToken = accessToken.getAccessToken();
                MyLogs.e(TAG, "打印token");
                // Face SDK setup runs only after a token has arrived, so a failed token request
                // never configures the face SDK.
                initFaceSdk(onFaceSdkInitListener);
            }

            @Override
            public void onError(OCRError ocrError) {
                MyLogs.e(TAG, "ocrError=" + ocrError.toString());
                // Converts the OCR error into the SDK's own error type, turning its numeric code
                // into a string and leaving the suggestion empty.
                FaceSdkError faceSdkError = new FaceSdkError(String.valueOf(ocrError.getErrorCode()), ocrError.getMessage(), "");
                onFaceSdkInitListener.onError(faceSdkError);
            }
        }, context);
    }

    private void initFaceSdk(OnFaceSdkInitListener onFaceSdkInitListener) {
        // 如果外部没有设置活体动作类型集合设置默认值
        if (livenessTypes.size() == 0) {
            // Used only when no actions were configured: the seven default actions below are added
            // in this order, and the random flag from initFaceConfig still decides whether they
            // are shuffled.
            livenessTypes.clear();
            livenessTypes.add(LivenessTypeEnum.Eye);
            livenessTypes.add(LivenessTypeEnum.Mouth);
            livenessTypes.add(LivenessTypeEnum.HeadUp);
            livenessTypes.add(LivenessTypeEnum.HeadDown);
            livenessTypes.add(LivenessTypeEnum.HeadLeft);
            livenessTypes.add(LivenessTypeEnum.HeadRight);
            livenessTypes.add(LivenessTypeEnum.HeadLeftOrRight);
        }
        /*
         * Activity或者ApplicationContext
         * 授权key
         * 授权文件
         */
        FaceSDKManager.getInstance().initialize(context, licenseId, licenseFileName);
        // The version is read only for logging and has no effect on setup.
        String version = FaceSDKManager.getVersion();
        MyLogs.e(TAG, "打印version=" + version);
        // 设置活体动作，难度configuration
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // The same list this instance owns is handed to the face config, holding either the
        // caller's actions or the defaults.
        config.setLivenessTypeList(livenessTypes);
        // 设置活体动作是否随机
        config.setLivenessRandom(livenessRandom);
        // The fixed quality, pose and face-size thresholds below are applied to every capture;
        // they are not taken from initFaceConfig, so changing them means editing these lines.
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        // Configuration is read, modified and written back, so the settings above only take effect
        // once setFaceConfig runs below.
        config.setFaceDecodeNumberOfThreads(2);
        // 设置是否开启提示音，true-开启，false-不开启
        config.setSound(true);
        // Writes the modified config back to the face SDK manager.
        FaceSDKManager.getInstance().setFaceConfig(config);
        // 初始化界面资源id
        FaceSDKResSettings.initializeResId();
        // Reports success with the OCR token obtained earlier; reaching this line means both the
        // token and the face SDK setup have completed.
        onFaceSdkInitListener.onSuccess(baiduAccessToken);
    }

    /******************************************************************
     ************************** 身份证正反面识别 ************************
     ******************************************************************/
    /**
     * 初始化本地质量控制
     */
     public void initOcrQuality() {
         // Initialises on-device image quality control with the licence held by the OCR instance,
         // so the OCR token should already have been obtained; it pairs with releaseOcrQuality.
         CameraNativeHelper.init(context, OCR.getInstance(context).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
             @Override
             public void onError(int errorCode, Throwable e) {
                 MyLogs.e(TAG, "打印initOcrQuality是否是本地=" + Util.isMainThread());
                 // 错误码只做区分，不做处理
                 switch (errorCode) {
                     case 10:
                     case 11:
                     case 12:
                         break;
                     default:
                         String.valueOf(errorCode);
                         break;
                 }
             }
         });
     }

    /**
     * 释放本地质量控制
     */
    public void releaseOcrQuality() {
        // Releases the native quality-control resources created by initOcrQuality.
        CameraNativeHelper.release();
    }

    /**
     * 身份证正反面识别
     *
     * @param cb             文件夹名称
     * @param idCardSide     身份证面
     * @param file           图片
     * @param onFaceSdkListener 请求返回结果回调监听
     */
    public void recIDCard(String cb, String idCardSide, File file, OnFaceSdkListener<IdCardBean> onFaceSdkListener) {
        // cb becomes the folderName form field and idCardSide is sent unchanged; no argument is
        // checked before the token request starts.
        requestCloudTokenForIdCard(cb,idCardSide, file, onFaceSdkListener);
    }

    private void requestCloudTokenForIdCard(String cb, String idCardSide, File file, OnFaceSdkListener<IdCardBean> onFaceSdkListener) {
        String  accessToken = null;
        try {
            // Builds the HTTP Basic credential from id and secret joined by a colon,
            // Base64-encoded without line breaks so the header value stays on one line; for
            // example "a:b" encodes to "YTpi".
            accessToken = Base64.encodeToString(new StringBuffer("CLIENT_ID").append(":").append("CLIENT_SECRET").toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map params1 = new HashMap<>();
        // The first map is sent as request headers, the second as the client-credentials grant
        // form.
        params1.put("Authorization", "Basic "+accessToken);
        Map<String, String> params2 = new HashMap<>();
        params2.put("grant_type", "client_credentials");
        // A new token is requested on every recognition call; no earlier cloud token is reused.
        HttpClient.getInstance().postMethodIOHeadersUrlNo("http://micro.service.example/api-oauth/oauth/token", params1, params2, new BaseObserver() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    // Reading the body can throw IOException, which is reported below as 520004.
                    String responseData = body.string();
                    MyLogs.e(TAG, "打印json");
                    Gson gson = new Gson();
                    CloudTokenBean cloudTokenBean = gson.fromJson(responseData, CloudTokenBean.class);
                    // Gson returns null for an empty body, which ends here as error 520003 without
                    // an upload.
                    if (cloudTokenBean == null){
                        FaceSdkError faceSdkError = new FaceSdkError("520003", "获取微服务token失败", "建议：请重新进行身份证扫描操作");
                        onFaceSdkListener.onError(faceSdkError);
                    }else{
                        // Overwrites the shared field just before the upload reads it, so the
                        // upload uses the token from this very request.
                        cloudAccessToken = cloudTokenBean.access_token;
                        // The Baidu token and a null file are only checked inside the upload,
                        // after the token round trip has finished.
                        uploadIdCard(cb,idCardSide,file,onFaceSdkListener);
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    // The stack trace is printed and the caller still receives an error, so the
                    // listener is called exactly once in every path through onNext.
                    FaceSdkError faceSdkError = new FaceSdkError("520004", "获取微服务token IO异常", "建议：请重新进行身份证扫描操作");
                    onFaceSdkListener.onError(faceSdkError);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every transport failure of the token request maps to the same generic code,
                // whatever the exception type.
                FaceSdkError faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                onFaceSdkListener.onError(faceSdkError);
            }
        });
    }

    private void uploadIdCard(String cb,String idCardSide, File file, OnFaceSdkListener<IdCardBean> onFaceSdkListener) {
        // A missing OCR token means initTokenAndSdk never succeeded; the file is checked after it,
        // so a call with both missing reports 520001.
        if (TextUtils.isEmpty(baiduAccessToken)) {
            FaceSdkError faceSdkError = new FaceSdkError("520001", "百度token为空", "建议：请重新进行初始化操作");
            onFaceSdkListener.onError(faceSdkError);
        }else if (file == null) {
            FaceSdkError faceSdkError = new FaceSdkError("520002", "图片为空", "建议：请重新进行身份证扫描操作");
            onFaceSdkListener.onError(faceSdkError);
        } else {
            // Both tokens travel as form fields next to the file part named multipartFile.
            Map<String, Object> params = new HashMap<>();
            params.put("baiduAccessToken", baiduAccessToken);
            params.put("access_token", cloudAccessToken);
            params.put("folderName", cb);
            params.put("idCardSide", idCardSide);
            FileHttpClient.getInstance().uploadFile("http://micro.service.example/api-ai/idCard/idCardSb", params, file,
                    "multipartFile", new DataBaseObserver() {
                        @Override
                        protected void onDataReceived(String jsonStr) {
                            Gson gson = new Gson();
                            // The JSON is mapped straight into IdCardBean without further checks,
                            // so whatever Gson returns, including null, goes to onSuccess.
                            IdCardBean idCardBean = gson.fromJson(jsonStr, IdCardBean.class);
                            onFaceSdkListener.onSuccess(idCardBean);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            FaceSdkError faceSdkError;
                            // Failures are mapped by type in this order: network I/O to 530001,
                            // JSON parsing to 530002, server-side errors keep their own code and
                            // message, and anything else becomes 530003.
                            if (e instanceof IOException) {
                                faceSdkError = new FaceSdkError("530001", "io异常", "建议：请检查网络");
                            } else if (e instanceof JSONException) {
                                faceSdkError = new FaceSdkError("530002", "json解析异常", "建议：请联系开发人员");
                            } else if (e instanceof ApiException) {
                                // The code and message come from the service response, so they can
                                // fall outside the 5xxxxx codes used elsewhere in this class.
                                faceSdkError = new FaceSdkError(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorMessage(), "建议：百度错误码，做页面提示操作");
                            } else {
                                faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                            }
                            onFaceSdkListener.onError(faceSdkError);
                        }
                    });
        }
    }

    /**
     * 活体检测
     * @param file 人脸图片
     * @param onFaceSdkListener 请求返回结果回调监听
     */
    public void liveNet(String cb,String groupId, File file,String faceLiveness,String idCardNumber,String isPersonVerifyScore,String name, OnFaceSdkListener<LiveVerifyBean> onFaceSdkListener) {
        // groupId is the only argument validated before any request; the file is checked only
        // after the token request.
        if (TextUtils.isEmpty(groupId)) {
            FaceSdkError faceSdkError = new FaceSdkError("540001", "groupId不能为空", "建议：请传递groupId参数");
            onFaceSdkListener.onError(faceSdkError);
        }
        else {
            // Same token-then-upload chain as the ID card path, carrying the verification fields
            // through.
            requestCloudTokenForLiveVerify(cb,groupId, file, faceLiveness, idCardNumber, isPersonVerifyScore,name,onFaceSdkListener);
        }
    }

    private void requestCloudTokenForLiveVerify(String cb,String groupId, File file,String faceLiveness,String idCardNumber,String isPersonVerifyScore,String name, OnFaceSdkListener<LiveVerifyBean> onFaceSdkListener) {
        String  accessToken = null;
        try {
            // Identical credential encoding as the ID card token request; both must be changed
            // together.
            accessToken = Base64.encodeToString(new StringBuffer("CLIENT_ID").append(":").append("CLIENT_SECRET").toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map params1 = new HashMap<>();
        params1.put("Authorization", "Basic "+accessToken);
        Map<String, String> params2 = new HashMap<>();
        params2.put("grant_type", "client_credentials");
        HttpClient.getInstance().postMethodIOHeadersUrlNo("http://micro.service.example/api-oauth/oauth/token", params1, params2, new BaseObserver() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String responseData = body.string();
                    MyLogs.e(TAG, "打印json");
                    Gson gson = new Gson();
                    CloudTokenBean cloudTokenBean = gson.fromJson(responseData, CloudTokenBean.class);
                    if (cloudTokenBean == null) {
                        FaceSdkError faceSdkError = new FaceSdkError("520003", "微服务token失败", "建议：请重新进行身份证扫描操作");
                        onFaceSdkListener.onError(faceSdkError);
                    }
                    // 请求得到cloudToken后上传
                    else {
                        // Stored in the shared field so that uploadLiveVerify, called on the next
                        // line, reads this token.
                        cloudAccessToken = cloudTokenBean.access_token;
                        MyLogs.e(TAG, "cloudToken");
                        // All parameters are passed on unchanged, so null values reach the form
                        // map as they are.
                        uploadLiveVerify(cb,groupId, file, faceLiveness,idCardNumber,isPersonVerifyScore,name, onFaceSdkListener);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    FaceSdkError faceSdkError = new FaceSdkError("520004", "获取微服务token IO异常", "建议：请重新进行身份证扫描操作");
                    onFaceSdkListener.onError(faceSdkError);
                }
            }


            @Override
            public void onError(Throwable e) {
                FaceSdkError faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                onFaceSdkListener.onError(faceSdkError);
            }
        });
    }

    private void uploadLiveVerify(String cb,String groupId, File file,String faceLiveness,String idCardNumber,String isPersonVerifyScore,String name, OnFaceSdkListener<LiveVerifyBean> onFaceSdkListener) {
        // Same precondition order as the ID card upload: OCR token first, then the file.
        if (TextUtils.isEmpty(baiduAccessToken)) {
            FaceSdkError faceSdkError = new FaceSdkError("520001", "百度token为空", "建议：请重新进行初始化操作");
            onFaceSdkListener.onError(faceSdkError);
        }else if (file == null) {
            FaceSdkError faceSdkError = new FaceSdkError("520002", "图片为空", "建议：请重新进行身份证扫描操作");
            onFaceSdkListener.onError(faceSdkError);
        } else {
            // Every form field is put whether or not its value is empty; only groupId was checked
            // earlier.
            Map<String, Object> params = new HashMap<>();
            params.put("access_token", cloudAccessToken);
            params.put("groupId", groupId);
            params.put("baiduAccessToken", baiduAccessToken);
            params.put("faceLiveness", faceLiveness);
            params.put("folderName", cb);
            params.put("idCardNumber", idCardNumber);
            params.put("isPersonVerifyScore", isPersonVerifyScore);
            params.put("name", name);
            // The response is post-processed below before the listener sees it.
            FileHttpClient.getInstance().uploadFile("http://micro.service.example/api-ai/face/isVerifyFaceAndPersonVerify", params, file,
                    "multipartFile", new DataBaseObserver() {
                        @Override
                        protected void onDataReceived(String jsonStr) {
                            Gson gson = new Gson();
                            // If parsing yields null, the loop is skipped and null still reaches
                            // onSuccess.
                            LiveVerifyBean LiveVerifyBean = gson.fromJson(jsonStr, LiveVerifyBean.class);
                            if (LiveVerifyBean != null){
                                // Each user entry whose user_info string is non-empty gets a
                                // parsed UserInfoBean attached; entries without it keep
                                // userInfoBean unset.
                                if (LiveVerifyBean.userList != null && LiveVerifyBean.userList.size() > 0){
                                    for (int i = 0; i < LiveVerifyBean.userList.size(); i++) {
                                        VerifyUserBean verifyUserBean = LiveVerifyBean.userList.get(i);
                                        String user_info = verifyUserBean.user_info;
                                        // The escaped quotes are restored before parsing, for
                                        // example the string {&quot;a&quot;:1} becomes {"a":1};
                                        // replaceAll treats its pattern as a regex, and "&quot;"
                                        // contains no special characters, so it matches literally.
                                        if (!TextUtils.isEmpty(user_info)){
                                            // 用户信息中的引号被转义，先还原再解析
                                            String replace = user_info.replaceAll("&quot;", "\"");
                                            UserInfoBean userInfoBean = new UserInfoBean();
                                            // The object created on the line above is replaced by
                                            // Gson's result, so the field holds null if the string
                                            // parses to nothing.
                                            userInfoBean = gson.fromJson(replace, UserInfoBean.class);
                                            verifyUserBean.userInfoBean = userInfoBean;
                                        }
                                    }
                                }
                            }
                            // The listener receives the same bean that was just enriched in place.
                            onFaceSdkListener.onSuccess(LiveVerifyBean);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            MyLogs.e(TAG, "打印请求异常 e=" + e.toString());
                            FaceSdkError faceSdkError;
                            // Same type-to-code mapping as the ID card upload, preceded by a log
                            // of the raw exception.
                            if (e instanceof IOException) {
                                faceSdkError = new FaceSdkError("530001", "io异常", "建议：请检查网络");
                            } else if (e instanceof JSONException) {
                                faceSdkError = new FaceSdkError("530002", "json解析异常", "建议：请联系开发人员");
                            } else if (e instanceof ApiException) {
                                faceSdkError = new FaceSdkError(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorMessage(), "建议：百度错误码，做页面提示操作");
                            } else {
                                faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                            }
                            onFaceSdkListener.onError(faceSdkError);
                        }
                    });
        }
    }

    public void businessLicenseNet(String cb, File file, OnFaceSdkListener<BusinessLicenseBean> onFaceSdkListener) {
        // No argument is validated here; a null file is reported only after the token request
        // succeeds.
        requestCloudTokenForBusinessLicense(cb, file,onFaceSdkListener);
    }

    private void requestCloudTokenForBusinessLicense(String cb, File file, OnFaceSdkListener<BusinessLicenseBean> onFaceSdkListener) {
        String accessToken = null;
        try {
            // Third copy of the credential encoding, identical to the ones above.
            accessToken = Base64.encodeToString(new StringBuffer("CLIENT_ID").append(":").append("CLIENT_SECRET").toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map params1 = new HashMap<>();
        params1.put("Authorization", "Basic "+accessToken);
        Map<String, String> params2 = new HashMap<>();
        params2.put("grant_type", "client_credentials");
        HttpClient.getInstance().postMethodIOHeadersUrlNo("http://micro.service.example/api-oauth/oauth/token", params1, params2, new BaseObserver() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String responseData = body.string();
                    MyLogs.e(TAG, "打印json");
                    Gson gson = new Gson();
                    CloudTokenBean cloudTokenBean = gson.fromJson(responseData, CloudTokenBean.class);
                    if (cloudTokenBean == null){
                        FaceSdkError faceSdkError = new FaceSdkError("520003", "微服务token失败", "建议：请重新进行身份证扫描操作");
                        onFaceSdkListener.onError(faceSdkError);
                    }else{
                        // Written to the shared field read by uploadBusinessLicense immediately
                        // after.
                        cloudAccessToken = cloudTokenBean.access_token;
                        MyLogs.e(TAG, "cloudToken");
                        uploadBusinessLicense(cb,file,onFaceSdkListener);
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    FaceSdkError faceSdkError = new FaceSdkError("520004", "获取微服务token IO异常", "建议：请重新进行身份证扫描操作");
                    onFaceSdkListener.onError(faceSdkError);
                }
            }

            @Override
            public void onError(Throwable e) {
                FaceSdkError faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                onFaceSdkListener.onError(faceSdkError);
            }
        });
    }

    private void uploadBusinessLicense(String cb, File file, OnFaceSdkListener<BusinessLicenseBean> onFaceSdkListener) {
        // Same two preconditions as the other uploads, with a generic scan suggestion for the
        // missing image.
        if (TextUtils.isEmpty(baiduAccessToken)) {
            FaceSdkError faceSdkError = new FaceSdkError("520001", "百度token为空", "建议：请重新进行初始化操作");
            onFaceSdkListener.onError(faceSdkError);
        }else if (file == null) {
            FaceSdkError faceSdkError = new FaceSdkError("520002", "图片为空", "建议：请重新进行扫描操作");
            onFaceSdkListener.onError(faceSdkError);
        } else {
            // Sends only the two tokens and the folder name alongside the file, with no side or
            // group fields.
            Map<String, Object> params = new HashMap<>();
            params.put("access_token", cloudAccessToken);
            params.put("baiduAccessToken", baiduAccessToken);
            params.put("folderName", cb);
            FileHttpClient.getInstance().uploadFile("http://micro.service.example/api-ai/businessLicense/getBusinessLicenseInfo", params, file,
                    "multipartFile", new DataBaseObserver() {
                        @Override
                        protected void onDataReceived(String jsonStr) {
                            Gson gson = new Gson();
                            // Parsed straight into BusinessLicenseBean and returned without
                            // checks, so a null result reaches onSuccess.
                            BusinessLicenseBean businessLicenseBean = gson.fromJson(jsonStr, BusinessLicenseBean.class);
                            onFaceSdkListener.onSuccess(businessLicenseBean);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            MyLogs.e(TAG, "打印请求异常 e=" + e.toString());
                            FaceSdkError faceSdkError;
                            // Failure mapping is identical to the other two uploads, so the same
                            // codes mean the same failure on every path.
                            if (e instanceof IOException) {
                                faceSdkError = new FaceSdkError("530001", "io异常", "建议：请检查网络");
                            } else if (e instanceof JSONException) {
                                faceSdkError = new FaceSdkError("530002", "json解析异常", "建议：请联系开发人员");
                            } else if (e instanceof ApiException) {
                                faceSdkError = new FaceSdkError(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorMessage(), "建议：百度错误码，做页面提示操作");
                            } else {
                                faceSdkError = new FaceSdkError("530003", "其他未知异常", "建议：请联系开发人员");
                            }
                            onFaceSdkListener.onError(faceSdkError);
                        }
                    });
        }
    }

}
