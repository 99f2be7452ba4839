/*
 * The app's Application. It keeps the activity groups, the version check and the loading-layout
 * setup of the library's MyApplication, holds the liveness actions that MainActivity and
 * AuditMainAct fill before they configure the face SDK, and starts the push client whose custom
 * messages JPushReceiver turns into notifications.
 */
package com.calridor.subsidy.bj;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends com.cyrivia.mylibrary.MyApplication {

    /**
     * 活体检测的动作，由主界面清空后重新添加
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();

    /**
     * 活体动作是否随机
     */
    public static boolean isLivenessRandom = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化极光推送
        JPushInterface.init(this);
    }
}
