/*
 * Drives the auditor's screens under Robolectric and waits on the backend's answers by polling the
 * main looper. Each test reaches an application's detail screen from the auditor home, through the
 * audit list, the schedule list or a QR scan, then presses its action buttons. The first test
 * follows printing and passing, then logs in as the applicant to read the steps back on the
 * progress screen and in the messages. The void and return tests fill the advice dialog, and the
 * scan test checks the IoT markers and the track intent. progressOf replaces the saved login, so
 * anything after it runs as the applicant.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.app.nongji.gdlibrary.activity.LifeTrackAct;
import com.calridor.subsidy.bj.activity.AuditListAct;
import com.calridor.subsidy.bj.activity.AuditMachineDetailAct;
import com.calridor.subsidy.bj.activity.AuditMachineLIstAct;
import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.AuditScanAct;
import com.calridor.subsidy.bj.activity.PregressDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** D5 the audit detail with its actions and IoT markers, D6 the same actions on ScheduleDetailsAct. */
public class AuditDetailTest extends AppTest {

    @Test
    public void auditDetailShowsTheApplicationAndPrintsThenPassesItWhichItsProgressReadsBack() {
        // The application made at 2024-03-05 09:30:00 starts in the 待打表 state.
        AuditMachineDetailAct detail = openFromList("2024-03-05 09:30:00");
        TextView state = detail.findViewById(R.id.tv_state);
        // The state text only changes once the detail answer has arrived, so the text assertions
        // below run after the load.
        waitFor("the detail", () -> "待打表".equals(state.getText().toString()));
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // List.contains compares whole elements, so each string must equal one visible text
        // exactly, not just appear inside it.
        for (String shown : new String[]{"姓名：张农", "旋耕机LX904", "发票号：01234501   开票金额：98000.00元", "XY2001", "1台（套）", "12000元",
                "北京农商银行顺义支行", "打表", "作废"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // In the 待打表 state the btn_out button must not be shown.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_out).getVisibility());
        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        waitFor("the machine's marker", () -> map.getMapScreenMarkers().size() == 1);
        // Kept so the later wait can prove that the reload replaced the marker instead of keeping
        // the old one.
        Marker first = map.getMapScreenMarkers().get(0);

        // btn_sure reads 打表 here; confirm answers the yes/no notice.
        detail.findViewById(R.id.btn_sure).performClick();
        confirm();
        // stepUntil runs one main-thread task at a time, so the screen's follow-up requests stay
        // unanswered when 待审核 first shows.
        stepUntil("待审核", () -> "待审核".equals(state.getText().toString()));
        // After printing, the same button reads 通过, so the next click passes the application.
        assertEquals("通过", ((TextView) detail.findViewById(R.id.btn_sure)).getText().toString());

        // 通过 confirmed while the reloaded screen's track answer is still out: each answer is read
        // as its own, so the machine stays on the screen throughout.
        detail.findViewById(R.id.btn_sure).performClick();
        // The notice is confirmed by hand, not through confirm(), because confirm() idles the
        // looper and would let the pending track answer land first. Here the 通过 request must go
        // out while that answer is still outstanding.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_notice_sure).performClick();
        RecyclerView machines = detail.findViewById(R.id.view);
        stepUntil("公示", () -> {
            // The assertion runs at every step, so the machine list must hold exactly one row at
            // each moment until 公示 shows, not only at the end.
            assertEquals(1, machines.getAdapter().getItemCount());
            return "公示".equals(state.getText().toString());
        });
        assertEquals(View.GONE, detail.findViewById(R.id.machine_sure).getVisibility());
        // Exactly one marker that is not first means the map was redrawn from the reload's answer,
        // with no marker kept or added twice.
        waitFor("the reloaded screen's marker", () -> map.getMapScreenMarkers().size() == 1 && !map.getMapScreenMarkers().contains(first));

        // The applicant must see the three steps in the order the auditor took them.
        assertEquals("[待打表, 待审核, 公示]", progressOf("2001").toString());
        // Built without an intent, under the applicant's login that progressOf left saved.
        MainActivity farmer = Robolectric.buildActivity(MainActivity.class).setup().get();
        farmer.findViewById(R.id.btn_container_message).performClick();
        idle();
        RecyclerView messages = farmer.findViewById(R.id.view_recycler);
        // The adapter stays null until the messages answer arrives, so both checks are needed.
        waitFor("the applicant's messages", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        List<String> told = Screens.visibleTexts(messages);
        assertTrue(told.toString(), told.contains("您的补贴申请（编号2001）已进入公示状态。"));
    }

    @Test
    public void voidAsksForTheAdviceAndVoidsTheApplication() {
        AuditMachineDetailAct detail = openFromList("2024-03-08 14:00:00");
        TextView state = detail.findViewById(R.id.tv_state);
        // The application made at 2024-03-08 14:00:00 is already waiting for audit, so btn_cancle
        // can void it.
        waitFor("the detail", () -> "待审核".equals(state.getText().toString()));

        detail.findViewById(R.id.btn_cancle).performClick();
        Dialog advice = ShadowDialog.getLatestDialog();
        // Submitting with an empty reason must only toast 请填写原因 and leave the dialog open.
        advice.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写原因", toastText());
        assertTrue(advice.isShowing());
        ((EditText) advice.findViewById(R.id.messageText)).setText("发票与机具不符");
        advice.findViewById(R.id.btn_sure).performClick();
        // The state turns to 作废 only after the void answer arrives.
        waitFor("作废", () -> "作废".equals(state.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.machine_sure).getVisibility());
    }

    @Test
    public void scannedApplicationShowsItsMachinesOnTheMapAndAMarkersWindowOpensTheTrack() {
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.btn_container_qr);
        AuditScanAct scan = next(main, AuditScanAct.class);
        AuditorTest.decode(scan, "NJQR-110113-A0011");
        // peekNextStartedActivity does not consume the intent, so next() can still take it below.
        waitFor("the detail to open", () -> shadowOf(scan).peekNextStartedActivity() != null);
        AuditMachineDetailAct detail = next(scan, AuditMachineDetailAct.class);
        MapView map = detail.findViewById(R.id.map);
        AMap aMap = map.getMap();
        // The scanned application carries two machines, and each gets its own marker.
        waitFor("the two machines' markers", () -> aMap.getMapScreenMarkers().size() == 2);
        assertEquals(View.GONE, detail.findViewById(R.id.machine_sure).getVisibility());

        Marker second = aMap.getMapScreenMarkers().get(1);
        // Calls the map's click listener directly with the second marker, as a tap would. idle
        // then lets its info window render.
        aMap.getOnMarkerClickListener().onMarkerClick(second);
        idle();
        // map_pop_long sits in the info window, which lives inside the MapView.
        assertEquals("7.3", ((TextView) map.findViewById(R.id.map_pop_long)).getText().toString());
        map.findViewById(R.id.linear).performClick();
        // Clicking the window's linear asks for LifeTrackAct, carrying the imei, area and
        // runTimeDay of the second marker's machine.
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(LifeTrackAct.class.getName(), track.getComponent().getClassName());
        assertEquals("861234567890003", track.getStringExtra("imei"));
        assertEquals("9.6", track.getStringExtra("area"));
        assertEquals("3.5", track.getStringExtra("runTimeDay"));
    }

    @Test
    public void formApplicationOnTheScheduleScreenIsPrintedThenReturnedWithTheAdvice() {
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.ll_audit_check);
        AuditListAct list = next(main, AuditListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // Form applications are listed by applicant name in tv_model, so the row is found by 赵刚.
        waitFor("the form applications", () -> AuditorTest.names(rows, R.id.tv_model).contains("赵刚"));
        AuditorTest.tapRow(rows, AuditorTest.names(rows, R.id.tv_model).indexOf("赵刚"));
        ScheduleDetailsAct detail = next(list, ScheduleDetailsAct.class);
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor("the form", () -> "待打表".equals(title.getText().toString()));
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // The "null" check catches any field the screen rendered from a missing value.
        assertTrue(texts.toString(), texts.contains("赵刚") && texts.contains("110113197804045678")
                && texts.contains("种植施肥机械—播种机械—条播机") && !texts.toString().contains("null"));
        assertEquals("打表", ((TextView) detail.findViewById(R.id.bt_next_sh)).getText().toString());

        detail.findViewById(R.id.bt_next_sh).performClick();
        confirm();
        waitFor("待审核", () -> "待审核".equals(title.getText().toString()));
        // Once the form is waiting for audit, the return button bt_back_sh appears.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_back_sh).getVisibility());

        detail.findViewById(R.id.bt_back_sh).performClick();
        Dialog advice = ShadowDialog.getLatestDialog();
        ((EditText) advice.findViewById(R.id.messageText)).setText("缺少购机发票");
        advice.findViewById(R.id.btn_sure).performClick();
        // Returning with an advice closes the schedule screen.
        waitFor("the screen to close", detail::isFinishing);

        // The auditor home is still open, so it opens the machine audit list directly.
        AuditorTest.click(main, R.id.ll_audit_apply);
        AuditMachineLIstAct audits = next(main, AuditMachineLIstAct.class);
        RecyclerView all = audits.findViewById(R.id.view_recycler);
        waitFor("the returned application", () -> AuditorTest.names(all, R.id.mechine_time).contains("2024-03-10 08:45:00"));
        // Both names lists are read row by row, so the time's index also picks that row's state.
        int row = AuditorTest.names(all, R.id.mechine_time).indexOf("2024-03-10 08:45:00");
        assertEquals("退回", AuditorTest.names(all, R.id.machine_state).get(row));
    }

    /** Opens the application made at that time from the audit list. */
    private static AuditMachineDetailAct openFromList(String applyTime) {
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.ll_audit_apply);
        AuditMachineLIstAct list = next(main, AuditMachineLIstAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // indexOf below would give -1 if the time were missing, so the wait must come first.
        waitFor("the applications", () -> AuditorTest.names(rows, R.id.mechine_time).contains(applyTime));
        AuditorTest.tapRow(rows, AuditorTest.names(rows, R.id.mechine_time).indexOf(applyTime));
        AuditMachineDetailAct detail = next(list, AuditMachineDetailAct.class);
        // The screen has loaded once its machines' track answer has put their markers on the map.
        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        // A non-empty marker list is the sign that the detail screen's loading has finished.
        waitFor("the machines' markers", () -> !map.getMapScreenMarkers().isEmpty());
        return detail;
    }

    /** Runs the main thread one task at a time until cond holds, so what that task sent out is not answered yet. */
    private static void stepUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each task, so the loop stops right after the task that
        // made it true.
        while (!cond.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // While the looper is idle, it sleeps 5 ms to give a backend answer time to post a
            // task; otherwise it runs exactly one task.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                SystemClock.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** Confirms the yes/no notice that is showing. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_notice_sure).performClick();
        idle();
    }

    /** The audit steps the applicant (张农) reads back on the progress screen of the application. */
    static List<String> progressOf(String applyId) {
        // login clears the saved login first, so the auditor is logged out from here on.
        login("13800000010", "farmer2024");
        // The progress screen takes the application's id in the flag extra.
        Intent intent = new Intent().putExtra("flag", applyId);
        Activity progress = Robolectric.buildActivity(PregressDetailsAct.class, intent).setup().get();
        RecyclerView rows = progress.findViewById(R.id.view_recycler);
        waitFor("the progress", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<String> steps = new java.util.ArrayList<>();
        for (String name : AuditorTest.names(rows, R.id.tv_context1)) {
            steps.add(name);
        }
        return steps;
    }
}
