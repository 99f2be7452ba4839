/*
 * Drives the news screens against the test backend: the news tab's labels, one label's paged list,
 * an article and its picture viewer. Each test builds activities, uses waitFor to wait out the
 * asynchronous loads, and then reads views or the intent that was started next. openTab is the
 * shared way in. It taps the news button, waits for the four labels, selects one by index and
 * returns that label's list fragment once its recycler has an adapter. The assertions rest on the
 * backend's fixed data: ten items on the first page and two on the second, articles 2001, 2002 and
 * 4001, and no article 9999.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.fragment.ZiXunFragment;
import com.calridor.subsidy.bj.zixun.IntegralFragmentPagerAdapter;
import com.calridor.subsidy.bj.zixun.NewsListFragment;
import com.calridor.subsidy.bj.zixun.ZiXunDetailsAct;
import com.calridor.subsidy.bj.zixun.view.MJavascriptInterface;
import com.cyrivia.mylibrary.view.BGARefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** N1 the news tabs and their paged lists, N2 a news article. */
public class NewsTest extends AppTest {

    @Test
    public void newsTabsListEachLabelsArticlesWhichPageRefreshAndOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the second label, 补贴政策, by the label order that openTab asserts.
        NewsListFragment policy = openTab(main, 1);
        RecyclerView list = policy.getView().findViewById(R.id.view_recycler);
        // A full first page holds ten items; the paging checks below measure against this size.
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> first = Screens.visibleTexts(list.getLayoutManager().findViewByPosition(0));
        // Row 0 is article 2001, the pinned item, so both its title and the 置顶 tag show among the
        // row's texts.
        assertTrue(first.toString(), first.contains("2024年农机购置补贴实施方案发布") && first.contains("置顶"));
        assertTrue(first.toString(), first.contains("2024-03-01") && first.contains("农机推广站"));
        List<String> second = Screens.visibleTexts(list.getLayoutManager().findViewByPosition(1));
        // Row 1 carries the 头条 tag but not 置顶, so the two tags are shown per item and are not
        // shared across rows.
        assertTrue(second.toString(), second.contains("头条") && !second.contains("置顶"));

        BGARefreshLayout refresh = policy.getView().findViewById(R.id.refresh_layout);
        // The first page was full, so the fragment answers true and asks for another page.
        assertTrue(policy.onBGARefreshLayoutBeginLoadingMore(refresh));
        // Page 2 has two items, which are appended: 10 + 2 = 12.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        // Page 2 held 2 items, fewer than the 10 of a full page, so the fragment answers false and
        // requests no further page.
        assertFalse("a short page is the last", policy.onBGARefreshLayoutBeginLoadingMore(refresh));
        // Refreshing replaces the list with page 1 rather than appending it, so the count falls
        // back to 10 instead of rising to 22.
        policy.onBGARefreshLayoutBeginRefreshing(refresh);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        // Runs pending main-thread work so the rows at positions 0 and 1 exist as views before one
        // is tapped.
        idle();

