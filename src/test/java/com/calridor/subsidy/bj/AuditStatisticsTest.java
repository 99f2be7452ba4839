/*
 * Checks the auditor's statistics page and the screens it opens. Picking start and end dates
 * through the date popup refreshes the per-state counts. A town row opens AuditDistrictAct, whose
 * tabs send form applications to ScheduleDetailsAct and others to MyApplyDetailsAct. The funds
 * test first submits, prints and passes a two-unit application through AuditorTest.ask, so its
 * subsidy counts in the used sums. The helpers find the tab lists by walking only the shown views
 * of the district screen.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.AuditDistrictAct;
import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** D7: the auditor's statistics by state and dates, a town's applications by state, and the funds. */
public class AuditStatisticsTest extends AppTest {

    @Test
    public void statisticsCountTheAreasApplicationsBetweenTheDatesAndOpenATownsApplications() {
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.btn_container_statistics);
        TextView city = main.findViewById(R.id.state_city);
        // The area name appears once the statistics answer has arrived.
        waitFor("the statistics", () -> "顺义区".equals(city.getText().toString()));

        // Month and day go in without zero padding; the field then shows 2024-02-01.
        pickDate(main, R.id.state_time_start, "2024", "2", "1");
        pickDate(main, R.id.state_time_end, "2024", "3", "4");
        TextView rejected = main.findViewById(R.id.state_zf_num);
        // Two counts are awaited together, because an earlier answer covering other dates could
        // already show 1条 in one of them.
        waitFor("the counts between the dates", () -> "1条".equals(rejected.getText().toString())
                && "0条".equals(text(main, R.id.state_ddb_num)));
        assertEquals("1条", text(main, R.id.state_dsh_num));
        assertEquals("1条", text(main, R.id.state_ysh_num));
        // 33% matches one passed application out of the three counted here (1 void, 0, 1, 1),
        // rounded down.
        assertEquals("(33%)", text(main, R.id.state_ysh_sh));
        assertEquals("2024-02-01", text(main, R.id.state_time_start));

