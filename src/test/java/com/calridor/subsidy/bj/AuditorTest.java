/*
 * Robolectric tests drive the auditor's screens from login onward, tapping views and checking the
 * intents each screen starts, the dialogs and toasts it shows and the rows its lists bind. Each
 * test begins at auditorHome, which logs in with the auditor account and returns the AuditMainAct
 * that the login starts. The shared static helpers follow a fixed order. names measures and lays
 * out a RecyclerView so that its view holders exist, and tapRow, pick and pickCategory then click
 * those rows or popup entries. Most interactions end in idle, and assertions on started activities
 * use getNextStartedActivity, which removes each intent from the queue so later checks see only
 * their own.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
import com.calridor.subsidy.bj.activity.AuditListAct;
import com.calridor.subsidy.bj.activity.AuditMachineDetailAct;
import com.calridor.subsidy.bj.activity.AuditMachineLIstAct;
import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.AuditScanAct;
import com.calridor.subsidy.bj.activity.AuditSelectListAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.calridor.subsidy.bj.fragment.AuditIndexFragment;
import com.calridor.subsidy.bj.fragment.AuditStatisticsFragment;
import com.calridor.subsidy.bj.fragment.PersonalFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** D1 auditor home, D2 audit scan, D3 audit list with filters and search, D4 verification list. */
public class AuditorTest extends AppTest {

    @Test
    public void auditorLoginOpensTheAuditHomeWhoseEntriesTabsAndScanButtonOpenTheirScreens() {
        AuditMainAct main = auditorHome();
        assertTrue(shown(main) instanceof AuditIndexFragment);
        List<String> texts = Screens.visibleTexts(main.getWindow().getDecorView());
        // The index fragment must show all three entry labels. The joined list is the failure
        // message, so a miss prints everything that was visible.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("申请审核", "机具核实", "补贴状态查询")));

        // Each assertOpens consumes the intent its click started. The four checks therefore stay
        // independent, and the scan tile and the QR tab button are both expected to reach
        // AuditScanAct.
        assertOpens(main, R.id.ll_audit_apply, AuditMachineLIstAct.class);
        assertOpens(main, R.id.ll_audit_check, AuditListAct.class);
        assertOpens(main, R.id.ll_audit_scan, AuditScanAct.class);
        assertOpens(main, R.id.btn_container_qr, AuditScanAct.class);

        // shown fails if more than one fragment is visible, so each tab switch proves the previous
        // fragment was hidden or removed.
        click(main, R.id.btn_container_statistics);
        assertTrue(shown(main) instanceof AuditStatisticsFragment);
        click(main, R.id.btn_container_personal);
        assertTrue(shown(main) instanceof PersonalFragment);
        click(main, R.id.btn_container_home);
        assertTrue(shown(main) instanceof AuditIndexFragment);

        // One KeyEvent is reused. The first press only warns with a toast and leaves the activity
        // running, and the second press finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals("再按一次返回键退出应用", toastText());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());

        // The licence message is logged asynchronously under the tag XYZ, so the test waits for
        // it. It must start with the failure prefix and must not end in "null", so a real reason
        // is appended.
        waitFor("the licence answer", () -> !ShadowLog.getLogsForTag("XYZ").isEmpty());
        String logged = ShadowLog.getLogsForTag("XYZ").get(0).msg;
        assertTrue(logged, logged.startsWith("ocr和人脸联网授权失败:") && !logged.endsWith("null"));
    }