        // After the refresh, row 1 is again article 2002, which reaches the detail screen as the
        // "id" extra.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ZiXunDetailsAct.class.getName(), open.getComponent().getClassName());
        assertEquals("2002", open.getStringExtra("id"));
    }

    @Test
    public void articleShowsItsPageHeaderAndRelatedCountsTheReadAndOpensItsPictures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTab(main, 1).getView().findViewById(R.id.view_recycler);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // next takes the detail screen started by the tap on row 0, which is article 2001.
        ZiXunDetailsAct article = next(main, ZiXunDetailsAct.class);
        TextView title = article.findViewById(R.id.tv_title);
        // The title is filled only when the article's request returns, so the test waits for
        // non-empty text.
        waitFor("the article", () -> title.getText().length() > 0);
        assertEquals("2024年农机购置补贴实施方案发布", title.getText().toString());
        assertEquals("农机推广站", ((TextView) article.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-03-01", ((TextView) article.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView related = article.findViewById(R.id.RecyclerView);
        // Article 2001 has three related articles in the backend data.
        assertEquals(3, related.getAdapter().getItemCount());
        WebView page = article.findViewById(R.id.web_view);
        // The body reaches the WebView through loadDataWithBaseURL; the shadow keeps the last HTML
        // passed that way.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The picture path in the body comes out prefixed with the backend URL, so the page asks
        // the backend for harvester.png.
        assertTrue(html, html.contains("补贴范围覆盖15个大类") && html.contains(backend.url() + "/zhiliao/pic/harvester.png"));
        // Opening the article records exactly one view for 2001 on the backend.
        waitFor("the read counted", () -> backend.newsViews("2001") == 1);

        // The page's script hands over the tapped picture's src.
        ((MJavascriptInterface) shadowOf(page).getJavascriptInterface("imagelistener"))
                .openImage(backend.url() + "/zhiliao/pic/harvester.png");
        // The viewer is started by openImage on the JavaScript interface registered under
        // "imagelistener".
        BigPhotoAct photos = next(article, BigPhotoAct.class);
        // The tapped picture is the second of the article's three, so the counter reads 2/3.
        assertEquals("2/3", ((TextView) photos.findViewById(R.id.tv_num)).getText().toString());

        idle();
        related.getLayoutManager().findViewByPosition(0).performClick();
        // Related row 0 opens article 2002 by the same "id" extra that the list uses.
        assertEquals("2002", shadowOf(article).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void anArticleWithoutRelatedOnesShowsNoHeaderAndAMissingOneTellsSo() {
        // Opened straight from an intent, without MainActivity or the list in between.
        ZiXunDetailsAct notice = Robolectric.buildActivity(ZiXunDetailsAct.class,
                new Intent().putExtra("id", "4001")).setup().get();
        WebView page = notice.findViewById(R.id.web_view);
        waitFor("the notice", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("期间暂停提交申请"));
        // The notice's title view stays empty, although its body loads.
        assertEquals("", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // No view is counted for 4001, unlike 2001 in the previous test.
        assertEquals(0, backend.newsViews("4001"));

        // An id the backend does not know brings up the 资讯不存在 toast and loads no page.
        Robolectric.buildActivity(ZiXunDetailsAct.class, new Intent().putExtra("id", "9999")).setup();
        waitFor("the refusal", () -> "资讯不存在".equals(toastText()));
    }

    /** Opens the news tab and the label tab at index; returns its list once the first page shows. */
    private static NewsListFragment openTab(MainActivity main, int index) {
        // Selects the news tab of MainActivity; idle lets the fragment attach before it is looked
        // up.
        main.findViewById(R.id.btn_container_zixun).performClick();
        idle();
        View news = MessagesTest.fragment(main, ZiXunFragment.class).getView();
        ViewGroup tabs = news.findViewById(R.id.mRadioGroup_content_IntegralShop);
        // The labels come from a request, so the test waits until all four label views exist.
        waitFor("the labels", () -> tabs.getChildCount() == 4);
        assertEquals("[推荐, 补贴政策, 农机资讯, 通知公告]", Screens.visibleTexts(tabs).toString());
        // Tapping the label at this index moves the ViewPager to the same index.
        tabs.getChildAt(index).performClick();
        ViewPager pager = news.findViewById(R.id.mViewPager_IntegralShop);
        assertEquals(index, pager.getCurrentItem());
        // The pager adapter hands out the fragment for that index; the cast assumes every label
        // page is a NewsListFragment.
        NewsListFragment list = (NewsListFragment) ((IntegralFragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view and its recycler's adapter appear only after the first page loads.
        waitFor("the list", () -> list.getView() != null
                && ((RecyclerView) list.getView().findViewById(R.id.view_recycler)).getAdapter() != null);
        idle();
        return list;
    }
}
