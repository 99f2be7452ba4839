/*
 * Drives the subsidised-machine screens under Robolectric. It covers the machine list with its
 * price sort, cascading filter popups and paging, and the details screen with dealers, photos and
 * the dial intent. It also covers the product search with its stored history and the three-level
 * query that hands its choice to the list. Each test acts through clicks, then polls with waitFor
 * until the asynchronous server replies reach the views. The 1600dp-tall screen lets a
 * RecyclerView lay out a whole page of rows, which models relies on because it reads only laid-out
 * children. The choose helper replays a TypeListAct round trip by hand, so the query screen
 * receives a real activity result.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.SubsidyDetailsAct;
import com.calridor.subsidy.bj.activity.SubsidyListAct;
import com.calridor.subsidy.bj.activity.SubsidyProductQueryAct;
import com.calridor.subsidy.bj.activity.SubsidyQueryAct;
import com.calridor.subsidy.bj.activity.TypeListAct;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.view.BGARefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** H5 subsidised machines (order, category filter, paging, details), H6 search with history, H7 three-level query. */
@Config(qualifiers = "w360dp-h1600dp")
public class SubsidyTest extends AppTest {

    @Test
    public void machineListOrdersFiltersByCategoryAndOpensTheDetails() {
        // The home tap at (0, 4) must lead to SubsidyListAct, which next checks before the list is
        // read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeTest.click(main, 0, 4);
        SubsidyListAct list = next(main, SubsidyListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // The adapter is only set once the first page has answered, so the wait checks it before
        // counting children; the first page holds 10 machines.
        waitFor("the machines", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("4LZ-8", models(rows).get(0));

        // rl_right switches the order: afterwards the first row must be the cheapest model instead
        // of the default first one.
        list.findViewById(R.id.rl_right).performClick();
        idle();
        waitFor("the cheapest first", () -> "1BQX-2.0".equals(models(rows).get(0)));

        // The filters cascade, with each popup filled from the level chosen above it; each pick
        // narrows the rows, from 7 to 6 to 2.
        list.findViewById(R.id.rl_leibie).performClick();
        idle();
        // popupList is evaluated again on each poll because the popup only shows once its data has
        // arrived; four categories are expected.
        waitFor("the categories", () -> popupList() != null && popupList().getAdapter().getCount() == 4);
        pick(0);
        waitFor("耕整地机械 only", () -> rows.getAdapter().getItemCount() == 7);
        assertEquals("耕整地机械", ((TextView) list.findViewById(R.id.tv_leibie)).getText().toString());
        list.findViewById(R.id.rl_name).performClick();
        idle();
        pick(0);
        waitFor("耕地机械 only", () -> rows.getAdapter().getItemCount() == 6);
        list.findViewById(R.id.rl_model).performClick();
        idle();
        pick(1);
        waitFor("铧式犁 only", () -> rows.getAdapter().getItemCount() == 2);
        // Both remaining models appear in this order here; the query test, which has no price
        // sort, finds them the other way round.
        assertEquals("[1LF-335, 1LF-435]", models(rows).toString());

        // The second row, 1LF-435, opens the details; its title, prices, maker, contact and both
        // dealers are then read from the visible texts.
        rows.getChildAt(1).performClick();
        SubsidyDetailsAct details = next(list, SubsidyDetailsAct.class);
        RecyclerView dealers = details.findViewById(R.id.view_recycler);
        waitFor("the details", () -> dealers.getAdapter() != null);
        List<String> texts = Screens.visibleTexts(details.getWindow().getDecorView());
        assertEquals("4铧及以上翻转犁", texts.get(0));
        assertTrue(texts.toString(), texts.contains("1600元") && texts.contains("200元"));
        assertTrue(texts.toString(), texts.contains("华北拖拉机制造厂") && texts.contains("孙经理"));
        assertTrue(texts.toString(), texts.contains("昌平南口农机经销部") && texts.contains("房山良乡农机门市"));
        assertEquals(2, dealers.getAdapter().getItemCount());
        // pager digs the ViewPager out of the banner view, which may wrap it; one photo gives one
        // page.
        assertEquals(1, pager(details.findViewById(R.id.vp_item_goods_img)).getAdapter().getCount());

        // ACTION_DIAL only opens the dialer with the number filled in, so the test reads the
        // started intent back from the activity's shadow.
        details.findViewById(R.id.ll_phone).performClick();
        idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-69502002", dial.getDataString());
    }

    @Test
    public void listLoadsTheNextPageAndLowerLevelsNeedTheLevelAbove() {
        // Built directly, without the home screen, so only the list's own paging and filter rules
        // are exercised.
        SubsidyListAct list = Robolectric.buildActivity(SubsidyListAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        waitFor("the first page", () -> rows.getAdapter() != null);
        // Calls the refresh layout's load-more callback instead of scrolling; the second page adds
        // two rows to the first ten, giving 12.
        list.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) list.findViewById(R.id.refresh_layout));
        // A category tap while the page loads leaves the page's reply to the list.
        list.findViewById(R.id.rl_leibie).performClick();
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 12);

        // With no category chosen, the lower filters refuse with a toast: the subclass filter
        // needs a category, and the model filter needs a subclass.
        list.findViewById(R.id.rl_name).performClick();
        idle();
        assertEquals("请先选择大类", toastText());
        list.findViewById(R.id.rl_model).performClick();
        idle();
        assertEquals("请先选择小类", toastText());
    }

