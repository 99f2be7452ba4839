/*
 * Robolectric tests exercise the three-level AuditCategoryListAct picker. First it is reached from
 * the publicity list's filter. Then it is opened directly with the extras other screens pass, and
 * its broadcasts are collected with listen. Each level starts the next picker, and the third level
 * finishes all three and either updates the calling list or sends a broadcast. The tall-screen
 * qualifier keeps every row laid out, because tap clicks rows by child index and reads their text
 * from the visible views.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
import com.calridor.subsidy.bj.activity.PublicityListAct;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.CategorySelectedResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** V6 the three-level category picker and its broadcasts. */
@Config(qualifiers = "w360dp-h1600dp")
public class CategoryPickerTest extends AppTest {

    @Test
    public void publicityListFiltersByTheCategoryPickedInThreeLevels() {
        // The list is started with flag "gs", as the home menu's publicity cell does.
        PublicityListAct list = Robolectric.buildActivity(PublicityListAct.class,
                new Intent().putExtra("flag", "gs")).setup().get();
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        waitFor("the publicity list", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        assertTrue(Screens.visibleTexts(rows).contains("宋丰收"));

        list.findViewById(R.id.rl_pm).performClick();
        idle();
        AuditCategoryListAct one = next(list, AuditCategoryListAct.class);
        // tap returns the names visible before the click, so each assertion checks the options
        // offered at that level.
        assertEquals("[耕整地机械, 种植施肥机械, 田间管理机械, 收获机械]", tap(one, 0).toString());
        AuditCategoryListAct two = next(one, AuditCategoryListAct.class);
        assertEquals("小类", title(two));
        assertEquals("[耕地机械, 整地机械]", tap(two, 0).toString());
        AuditCategoryListAct three = next(two, AuditCategoryListAct.class);
        assertEquals("品目", title(three));
        assertEquals("[旋耕机, 铧式犁]", tap(three, 0).toString());
        // Choosing at the third level closes all three levels at once.
        assertTrue(one.isFinishing() && two.isFinishing() && three.isFinishing());

        assertEquals("旋耕机", ((TextView) list.findViewById(R.id.tv_pm)).getText().toString());
        // The list reloads filtered by the chosen category, so a row from another category
        // disappears.
        waitFor("the 旋耕机 applications", () -> !Screens.visibleTexts(rows).contains("宋丰收"));
        assertTrue(Screens.visibleTexts(rows).contains("李桥农"));
    }

    @Test
    public void scrapPickerSendsTheThreeLevelsWithTheSubsidyAndTheMachineFormGetsItsOwnAction() {
        // The receiver is registered before the picker opens, so the final broadcast is captured.
        List<Intent> heard = listen("com.category.selected");
        // As BaoFeiMessageAct and BaoFeiNewMessageAct open it: the scrapping categories.
        AuditCategoryListAct one = Robolectric.buildActivity(AuditCategoryListAct.class,
                new Intent().putExtra("flag", "one").putExtra("tag", "machine_type")).setup().get();
        assertEquals("[拖拉机, 联合收割机]", tap(one, 0).toString());
        AuditCategoryListAct two = next(one, AuditCategoryListAct.class);
        tap(two, 0);
        AuditCategoryListAct three = next(two, AuditCategoryListAct.class);
        assertEquals("[小型轮式拖拉机, 大中型轮式拖拉机]", tap(three, 1).toString());
        // Only the third level broadcasts. The first two levels send nothing, so exactly one
        // intent arrives.
        assertEquals(1, heard.size());
        CategorySelectedResult result = (CategorySelectedResult) heard.get(0).getSerializableExtra("result");
        // Joining the seven fields with spaces compares all codes, all names and the subsidy in
        // one assertion.
        assertEquals("B1 拖拉机 B101 轮式拖拉机 B10102 大中型轮式拖拉机 5000.00", result.getOne_code() + " "
                + result.getOne_name() + " " + result.getTwo_code() + " " + result.getTwo_name() + " "
                + result.getThree_code() + " " + result.getThree_name() + " " + result.getButie());
        assertEquals("B10102", ((CategoryBean) heard.get(0).getSerializableExtra("bean")).getCode());

        // As JiJuFragment opens it: the machine categories, answered on the machine form's action.
        List<Intent> form = listen("com.category.selected.jijufragment");
        AuditCategoryListAct first = Robolectric.buildActivity(AuditCategoryListAct.class, new Intent()
                .putExtra("flag", "one").putExtra("tag", "category").putExtra("type", "fragment")).setup().get();
        tap(first, 3);
        AuditCategoryListAct second = next(first, AuditCategoryListAct.class);
        tap(second, 0);
        AuditCategoryListAct third = next(second, AuditCategoryListAct.class);
        tap(third, 0);
        assertEquals(1, form.size());
        assertEquals(1, heard.size());
        CategorySelectedResult machine = (CategorySelectedResult) form.get(0).getSerializableExtra("result");
        assertEquals("040101 自走轮式谷物联合收割机", machine.getThree_code() + " " + machine.getThree_name());
        // Machine categories carry no subsidy, so the butie field comes back as an empty string.
        assertEquals("", machine.getButie());
    }

    /** Waits for the level's rows, taps one and returns the names shown. */
    private static List<String> tap(AuditCategoryListAct level, int position) {
        RecyclerView rows = level.findViewById(R.id.view_recycler);
        // The wait requires a laid-out child at position, not just an adapter, because the click
        // goes through getChildAt.
        waitFor("the level's rows", () -> rows.getAdapter() != null && rows.getChildCount() > position);
        List<String> names = Screens.visibleTexts(rows);
        rows.getChildAt(position).performClick();
        idle();
        return names;
    }

    private static String title(AuditCategoryListAct level) {
        return ((TextView) level.findViewById(R.id.tv_main_title_textview)).getText().toString();
    }

    private static List<Intent> listen(String action) {
        List<Intent> heard = new ArrayList<>();
        // The receiver is registered on the application context and is not unregistered, so it
        // keeps collecting for the rest of the test.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(action));
        return heard;
    }
}
