/*
 * Application subclass that keeps a static handle to itself, sets a global look for LoadingLayout
 * and requests the latest app version at startup. Activities can be registered in a group list or
 * a temporary list and then closed together; each list holds a given activity at most once. The
 * version request goes through RequestData with this object as its MyCallBack. A successful parse
 * fills version_code and download_url; otherwise they keep their defaults of 1 and an empty
 * string.
 */
package com.cyrivia.mylibrary;

import android.app.Activity;
import android.app.Application;

import com.cyrivia.mylibrary.entity.AppVersonResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application implements RequestData.MyCallBack {

    // 单例实例
    private static MyApplication instance = null;

    private List<Activity> activityGroupList = new ArrayList<Activity>();  // 存放组级（1级）的界面list

    private List<Activity> activityTemporaryList = new ArrayList<Activity>();  // 存放临时的界面list

    private RequestData mRequestData = null;
    /**
     * Stay at these defaults until success parses a matching reply.
     */
    public String download_url = "";
    public int version_code = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first created application is stored, and getInstance returns null until
        // onCreate has run.
        if (instance == null) {
            instance = this;
        }
        // The static instance is set before these calls, so code they reach can already use
        // getInstance.
        initView();
        getNetVerson();
    }

    /**
     * 全局配置加载layout
     */
    private void initView() {
        // Sets the texts, images, colours, sizes and page layout shared by loading layouts across
        // the app.
        LoadingLayout.getConfig()
                .setErrorText("出错啦~请稍后重试！")
                .setEmptyText("抱歉，暂无数据")
                .setNoNetworkText("无网络连接，请检查您的网络···")
                .setErrorImage(R.mipmap.bg_def_photo)
                .setEmptyImage(R.mipmap.bg_def_photo)
                .setNoNetworkImage(R.mipmap.pic_xnd_wuwangluo)
                .setAllTipTextColor(R.color.c666666)
                .setAllTipTextSize(12)
                .setReloadButtonText("重新加载")
                .setReloadButtonTextSize(14)
                .setReloadButtonTextColor(R.color.c999999)
                .setLoadingPageLayout(R.layout.view_progress_bar)
                .setAllPageBackgroundColor(R.color.c00000000)
                .setReloadButtonWidthAndHeight(120, 40);


    }

    /**
     * 获得MyApplication实例
     *
     * @return MyApplication
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }


    /**
     * 把组级（1级）的Activity加入到list
     */
    public void addGroupActivity(Activity a) {
        // The contains check keeps duplicates out, so adding the same activity twice has no
        // effect.
        if (!activityGroupList.contains(a)) {
            activityGroupList.add(a);
        }
    }

    /**
     * 把临时的Activity加入到临时list
     */
    public void addTemporaryActivity(Activity a) {
        if (!activityTemporaryList.contains(a)) {
            activityTemporaryList.add(a);
        }
    }

    /**
     * 关闭组内所有Activity
     */
    public void exitGroup() {

        while (activityGroupList.size() > 0) {
            // Removes from the front before finishing, so activities close in the order they were
            // added and the loop ends with the list empty.
            Activity act = activityGroupList.remove(0);
            act.finish();
        }
    }

    /**
     * 关闭临时组内所有Activity
     */
    public void exitTemporaryGroup() {

        while (activityTemporaryList.size() > 0) {
            Activity act = activityTemporaryList.remove(0);
            act.finish();
        }
    }

    /**
     * 移除一个组内的Activity
     */
    public void remove(Activity a) {
        if (activityGroupList.contains(a)) {
            // Resolves to remove(Object) because the argument is an Activity, so the matching
            // entry is dropped rather than an index.
            activityGroupList.remove(a);
        }
    }

    /**
     * 移除一个临时组内的Activity
     */
    public void removeTemporary(Activity a) {
        if (activityTemporaryList.contains(a)) {
            activityTemporaryList.remove(a);
        }
    }

    public void getNetVerson() {
        // RequestData is created on the first call and reused on later ones, while the base URL
        // and signing flag are set again on each call.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.setBasicUrl("https://api.appserver.example:7080/");
        mRequestData.setIsNeedSign(false);
        mRequestData.getData("service/app_version.do?appid=YOUR_APP_ID");
    }

    @Override
    public void success(String json) {
        // A null or empty reply is ignored; calling toString on a String returns the same text.
        if (json != null && !json.toString().equals("")) {
            AppVersonResult appVersonResult = FastJsonTools.getBean(json.toString(), AppVersonResult.class);
            // Version fields change only when parsing yields an object whose code equals 111111;
            // any other reply leaves them as they are.
            if (appVersonResult != null && appVersonResult.getCode() == 111111) {
                version_code = appVersonResult.getVersion().getVersion_code();
                download_url = appVersonResult.getVersion().getDownload_url();
            }
        }
    }

    /**
     * Failure leaves version_code and download_url at their current values, as does error below.
     */
    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }
}
