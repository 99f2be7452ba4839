/*
 * Exercises the gas-station and garage lists opened from home cells of MainActivity, with the
 * position set by locateAt. Each test waits for the first page through the list adapter, then
 * checks the row texts, the dial intent or the no-phone toast, and the route handed to
 * AmapNaviPage. It then calls the activity's load-more callback directly and waits for the list to
 * grow. The two private readers return an empty list until an adapter is set, so waitFor
 * predicates never meet a null adapter.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.NearbyServicesTest.locateAt;
import static com.calridor.subsidy.bj.NearbyServicesTest.row;
import static com.calridor.subsidy.bj.NearbyServicesTest.tapHomeCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.services.core.PoiItem;
import com.app.nongji.gdlibrary.activity.GasStationListAct;
import com.app.nongji.gdlibrary.activity.MaintenanceStationListAct;
import com.app.nongji.gdlibrary.adapter.GasStationListAdapter;
import com.app.nongji.gdlibrary.adapter.MaintenanceStationListAdapter;
import com.app.nongji.gdlibrary.entity.MaintenanceStationResult;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** G3 gas stations and G4 garages near the device's position: list, dial, navigate, more. */
public class StationsTest extends AppTest {

    /**
     * Reads the adapter's backing list rather than laid-out rows, so it also counts items not on
     * screen.
     */
    private static List<PoiItem> stations(GasStationListAct act) {
        RecyclerView list = act.findViewById(R.id.view_recycler);
        return list.getAdapter() == null ? Arrays.<PoiItem>asList() : ((GasStationListAdapter) list.getAdapter()).getmList();
    }

    private static List<MaintenanceStationResult.Garages> garages(MaintenanceStationListAct act) {
        RecyclerView list = act.findViewById(R.id.view_recycler);
        return list.getAdapter() == null ? Arrays.<MaintenanceStationResult.Garages>asList()
                : ((MaintenanceStationListAdapter) list.getAdapter()).getmList();
    }

    @Test
    public void gasStationsWithin5kmDialNavigateAndLoadTheNextPage() {
        locateAt(39.9086, 116.4045);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapHomeCell(main, "附近加油站");
        GasStationListAct act = next(main, GasStationListAct.class);
        // The first page holds exactly 20 stations; waiting on the exact count avoids asserting on
        // a partly filled list.
        waitFor("stations", () -> stations(act).size() == 20);
        assertEquals("定位成功", toastText());
        assertTrue(Screens.visibleTexts(row(act, 0)).containsAll(
                Arrays.asList("中国石化加油站(王府井站)", "北京市北京市东城区王府井")));
        assertEquals("中国石化加油站(东单站)", stations(act).get(1).getTitle());

        // Row 0 has a phone number, so its call button starts ACTION_DIAL with a tel: URI. Row 2
        // has none and only shows a toast.
        row(act, 0).findViewById(R.id.rl_call).performClick();
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55501015", dial.getDataString());
        row(act, 2).findViewById(R.id.rl_call).performClick();
        assertEquals("暂未提供联系方式", toastText());

        // Navigating row 1 hands AmapNaviPage route params whose end is that station; idle lets
        // the posted work finish before they are read.
        row(act, 1).findViewById(R.id.rl_navi).performClick();
        idle();
        AmapNaviParams route = AmapNaviPage.getInstance().getRouteParams();
        assertEquals("中国石化加油站(东单站)", route.getEnd().getName());
        assertEquals(39.9096, route.getEnd().getCoordinate().latitude, 1e-9);
        // The start is checked near 39.91, 116.411 with a 0.001 tolerance, so the 116.4045
        // longitude given to locateAt would not pass.
        assertEquals(39.91, route.getStart().getCoordinate().latitude, 0.001);
        assertEquals(116.411, route.getStart().getCoordinate().longitude, 0.001);

        // The callback is invoked directly instead of by scrolling. The next page adds 3, taking
        // 20 to 23, and indices 20 and 22 are its first and last entries.
        act.onBGARefreshLayoutBeginLoadingMore(act.findViewById(R.id.refresh_layout));
        waitFor("next page", () -> stations(act).size() == 23);
        assertEquals("中国石油加油站(安定门站)", stations(act).get(20).getTitle());
        assertEquals("中国石化加油站(陶然亭站)", stations(act).get(22).getTitle());
    }

    @Test
    public void garagesNearestFirstDialNavigateAndLoadMoreFromTheSearchPosition() {
        locateAt(39.9086, 116.4045);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapHomeCell(main, "附近维修站");
        MaintenanceStationListAct act = next(main, MaintenanceStationListAct.class);
        // Five garages come back, and rows are expected nearest first: 1.78km in row 0 before
        // 3.35km in row 1.
        waitFor("garages", () -> garages(act).size() == 5);
        assertTrue(Screens.visibleTexts(row(act, 0)).containsAll(Arrays.asList("农友农机维修站", "1.78km",
                "成立时间：", "2008年", "约翰迪尔、久保田", "拖拉机、收割机")));
        // 西城机械维修部 has no founding year or brands on record: those rows are hidden.
        View xicheng = row(act, 1);
        // Equality, not containsAll, checks the order and that nothing else is shown, down to the
        // two button labels at the end.
        assertEquals(Arrays.asList("西城机械维修部", "3.35km", "维修类别：", "拖拉机", "导航", "电话"),
                Screens.visibleTexts(xicheng));

        row(act, 0).findViewById(R.id.rl_call).performClick();
        assertEquals("tel:010-66001001", shadowOf(act).getNextStartedActivity().getDataString());
        row(act, 2).findViewById(R.id.rl_call).performClick();
        assertEquals("暂未提供联系方式", toastText());

        row(act, 0).findViewById(R.id.rl_navi).performClick();
        idle();
        AmapNaviParams route = AmapNaviPage.getInstance().getRouteParams();
        // For a garage the route end is named by its address, not by the garage name, and its
        // latitude must match within 1e-9.
        assertEquals("东城区东四北大街100号", route.getEnd().getName());
        assertEquals(39.925, route.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(39.91, route.getStart().getCoordinate().latitude, 0.001);

        // The next page is still counted from the device's position, not from the garage.
        act.onBGARefreshLayoutBeginLoadingMore(act.findViewById(R.id.refresh_layout));
        // The next garage page adds two entries, taking the list from 5 to 7.
        waitFor("next page", () -> garages(act).size() == 7);
        assertEquals("大兴农机维修中心", garages(act).get(5).getName());
        assertEquals("通州农机修理厂", garages(act).get(6).getName());
    }
}
