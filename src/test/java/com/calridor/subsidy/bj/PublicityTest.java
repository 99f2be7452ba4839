/*
 * Robolectric tests of the publicity screens, run on a tall 360 by 1600 dp screen so lists lay out
 * more of their rows. One test walks the whole path from the home grid through the list, the
 * region filter, the search and the details to the report form. The other opens details directly
 * for an application that is not publicised. Picker results are passed back by hand with
 * receiveResult, and screen text is read with the shared visibleTexts helper.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.PublicityDetailsAct;
import com.calridor.subsidy.bj.activity.PublicityListAct;
import com.calridor.subsidy.bj.activity.PublicitySelectListAct;
import com.calridor.subsidy.bj.activity.ReportAct;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.entity.CategoryBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** H8 publicity: list with region filter, search, details, report. */
@Config(qualifiers = "w360dp-h1600dp")
public class PublicityTest extends AppTest {

    @Test
    public void publicisedApplicationsFilterByRegionSearchShowDetailsAndTakeAReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The home entry at 0, 3 opens the publicity list.
        HomeTest.click(main, 0, 3);
        PublicityListAct list = next(main, PublicityListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        waitFor("the publicity list", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        List<String> texts = Screens.visibleTexts(rows);
        assertTrue(texts.toString(), texts.contains("李桥农") && texts.contains("宋丰收") && texts.contains("王植保"));
        assertTrue(texts.toString(), texts.contains("FS-2BF   6-11行条播机") && texts.contains("￥4200"));
        // The fixture application that is not publicised must be left out of the list.
        assertFalse(texts.toString(), texts.contains("赵待审"));

        list.findViewById(R.id.rl_location).performClick();
        idle();
        // The region row asks RegionSelectAct for a result, and the test answers with a county
        // bean instead of driving the picker.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(RegionSelectAct.class.getName(), asked.intent.getComponent().getClassName());
        CategoryBean tongzhou = new CategoryBean();
        tongzhou.setCode("110112");
        tongzhou.setName("通州区");
        // The bean carries the code used to filter the list and the name shown on the region row.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("bean", tongzhou));
        // Only one row may remain after filtering, both in the adapter and on screen.
        waitFor("通州区 only", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertTrue(Screens.visibleTexts(rows).contains("宋丰收"));
        assertEquals("通州区", ((TextView) list.findViewById(R.id.tv_location)).getText().toString());

        list.findViewById(R.id.rl_right).performClick();
        idle();
        PublicitySelectListAct search = next(list, PublicitySelectListAct.class);
        ((EditText) search.findViewById(R.id.toolbar_title2)).setText("王植保");
        search.findViewById(R.id.tv_queryEdit).performClick();
        idle();
        RecyclerView found = search.findViewById(R.id.view_recycler);
        waitFor("the search result", () -> found.getAdapter() != null && found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        PublicityDetailsAct details = next(search, PublicityDetailsAct.class);
        waitFor("the details", () -> Screens.visibleTexts(details.getWindow().getDecorView()).contains("王植保"));
        texts = Screens.visibleTexts(details.getWindow().getDecorView());
        // Each detail field is checked as its own text, including the units the screen appends to
        // quantity and prices.
        for (String shown : new String[]{"北京市顺义区北小营镇北小营村", "喷杆喷雾机", "自走式喷杆喷雾机", "JZ-3WP",
                "京郊植保机械公司", "大兴植保器械站", "1（套）", "65000（元）", "10500（元）"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        details.findViewById(R.id.btn_report).performClick();
        idle();
        ReportAct report = next(details, ReportAct.class);
        texts = Screens.visibleTexts(report.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("BT2024-110113-7003") && texts.contains("JZ-3WP"));
        report.findViewById(R.id.bt_submit).performClick();
        idle();
        // Submitting without a reason is refused with a toast.
        assertEquals("请输入举报理由", toastText());
        ((EditText) report.findViewById(R.id.edit_reason)).setText("机具未实际到户");
        // The counter shows typed characters against a limit of 200, so the seven-character reason
        // shows 7/200.
        assertEquals("7/200", ((TextView) report.findViewById(R.id.tv_count)).getText().toString());
        report.findViewById(R.id.bt_submit).performClick();
        idle();
        // The wait also needs the dialog to hold the notice message view, so an unrelated earlier
        // dialog does not end it.
        waitFor("the thank-you notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_notice_message) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) thanks.findViewById(R.id.tv_custom_notice_message)).getText().toString()
                .startsWith("感谢您的举报信息"));
    }

    @Test
    public void anApplicationNotPublicisedHasNoDetails() {
        // The flag extra selects the application; this one is not publicised, so the screen shows
        // a toast saying it does not exist and none of its data.
        PublicityDetailsAct details = Robolectric.buildActivity(PublicityDetailsAct.class,
                new Intent().putExtra("flag", "7004")).setup().get();
        waitFor("the refusal", () -> "公示信息不存在".equals(toastText()));
        assertFalse(Screens.visibleTexts(details.getWindow().getDecorView()).contains("赵待审"));
    }
}