        RecyclerView towns = main.findViewById(R.id.view_recycler);
        // Towns are listed in the order the backend answers them.
        assertEquals(Arrays.asList("李桥镇", "北小营镇"), AuditorTest.names(towns, R.id.state_qu));
        AuditorTest.tapRow(towns, 0);
        AuditDistrictAct district = next(main, AuditDistrictAct.class);
        idle();
        List<String> tabs = Screens.visibleTexts(district.findViewById(R.id.mRadioGroup_content_IntegralShop));
        assertEquals(Arrays.asList("待打表", "待审核", "已审核", "作废"), tabs);
        // The first shown list belongs to the 待打表 tab, which opens first.
        RecyclerView waiting = visibleList(district);
        waitFor("the town's applications waiting to be printed",
                () -> AuditorTest.names(waiting, R.id.machine_pname).equals(Arrays.asList("赵刚", "张农")));
        assertTrue(Screens.visibleTexts(district.getWindow().getDecorView()).contains("待打表补贴：2条"));
        // lists() collects every shown list, so 李桥农's application counts wherever its tab's list
        // is rendered.
        waitFor("the town's publicised applications", () -> lists(district).stream()
                .anyMatch(list -> AuditorTest.names(list, R.id.machine_pname).contains("李桥农")));
        String shown = Screens.visibleTexts(district.getWindow().getDecorView()).toString();
        assertFalse(shown, shown.contains("null"));
        // Row 0 is 赵刚's form application, which opens ScheduleDetailsAct with flag 2004 and tag
        // personal.
        AuditorTest.tapRow(waiting, 0);
        Intent form = shadowOf(district).getNextStartedActivity();
        assertEquals(ScheduleDetailsAct.class.getName(), form.getComponent().getClassName());
        assertEquals("2004", form.getStringExtra("flag"));
        assertEquals("personal", form.getStringExtra("tag"));
        // getNextStartedActivity consumed the first intent, so this one belongs to the tap on 张农's
        // row, which opens MyApplyDetailsAct with id 2001.
        AuditorTest.tapRow(waiting, 1);
        Intent detail = shadowOf(district).getNextStartedActivity();
        assertEquals(MyApplyDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("id"));
        // Built while still logged in as the auditor, so it checks that an auditor of the area can
        // read the application.
        MyApplyDetailsAct application = Robolectric.buildActivity(MyApplyDetailsAct.class, detail).setup().get();
        waitFor("the application, read by the auditor of its area",
                () -> Screens.visibleTexts(application.getWindow().getDecorView()).contains("姓名：张农"));
    }

    @Test
    public void fundsPageSetsEachTownsFundsAgainstThePublicisedSubsidies() throws Exception {
        // User 1002 submits two units in areacode 110113104, with 3000 of central and 500 of
        // provincial subsidy a unit; the answer is the new application's id.
        String id = AuditorTest.ask("apply/submit.do", "user_id", "1002", "name", "张农", "idcard", "110113198001011234",
                "personflag", "0", "phone", "13800000010", "kaihh", "农商行", "zhangh", "6214000000001234",
                "machineinfoid", "501", "businessid", "401", "chucbhjson", "[{\"chucbh\":\"FS404-0001\"},{\"chucbh\":\"FS404-0002\"}]",
                "shul", "2", "zuizjg", "20000", "goujrq", "2024-05-06", "guojbte", "3000", "shengbte", "500", "areacode", "110113104");
        AuditorTest.ask("apply/audit_print.do", "user_id", "1001", "apply_id", id);
        // Auditor 1001 prints and then passes it, which makes it count among the publicised
        // applications.
        AuditorTest.ask("apply/audit_pass.do", "user_id", "1001", "apply_id", id);
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.btn_container_statistics);
        AuditorTest.click(main, R.id.statistics_moeny);
        RecyclerView central = main.findViewById(R.id.money_recycler_central);
        RecyclerView province = main.findViewById(R.id.money_recycler_province);
        // Both adapters stay null until the funds answer arrives.
        waitFor("the funds", () -> central.getAdapter() != null && province.getAdapter() != null);
        assertEquals(Arrays.asList("李桥镇", "北小营镇"), AuditorTest.names(central, R.id.money_qu));
        assertEquals(Arrays.asList("李桥镇", "北小营镇"), AuditorTest.names(province, R.id.money_qu));
        assertEquals(Arrays.asList("500000", "300000"), AuditorTest.names(central, R.id.money_zong));
        assertEquals(Arrays.asList("100000", "60000"), AuditorTest.names(province, R.id.money_zong));
        // 李桥镇's publicised applications: 王芳's with 25000 of central and 5000 of provincial
        // subsidy, 李桥农's with 3000 and 500, and the 2-unit form one with 3000 and 500 a unit.
        long used = Long.parseLong(AuditorTest.names(central, R.id.money_yiyong).get(0));
        // Worked: 25000 + 3000 + 2 × 3000 = 34000 used, so 466000 is left unused out of 500000.
        long unused = Long.parseLong(AuditorTest.names(central, R.id.money_weiyong).get(0));
        assertEquals(34000, used);
        assertEquals(500000, used + unused);
        // Provincial: 5000 + 500 + 2 × 500 = 6500.
        assertEquals("6500", AuditorTest.names(province, R.id.money_yiyong).get(0));
    }

    @Test
    public void applicationDetailOpensTheVerificationOfTheApplicantNotOfTheViewer() {
        login("13800000010", "farmer2024");
        Intent intent = new Intent().putExtra("id", "2001");
        MyApplyDetailsAct detail = Robolectric.buildActivity(MyApplyDetailsAct.class, intent).setup().get();
        waitFor("the application", () -> Screens.visibleTexts(detail.getWindow().getDecorView()).contains("姓名：张农"));
        // ll_person opens the verification of the applicant, user 1002, with flag no.
        detail.findViewById(R.id.ll_person).performClick();
        Intent verification = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthenticationMessageAct.class.getName(), verification.getComponent().getClassName());
        assertEquals("1002", verification.getStringExtra("id"));
        assertEquals("no", verification.getStringExtra("flag"));
    }

    private static String text(AuditMainAct main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Opens the date picker of the field and confirms the date, as a person would turn the wheels. */
    private static void pickDate(AuditMainAct main, int field, String year, String month, String day) {
        AuditorTest.click(main, field);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ChangeDatePopwindow) popup).setDate(year, month, day);
        popup.getContentView().findViewById(R.id.tv_date_sure).performClick();
        idle();
    }

    /** The list of the district's tab that is showing. */
    private static RecyclerView visibleList(AuditDistrictAct district) {
        // The tab's list only exists after the district answer, so it waits before taking the
        // first one.
        waitFor("the first tab's list", () -> !lists(district).isEmpty());
        return lists(district).get(0);
    }

    /** The lists of the district's tabs that are shown. */
    private static List<RecyclerView> lists(AuditDistrictAct district) {
        List<RecyclerView> found = new java.util.ArrayList<>();
        find(district.getWindow().getDecorView(), found);
        return found;
    }

    private static void find(View view, List<RecyclerView> found) {
        // Hidden subtrees, such as the pages of tabs not shown, are skipped along with their
        // lists.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && view.getId() == R.id.view_recycler) {
            found.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), found);
            }
        }
    }
}