    @Test
    public void auditScanShowsTheNoticesResumesScanningAndOpensTheApplicationOfItsArea() throws Exception {
        AuditMainAct main = auditorHome();
        click(main, R.id.btn_container_qr);
        AuditScanAct scan = next(main, AuditScanAct.class);

        // Each code yields a different notice. assertNotice waits for a new dialog, checks its
        // message and confirms it before the next code is decoded.
        assertNotice(scan, "NJQR-110113-W0001", "该机具不在农机购置补贴目录，不能申请补贴");
        assertNotice(scan, "NJQR-110113-A0099", "该机具可申请农机购置补贴");
        assertNotice(scan, "NJQR-110105-A0041", "该机具正在申请补贴办理");

        // A code tied to an existing application opens AuditMachineDetailAct instead of a notice.
        // The source extra is "1" here and "2" when the same screen is reached from search.
        decode(scan, "NJQR-110113-A0001");
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume the
        // intent that getNextStartedActivity reads next.
        waitFor("the detail to open", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(AuditMachineDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("apply1_id"));
        assertEquals("1", detail.getStringExtra("source"));

        // A machine of the QR catalogue, in an application sent as the app's QR path sends it.
        String made = ask("apply/submit_qrcode.do", "user_id", "1002", "product_array", "[{\"qr_product_id\":\"7001\"}]",
                "invoice_array", "[{\"faph\":\"04471234\"}]", "kaihh", "农行", "zhangh", "6228480010000000017", "zhifupz", "p.jpg");
        // A new scan screen is opened from home, because the first one has already started the
        // detail screen.
        click(main, R.id.btn_container_qr);
        AuditScanAct again = next(main, AuditScanAct.class);
        decode(again, "NJQR-110113-240001");
        waitFor("its detail to open", () -> shadowOf(again).peekNextStartedActivity() != null);
        // The apply_id that ask got back from the submit call must be the one the scan hands over,
        // which links the freshly submitted QR application to the scan lookup.
        assertEquals(made, shadowOf(again).getNextStartedActivity().getStringExtra("apply1_id"));
    }

    @Test
    public void auditListFiltersByStateAndCategorySearchesAndOpensEachRowByItsType() {
        AuditMainAct main = auditorHome();
        click(main, R.id.ll_audit_apply);
        AuditMachineLIstAct list = next(main, AuditMachineLIstAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // The snapshot is taken only after a known row has bound. Otherwise names could return a
        // partly filled or empty list.
        waitFor("the applications", () -> names(rows, R.id.machine_pname).contains("张农"));
        List<String> all = names(rows, R.id.machine_pname);
        assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList("李强", "王芳", "赵刚", "孙丽", "周明")));
        assertFalse("another district's application", all.contains("吴军"));
        // The first page holds ten rows, and the oldest application is left for the second page.
        assertEquals(10, all.size());
        assertFalse("the oldest is on the second page", all.contains("陈静"));
        // The load-more callback is called directly in place of a swipe on the refresh layout.
        list.onBGARefreshLayoutBeginLoadingMore(list.findViewById(R.id.refresh_layout));
        waitFor("the second page", () -> names(rows, R.id.machine_pname).contains("陈静"));
        // The second page is appended, so the first ten rows keep their original order.
        assertEquals(all, names(rows, R.id.machine_pname).subList(0, 10));

        list.findViewById(R.id.rl_pm).performClick();
        // pick takes the row index in the sort popup. Index 0 is ascending time and index 1 is
        // descending.
        pick(0); // 申请时间正序
        waitFor("the oldest first", () -> "陈静".equals(names(rows, R.id.machine_pname).get(0)));
        assertEquals("申请时间正序", ((TextView) list.findViewById(R.id.tv_pm)).getText().toString());
        list.findViewById(R.id.rl_pm).performClick();
        pick(1); // 申请时间倒序
        // Switching back to descending must restore exactly the order of the first snapshot.
        waitFor("the newest first again", () -> names(rows, R.id.machine_pname).equals(all));

        list.findViewById(R.id.rl_state).performClick();
        // Index 2 of the state popup is the waiting-for-audit state. The wait ends once a row in
        // another state has gone.
        pick(2); // 待审核
        waitFor("the applications waiting for the audit", () -> !names(rows, R.id.machine_pname).contains("赵刚"));
        assertTrue(names(rows, R.id.machine_pname).containsAll(java.util.Arrays.asList("李强", "孙丽")));
        assertEquals("待审核", ((TextView) list.findViewById(R.id.tv_state)).getText().toString());

        list.findViewById(R.id.rl_location).performClick();
        pickCategory(list, 0, 0, 0); // 耕整地机械 / 耕地机械 / 旋耕机
        // The state filter and the category filter combine, so exactly one row remains for that
        // category in that state.
        waitFor("旋耕机 waiting for the audit", () -> names(rows, R.id.machine_pname).equals(java.util.Arrays.asList("孙丽")));
        assertEquals("旋耕机", ((TextView) list.findViewById(R.id.tv_location)).getText().toString());

        // 孙丽's is a form application (apply_type 10), the rest QR-code ones.
        tapRow(rows, 0);
        // Form applications (apply_type 10) open ScheduleDetailsAct, not the machine detail. The
        // flag extra carries the application id and the tag extra carries "aduit".
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(ScheduleDetailsAct.class.getName(), form.getComponent().getClassName());
        assertEquals("2005", form.getStringExtra("flag"));
        assertEquals("aduit", form.getStringExtra("tag"));

        list.findViewById(R.id.rl_right).performClick();
        AuditSelectListAct search = next(list, AuditSelectListAct.class);
        RecyclerView found = search.findViewById(R.id.view_recycler);
        EditText box = search.findViewById(R.id.toolbar_title2);
        box.setText("110113198502023456");
        // The IME_ACTION_SEARCH editor action starts the search, as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search by ID number", () -> names(found, R.id.machine_pname).equals(java.util.Arrays.asList("李强")));
        tapRow(found, 0);
        Intent qr = shadowOf(search).getNextStartedActivity();
        assertEquals(AuditMachineDetailAct.class.getName(), qr.getComponent().getClassName());
        assertEquals("2002", qr.getStringExtra("apply1_id"));
        assertEquals("2", qr.getStringExtra("source"));
        // The same box is reused. A second search by name replaces the results, and the form row
        // then opens ScheduleDetailsAct like the list row did.
        box.setText("孙丽");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search by name", () -> names(found, R.id.machine_pname).equals(java.util.Arrays.asList("孙丽")));
        tapRow(found, 0);
        Intent foundForm = shadowOf(search).getNextStartedActivity();
        assertEquals(ScheduleDetailsAct.class.getName(), foundForm.getComponent().getClassName());
        assertEquals("2005", foundForm.getStringExtra("flag"));
        assertEquals("aduit", foundForm.getStringExtra("tag"));
    }

