/*
 * Covers the message tab and push messages. The first test logs a farmer in and waits for the
 * unread badge. It then lists four messages and opens each kind of message by tapping its row,
 * with one tap made while a refresh is under way. Finally it pauses and resumes the main screen
 * until the badge hides. The second test hands the app custom messages as JPush broadcasts, and
 * checks that each becomes exactly one notification whose tap intent targets the screen for its
 * type and apply_type. fragment is also used from other test classes.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calridor.subsidy.bj.activity.MessageDetailsAct;
import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.calridor.subsidy.bj.adapter.MessageListAdapter;
import com.calridor.subsidy.bj.fragment.MessageListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** M1 the message list and its taps, M2 push messages as notifications. */
public class MessagesTest extends AppTest {

    @Test
    public void messageTabListsTheUsersMessagesOpensEachByTypeAndTheBadgeClears() {
        // Logging in before MainActivity is built makes the badge and the list belong to this
        // user.
        login("13800000010", "farmer2024");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View badge = main.findViewById(R.id.btn_message_red);
        // The badge turns visible only once the unread count has come back.
        waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.btn_container_message).performClick();
        idle();
        RecyclerView list = fragment(main, MessageListFragment.class).getView().findViewById(R.id.view_recycler);
        waitFor("the messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // idle after the count arrives lets the rows bind before their texts are read.
        idle();
        List<String> texts = Screens.visibleTexts(list);
        assertEquals("补贴申请审核通过", texts.get(0));
        // Only this user's messages are listed, so another user's message title is absent.
        assertFalse(texts.toString(), texts.contains("审核工作安排"));

        // A message opened while the list refreshes: the refresh's reply still fills the list.
        MessageListFragment messages = fragment(main, MessageListFragment.class);
        // The adapter's list object from before the refresh is kept, so a new list instance shows
        // that the refresh's reply arrived.
        List<?> before = ((MessageListAdapter) list.getAdapter()).getmList();
        // The refresh starts, and row 2 is tapped before its reply comes; the detail must still
        // open, and the list must still be replaced.
        messages.onBGARefreshLayoutBeginRefreshing(messages.getView().findViewById(R.id.refresh_layout));
        tap(list, 2);
        MessageDetailsAct details = next(main, MessageDetailsAct.class);
        waitFor("the refreshed list", () -> ((MessageListAdapter) list.getAdapter()).getmList() != before);
        List<String> shown = Screens.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("补贴申请开始"));
        assertTrue(shown.toString(), shown.contains("2024-03-01 08:00:00"));
        assertTrue(shown.toString(), shown.contains("2024年农机购置补贴申请已开始，请在规定时间内提交申请。"));

        // Row 0 belongs to a QR application and starts MyApplyDetailsAct with the application id
        // in "id".
        tap(list, 0);
        Intent qr = shadowOf(main).getNextStartedActivity();
        assertEquals(MyApplyDetailsAct.class.getName(), qr.getComponent().getClassName());
        assertEquals("5002", qr.getStringExtra("id"));
        // Row 1 starts ScheduleDetailsAct with the id in "flag" and the tag "personal".
        tap(list, 1);
        Intent personal = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailsAct.class.getName(), personal.getComponent().getClassName());
        assertEquals("5001", personal.getStringExtra("flag"));
        assertEquals("personal", personal.getStringExtra("tag"));

        // Back on the main screen the unread count is asked again; all three are read by now.
        long[] asked = {0};
        // The timestamp in asked limits pause and resume to one cycle per 500 ms while waiting,
        // and each cycle makes the main screen ask for the unread count again.
        waitFor("the badge to clear", () -> {
            if (System.currentTimeMillis() - asked[0] > 500) {
                asked[0] = System.currentTimeMillis();
                controller.pause().resume();
            }
            return badge.getVisibility() == View.GONE;
        });
    }

    @Test
    public void pushMessagesBecomeNotificationsThatOpenTheScreenOfTheirType() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Type 20 is a plain notice; its tap intent opens MessageDetailsAct, which shows the title
        // and the content.
        Intent notice = tapIntent(manager, "{\"type\":20,\"apply_id\":\"\",\"apply_type\":0,"
                + "\"title\":\"系统通知\",\"content\":\"补贴资金已下达。\",\"msg_id\":7}");
        MessageDetailsAct details = Robolectric.buildActivity(MessageDetailsAct.class, notice).setup().get();
        List<String> shown = Screens.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("系统通知") && shown.contains("补贴资金已下达。"));

        // Type 10 with apply_type 20 opens MyApplyDetailsAct, and the string apply_id becomes the
        // "id" extra.
        Intent qr = tapIntent(manager, "{\"type\":10,\"apply_id\":\"5001\",\"apply_type\":20,"
                + "\"title\":\"审核通过\",\"content\":\"a\",\"msg_id\":8}");
        assertEquals(MyApplyDetailsAct.class.getName(), qr.getComponent().getClassName());
        assertEquals("5001", qr.getStringExtra("id"));
        // With apply_type 10 it opens ScheduleDetailsAct instead; apply_id is sent here as the
        // number 4001, yet it still arrives as the string extra "4001".
        Intent personal = tapIntent(manager, "{\"type\":10,\"apply_id\":4001,\"apply_type\":10,"
                + "\"title\":\"已退回\",\"content\":\"b\",\"msg_id\":9}");
        assertEquals(ScheduleDetailsAct.class.getName(), personal.getComponent().getClassName());
        assertEquals("4001", personal.getStringExtra("flag"));
        assertEquals("personal", personal.getStringExtra("tag"));
    }

    /**
     * Hands a custom message to the app as the push service does; returns the tap intent of the
     * one notification shown (earlier ones were dismissed).
     */
    private static Intent tapIntent(NotificationManager manager, String body) {
        // Dismissing all notifications first means the single notification counted afterwards is
        // the one this message produced.
        manager.cancelAll();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The broadcast carries the package name as its category and the JSON body under
        // EXTRA_MESSAGE.
        intent.addCategory("com.calridor.subsidy.bj");
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, body);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // idle lets the receiver run and post its notification before the manager is checked.
        idle();
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        // The notification's title and text must equal the title and content fields of the JSON
        // body.
        String title = JSON.parseObject(body).getString("title");
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(JSON.parseObject(body).getString("content"), n.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent of the content PendingIntent is the intent a tap on the notification
        // would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /**
     * Returns the first fragment in the manager of the given type, or fails the test when there is
     * none.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tap(RecyclerView list, int position) {
        // The position must already have a bound view holder; otherwise
        // findViewHolderForAdapterPosition returns null and this call throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