    @Test
    public void machineWithTwoPhotosAndAMakerWithoutPhone() {
        // The extras flag and model open one machine's details directly, without going through the
        // list.
        SubsidyDetailsAct details = Robolectric.buildActivity(SubsidyDetailsAct.class,
                new Intent().putExtra("flag", "505").putExtra("model", "自走式喷杆喷雾机")).setup().get();
        // Waits for the maker's name in the visible texts rather than for the adapter, because
        // this check needs the texts filled in.
        waitFor("the details", () -> Screens.visibleTexts(details.getWindow().getDecorView()).contains("京郊植保机械公司"));
        // This maker has no phone, so the phone row shows the no-contact toast instead of
        // dialling.
        details.findViewById(R.id.ll_phone).performClick();
        idle();
        assertEquals("暂未提供联系方式", toastText());

        // A second machine whose data carries two photos, so the pager must end up with two pages.
        SubsidyDetailsAct harvester = Robolectric.buildActivity(SubsidyDetailsAct.class,
                new Intent().putExtra("flag", "510").putExtra("model", "5-6kg/s自走轮式谷物联合收割机")).setup().get();
        ViewPager photos = pager(harvester.findViewById(R.id.vp_item_goods_img));
        waitFor("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 2);
    }

    @Test
    public void productSearchKeepsItsHistoryNewestFirstSearchesAgainOnTapAndClearsAfterAsking() {
        // The search screen is reached from the list's search field, so that entry path is covered
        // as well.
        SubsidyListAct list = Robolectric.buildActivity(SubsidyListAct.class).setup().get();
        list.findViewById(R.id.edit_query).performClick();
        idle();
        SubsidyProductQueryAct search = next(list, SubsidyProductQueryAct.class);
        EditText keyword = search.findViewById(R.id.edit_query);
        View history = search.findViewById(R.id.scrollView);
        RecyclerView rows = search.findViewById(R.id.view_recycler);
        // No history is stored yet, so the history block starts hidden.
        assertEquals(View.GONE, history.getVisibility());

        // An empty keyword is refused with a toast.
        search.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("请输入您要搜索的内容", toastText());

        // The second search replaces the first one's results: four rotary tillers, then two
        // harvesters.
        find(search, "旋耕机");
        waitFor("the rotary tillers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        find(search, "收割机");
        waitFor("the harvesters", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("[4LZ-8, 4LZ-5]", models(rows).toString());

        // Clearing the keyword swaps the results for the history block, which lists the newest
        // word first.
        keyword.setText("");
        RecyclerView words = search.findViewById(R.id.view_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        waitFor("the history", () -> words.getChildCount() == 2);
        assertEquals("[收割机, 旋耕机]", Screens.visibleTexts(words).toString());
        // Tapping the second history word fills the field and runs that search again; rows.isShown
        // confirms the results have replaced the history.
        words.getChildAt(1).performClick();
        idle();
        assertEquals("旋耕机", keyword.getText().toString());
        waitFor("the rotary tillers again", () -> rows.getAdapter().getItemCount() == 4 && rows.isShown());

        // Clearing the history asks first; only the confirm button empties the stored history and
        // hides the block.
        keyword.setText("");
        search.findViewById(R.id.ll_clear).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定清空搜索记录?", ((TextView) ask.findViewById(R.id.tv_custom_notice_message)).getText().toString());
        ask.findViewById(R.id.tv_custom_notice_sure).performClick();
        idle();
        assertEquals(View.GONE, history.getVisibility());
        // Reads the same preference file and key the screen writes; after clearing, nothing is
        // left under it.
        PreferenceService preferences = new PreferenceService(search);
        preferences.open("subsidy_product_query_history");
        assertEquals("", preferences.getString("subsidy_product_query_history", ""));
    }

    @Test
    public void searchHistoryShowsTheTwentyNewestDistinctWords() {
        // Builds a comma-separated list with the newest first: 词25, then 词24 twice, then 词23 down
        // to 词1, which gives 26 entries holding 25 distinct words.
        StringBuilder saved = new StringBuilder();
        for (int i = 25; i >= 1; i--) {
            saved.append("词").append(i).append(",").append(i == 25 ? "词24," : "");
        }
        // The history is committed before the screen is built, so the screen must read it as it
        // starts.
        PreferenceService preferences = new PreferenceService(RuntimeEnvironment.getApplication());
        preferences.open("subsidy_product_query_history");
        preferences.putString("subsidy_product_query_history", saved.toString());
        preferences.commit();
        SubsidyProductQueryAct search = Robolectric.buildActivity(SubsidyProductQueryAct.class).setup().get();
        RecyclerView words = search.findViewById(R.id.view_history);
        // The repeated 词24 shows once and the list is cut at 20, so the positions run 词25, 词24,
        // 词23 and so on down to 词6 at index 19.
        waitFor("the history", () -> words.getChildCount() == 20);
        List<String> shown = Screens.visibleTexts(words);
        // The adapter count is 20 as well as the laid-out rows, so the cut happens in the data and
        // not only in the layout.
        assertEquals(20, words.getAdapter().getItemCount());
        assertEquals(20, shown.size());
        assertEquals("词25", shown.get(0));
        assertEquals("词24", shown.get(1));
        assertEquals("词6", shown.get(19));
    }

    /**
     * Types the word, presses the search button, then idles so the click's queued work runs.
     */
    private static void find(SubsidyProductQueryAct search, String word) {
        ((EditText) search.findViewById(R.id.edit_query)).setText(word);
        search.findViewById(R.id.tv_right).performClick();
        idle();
    }

    @Test
    public void threeLevelQueryNeedsEveryLevelAndListsThatCategory() {
        // The three-level query is reached from home after logging in with an account the served
        // data knows.
        login("13800000040", "query2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeTest.click(main, 0, 1);
        SubsidyQueryAct query = next(main, SubsidyQueryAct.class);

        // Refusals come in order: querying with nothing chosen asks for the category, and opening
        // the subclass level before a category is also refused.
        query.findViewById(R.id.btn_query).performClick();
        idle();
        assertEquals("请选择大类", toastText());
        query.findViewById(R.id.ll_two).performClick();
        idle();
        assertEquals("请先选择大类", toastText());

        // choose returns the tapped row's text, so each assertion also checks which name sits at
        // that position.
        assertEquals("耕整地机械", choose(query, R.id.ll_one, 0));
        query.findViewById(R.id.btn_query).performClick();
        idle();
        assertEquals("请选择小类", toastText());
        assertEquals("耕地机械", choose(query, R.id.ll_two, 0));
        assertEquals("铧式犁", choose(query, R.id.ll_three, 1));

        // With all three levels chosen, the query opens the list filtered to 铧式犁; with no price
        // sort, 1LF-435 comes first.
        query.findViewById(R.id.btn_query).performClick();
        idle();
        SubsidyListAct list = next(query, SubsidyListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        waitFor("the chosen category's machines", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        assertEquals("[1LF-435, 1LF-335]", models(rows).toString());
    }

    /** Opens the level's TypeListAct from the query screen, taps a row and hands its result back. */
    private static String choose(SubsidyQueryAct query, int level, int position) {
        query.findViewById(level).performClick();
        idle();
        // The tap must have started TypeListAct for a result; the shadow hands back that request,
        // whose extras then build the picker.
        ShadowActivity.IntentForResult asked = shadowOf(query).getNextStartedActivityForResult();
        assertEquals(TypeListAct.class.getName(), asked.intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the picker is built from it here and its
        // result is delivered by hand under the original request.
        TypeListAct types = Robolectric.buildActivity(TypeListAct.class, asked.intent).setup().get();
        RecyclerView rows = types.findViewById(R.id.view_recycler);
        // Waits until the row at position is laid out, because getChildAt only sees laid-out
        // children.
        waitFor("the level's rows", () -> rows.getAdapter() != null && rows.getChildCount() > position);
        String name = Screens.visibleTexts(rows.getChildAt(position)).get(0);
        rows.getChildAt(position).performClick();
        // Tapping a row sets the result and finishes the picker at once, with no idle needed.
        assertTrue(types.isFinishing());
        shadowOf(query).receiveResult(asked.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        return name;
    }

    /**
     * Reads tv_model from each laid-out child in layout order; rows that were not laid out are
     * left out.
     */
    private static List<String> models(RecyclerView rows) {
        List<String> models = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            models.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_model)).getText().toString());
        }
        return models;
    }

    /** The list of the filter popup shown last, or null. */
    private static ListView popupList() {
        // Robolectric tracks the last popup shown; a dismissed popup counts as absent, so a wait
        // cannot catch a stale popup from an earlier filter.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : (ListView) popup.getContentView().findViewById(R.id.list_left);
    }

    private static void pick(int position) {
        waitFor("the popup", () -> popupList() != null);
        ListView choices = popupList();
        // Builds the row view at position and hands it to performItemClick, which calls the
        // item-click listener as a tap would; the position is also passed as the id.
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
        idle();
    }

    private static ViewPager pager(View banner) {
        // A depth-first search: returns the view itself if it is a ViewPager, otherwise the first
        // ViewPager among its descendants, or null if there is none.
        if (banner instanceof ViewPager) {
            return (ViewPager) banner;
        }
        if (banner instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) banner).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