    @Test
    public void verificationListOrdersByTimeBothWaysSearchesAndOpensTheAuditDetail() {
        AuditMainAct main = auditorHome();
        click(main, R.id.ll_audit_check);
        AuditListAct list = next(main, AuditListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // In this list the applicant name is bound to tv_model, so that column is read.
        waitFor("the form applications", () -> names(rows, R.id.tv_model).contains("赵刚"));
        List<String> newestFirst = names(rows, R.id.tv_model);
        // By default the newer application comes before the older one.
        assertTrue(newestFirst.toString(), newestFirst.indexOf("赵刚") < newestFirst.indexOf("孙丽"));

        list.findViewById(R.id.rl_pm).performClick();
        pick(0); // 申请时间正序
        // The indexOf(...) >= 0 guard matters. If the row were still missing, indexOf would return
        // -1, which is less than any real index, and the wait would pass early.
        waitFor("oldest first", () -> names(rows, R.id.tv_model).indexOf("孙丽") >= 0 && names(rows, R.id.tv_model).indexOf("孙丽") < names(rows, R.id.tv_model).indexOf("赵刚"));
        list.findViewById(R.id.rl_pm).performClick();
        pick(1); // 申请时间倒序
        waitFor("newest first", () -> names(rows, R.id.tv_model).indexOf("赵刚") >= 0 && names(rows, R.id.tv_model).indexOf("赵刚") < names(rows, R.id.tv_model).indexOf("孙丽"));

        list.findViewById(R.id.rl_right).performClick();
        AuditSelectListAct search = next(list, AuditSelectListAct.class);
        RecyclerView found = search.findViewById(R.id.view_recycler);
        ((EditText) search.findViewById(R.id.toolbar_title2)).setText("2004");
        // This search is started by the tv_queryEdit button instead of the editor action.
        search.findViewById(R.id.tv_queryEdit).performClick();
        waitFor("the search by number", () -> names(found, R.id.tv_model).equals(java.util.Arrays.asList("赵刚")));
        tapRow(found, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ScheduleDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2004", detail.getStringExtra("flag"));
        assertEquals("aduit", detail.getStringExtra("tag"));
    }

    /** Logs the auditor in and opens the screen the login asks for. */
    static AuditMainAct auditorHome() {
        // login returns the activity the login screen is on, and next takes the AuditMainAct it
        // started. idle then lets the home screen finish its start-up work.
        AuditMainAct main = next(login("13800000020", "audit2024"), AuditMainAct.class);
        idle();
        return main;
    }

    /** Sends the stand-in a request under /butieapp/ as the app's clients do; returns the apply_id it answers. */
    static String ask(String path, String... params) throws Exception {
        // The query is built from key/value pairs, leaving a trailing '&'. For example, ("a", "x
        // y") becomes "a=x+y&". An odd number of params throws ArrayIndexOutOfBoundsException on
        // the missing value.
        StringBuilder url = new StringBuilder(backend.url() + "/butieapp/" + path + "?");
        for (int i = 0; i < params.length; i += 2) {
            url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        // The stream is closed by try-with-resources. The UTF-8 body is parsed as a JSON object
        // and only its apply_id field is returned.
        try (InputStream in = new URL(url.toString()).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("apply_id");
        }
    }

    /** Hands a decoded code to the capture screen, as its decoding loop does. */
    static void decode(AuditScanAct scan, String text) {
        // The Result carries only the text and the QR format, with no raw bytes or points. The
        // bitmap is null and the scale factor is 1.
        scan.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null, 1f);
    }

    private static void assertNotice(AuditScanAct scan, String code, String notice) {
        // The dialog shown before decoding is remembered, so the wait needs a different dialog. A
        // notice still open from an earlier code cannot satisfy it.
        Dialog before = ShadowDialog.getLatestDialog();
        decode(scan, code);
        waitFor("the notice for " + code, () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(notice, ((TextView) dialog.findViewById(R.id.tv_custom_white_message)).getText().toString());
        // The confirm button closes the notice before the next code is handed over.
        dialog.findViewById(R.id.tv_custom_white_sure).performClick();
        idle();
    }

    /** The applicant names the list shows, in order. */
    static List<String> names(RecyclerView rows, int nameId) {
        List<String> names = new ArrayList<>();
        // Without an adapter the result is empty, so waits on names keep failing until data is
        // bound.
        if (rows.getAdapter() == null) {
            return names;
        }
        // The list is measured 1080 px wide and up to 5000 px high and then laid out, so rows that
        // fit get view holders. A row beyond that height has no holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            // A row with no holder or no such view adds "", so the list size always equals the
            // adapter's item count.
            TextView name = holder == null ? null : holder.itemView.findViewById(nameId);
            names.add(name == null ? "" : name.getText().toString());
        }
        return names;
    }

    static void tapRow(RecyclerView rows, int position) {
        // The row must already have a view holder, normally from an earlier names call. Otherwise
        // the lookup returns null and this throws.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Picks a row of the filter popup that is showing. */
    private static void pick(int position) {
        // The popup is taken from the application shadow's latest PopupWindow, which is the filter
        // just opened by the preceding click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = popup.getContentView().findViewById(R.id.list_left);
        // A fresh row view is built from the adapter and clicked with the position also used as
        // the id.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        idle();
    }

    /** Walks the three levels of the category picker that from has opened. */
    private static void pickCategory(Activity from, int... path) {
        // Each picker level is started by the previous one, so the next AuditCategoryListAct is
        // taken from level, which starts at from.
        Activity level = from;
        for (int i = 0; i < path.length; i++) {
            AuditCategoryListAct picker = next(level, AuditCategoryListAct.class);
            RecyclerView options = picker.findViewById(R.id.view_recycler);
            waitFor("the categories", () -> options.getAdapter() != null && options.getAdapter().getItemCount() > 0);
            // names is called for its layout pass, so that tapRow finds a view holder at path[i].
            names(options, R.id.tv_name);
            tapRow(options, path[i]);
            level = picker;
        }
        idle();
    }

    private static void assertOpens(Activity from, int button, Class<? extends Activity> screen) {
        click(from, button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * A fragment counts as shown when it is added, not hidden and its view is on screen. Finding a
     * second such fragment fails the test, and null is returned when none is shown.
     */
    private static Fragment shown(AuditMainAct activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().isShown()) {
                assertTrue("two fragments shown", visible == null);
                visible = f;
            }
        }
        return visible;
    }
}
