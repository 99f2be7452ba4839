/*
 * Turns a push message carried in an Intent extra into a system notification that opens a detail
 * screen when tapped. onReceive parses the JSON payload into a JPushBean and copies its fields
 * into instance fields. notiFication then reads those fields to pick the target activity and its
 * extras. Type 10 opens an application detail screen, chosen by whether apply_type is 20, and type
 * 20 opens a message detail screen. Any other type shows nothing. Notification ids come from a
 * static counter shared by every receiver object in the process.
 */
package com.calridor.subsidy.bj.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.MessageDetailsAct;
import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * These fields carry the parsed message from onReceive to notiFication, so they must be set
     * before notiFication is called.
     */
    private int type;
    private String title, content;
    private int message_id = 0;
    private PreferenceService mPreference = null;
    /**
     * Only written for type 10 messages; for other types it keeps whatever value it already held.
     */
    private String application_id = "";//申请id
    private int apply_type = 0;//申请类型
    /**
     * Static, so the count continues from one received message to the next instead of restarting
     * with each receiver object.
     */
    private static int sNextNotificationId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        mPreference = new PreferenceService(context);
        mPreference.open("login_message");
        Bundle extras = intent.getExtras();
        // The custom message JSON is read from this key; a null or empty value ends the method
        // without any notification.
        String data = extras.getString(
                "cn.jpush.android.MESSAGE");
        if (data != null && !"".equals(data)) {
            LogTools.e("===>推送数据： data == " + data);
            JPushBean bean = null;
            // Only a NullPointerException from parsing is caught; bean then stays null and no
            // notification is built.
            try {
                bean = FastJsonTools.getBean(data, JPushBean.class);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (bean != null) {
                type = bean.getType();

                if (10 == type) {//申请审核
                    // The numeric id becomes text by concatenation, e.g. 42 becomes "42", because
                    // it is passed on as a String extra.
                    application_id = bean.getApply_id() + "";//申请id
                    apply_type = bean.getApply_type();//申请类型：20为项目申请，其余为个人申请
                }
                title = bean.getTitle();
                content = bean.getContent();
                message_id = bean.getMsg_id();

                notiFication(context);
            }
        }
    }

    private void notiFication(Context context) {

        Intent mIntent = null;

        if (type == 10) {//申请
            if (apply_type == 20) {//项目申请
                if (mIntent == null) {
                    mIntent = new Intent();
                }

                // Project applications pass the id under "id". Personal ones pass it under "flag"
                // with tag "personal", so each target screen reads its own key.
                mIntent.putExtra("id", application_id);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                // context such as a receiver. CLEAR_TOP reuses an existing instance of the screen
                // instead of stacking another.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.setClass(context, MyApplyDetailsAct.class);
            } else {//个人申请
                if (mIntent == null) {
                    mIntent = new Intent();
                }
                mIntent.putExtra("flag", application_id);
                mIntent.putExtra("tag", "personal");
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.setClass(context, ScheduleDetailsAct.class);
            }


        } else if (type == 20) {//消息
            if (mIntent == null) {
                mIntent = new Intent();
            }
            mIntent.putExtra("title", title);
            mIntent.putExtra("content", content);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mIntent.setClass(context, MessageDetailsAct.class);
        }

        // Types other than 10 and 20 leave mIntent null, so no notification is shown.
        if (mIntent == null) {
            return;
        }

        // Ids cycle through 1..10 within one process run, so at most ten notifications show at
        // once and a new one replaces the oldest once all ten are in use.
        int notificationId = (sNextNotificationId++ % 10) + 1;

        // The request code equals the notification id, so each of the ten slots has its own
        // PendingIntent even though intents differing only in extras would otherwise match.
        // FLAG_CANCEL_CURRENT replaces the old intent in that slot. For example, the eleventh
        // message gets id 1 and replaces both the first notification and its intent.
        Notification notification = new NotificationCompat.Builder(context)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.launcher))
                .setSmallIcon(R.mipmap.launcher)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, mIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT))
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifying with an id already on screen updates that entry instead of adding one.
        notificationManager.notify(notificationId, notification);

    }
}
