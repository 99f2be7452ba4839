/*
 * Robolectric tests cover the dealer list and dealer details. The list is reached through the home
 * menu cell (0, 5), and its second page is loaded through the load-more callback. The first row
 * opens details, whose product search and phone button are checked. A second test points the
 * server property at an unreachable port to force the error page and then reloads. A third test
 * opens a dealer without a phone number.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calridor.subsidy.bj.activity.DealerDetailsAct;
import com.calridor.subsidy.bj.activity.DealerListAct;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.network.ServerInterceptor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** H4 dealers: paged list, details with product search, dial. */
@Config(qualifiers = "w360dp-h1600dp")
public class DealerTest extends AppTest {

    @Test
    public void dealerListPagesAndOpensADealerWithItsProductsSearchAndDial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Cell 5 of the first home section opens the dealer list.
        HomeTest.click(main, 0, 5);
        DealerListAct list = next(main, DealerListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // The first page is complete at ten items.
        waitFor("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        List<String> texts = Screens.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("顺义农机销售中心"));
        assertTrue(texts.toString(), texts.contains("地址：北京市顺义区李桥镇李桥村东100米"));

        // Loading more brings the total to 12, so the second page holds two dealers.
        list.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) list.findViewById(R.id.refresh_layout));
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 12);

        rows.getChildAt(0).performClick();
        // The intent is peeked so that next can still take it from the queue and start
        // DealerDetailsAct.
        Intent opened = shadowOf(list).peekNextStartedActivity();
        assertEquals("401", opened.getStringExtra("flag"));
        DealerDetailsAct details = next(list, DealerDetailsAct.class);
        RecyclerView products = details.findViewById(R.id.view_recycler);
        waitFor("the dealer's products", () -> products.getAdapter() != null);
        texts = Screens.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("顺义农机销售中心"));
        assertTrue(texts.toString(), texts.contains("010-61401401"));
        // The dealer has four products before any search.
        assertEquals(4, products.getAdapter().getItemCount());

        ((EditText) details.findViewById(R.id.toolbar_title2)).setText("HB");
        // The search is started by tv_right with the typed text and cuts the products to one.
        details.findViewById(R.id.tv_right).performClick();
        idle();
        waitFor("the search result", () -> products.getAdapter().getItemCount() == 1);
        assertTrue(Screens.visibleTexts(products).contains("HB-704"));

        // The phone row starts ACTION_DIAL with a tel: URI built from the shown number, not a
        // direct call.
        details.findViewById(R.id.rl_phone).performClick();
        idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-61401401", dial.getDataString());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorStateAndReloadFetchesTheList() {
        String server = System.getProperty(ServerInterceptor.SERVER_PROPERTY);
        // Loopback port 1 refuses connections, so the first load fails. The finally block restores
        // the old address even if the wait fails, so the reload and later tests reach the usual
        // server.
        System.setProperty(ServerInterceptor.SERVER_PROPERTY, "http://127.0.0.1:1");
        DealerListAct list = Robolectric.buildActivity(DealerListAct.class).setup().get();
        try {
            waitFor("the error state", () -> reloadButton(list) != null);
        } finally {
            System.setProperty(ServerInterceptor.SERVER_PROPERTY, server);
        }
        assertTrue(Screens.visibleTexts(list.getWindow().getDecorView()).contains("出错啦~请稍后重试！"));
        // The reload runs after the property is restored, so it fetches the normal first page of
        // ten.
        reloadButton(list).performClick();
        idle();
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        waitFor("the list after reload", () -> rows.getAdapter() != null && rows.isShown());
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void aDealerWithoutPhoneSaysSoInsteadOfDialling() {
        // Dealer 403 is opened directly by its flag extra.
        DealerDetailsAct details = Robolectric.buildActivity(DealerDetailsAct.class,
                new Intent().putExtra("flag", "403")).setup().get();
        waitFor("the dealer", () -> Screens.visibleTexts(details.getWindow().getDecorView()).contains("大兴植保器械站"));
        details.findViewById(R.id.rl_phone).performClick();
        idle();
        assertEquals("暂未提供联系方式", toastText());
        // With no number, a toast is shown and no dial intent is started.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    /** The shown reload button of the error page, or null. */
    private static View reloadButton(DealerListAct list) {
        ArrayList<View> found = new ArrayList<>();
        // The loading view is searched for a view showing the reload text. Null is returned when
        // none exists or it is hidden, so the wait keeps polling.
        list.findViewById(R.id.loading).findViewsWithText(found, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
    }
}
