/*
 * Tests the nearby drivers and farm-work demands reached from Home's grid, after locateAt has set
 * a GPS fix through Robolectric's location shadows. The services test pages through drivers,
 * narrows them by region through AddressSelectAct and AddressListAct and by crop and work type in
 * a popup, then opens a driver and one of its machine photos. The demands test pages through
 * demands, reorders them through the ordering popup, filters them by type while a refresh runs,
 * and opens a demand. tall, row, names and contacts read adapters and bound rows, while pickRegion
 * and the services test pass activity results back by hand.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.AddressListAct;
import com.calridor.subsidy.bj.activity.AddressSelectAct;
import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.activity.RequireDetailAct;
import com.calridor.subsidy.bj.activity.RequireJobAct;
import com.calridor.subsidy.bj.activity.ServicesDetailsAct;
import com.calridor.subsidy.bj.activity.ServicesJobAct;
import com.calridor.subsidy.bj.adapter.NearOperationAdapter;
import com.calridor.subsidy.bj.adapter.RequireJobAdapter;
import com.calridor.subsidy.bj.entity.OperationRequirementsResult;
import com.calridor.subsidy.bj.entity.OperationServiceResult;
import com.cyrivia.mylibrary.entity.FilterBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** G1 (and G2): drivers and farm-work demands near the position Home located. */
public class NearbyServicesTest extends AppTest {

    /** Sets the device's GPS fix (WGS-84, near Tian'anmen) as the host would, with permission. */
    static void locateAt(double lat, double lng) {
        // The location permissions are granted before the fix is set, so the app is allowed to
        // read it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled, and this fix becomes its last known location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamping the fix with the current time makes it a fresh fix.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Taps the Home grid cell that shows this label. */
    static void tapHomeCell(Activity main, String label) {
        // The screen is laid out tall so the grid cell is bound, and the text view found by its
        // label is the starting point.
        View view = find(tall(main.getWindow().getDecorView()), label);
        // The label itself has no click listener, so the loop walks up to the first ancestor that
        // has one, which is the grid cell.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Lays a screen out on a tall window, so that every row of its lists is bound. */
    static View tall(View root) {
        // An exact 480 by 8000 size gives the lists room to bind every row these tests read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 8000);
        return root;
    }

    static View row(Activity activity, int position) {
        // The view holder exists only because tall has just bound that row.
        RecyclerView list = tall(activity.getWindow().getDecorView()).findViewById(R.id.view_recycler);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(ServicesJobAct act) {
        RecyclerView list = act.findViewById(R.id.view_recycler);
        List<String> names = new ArrayList<>();
        // An empty list is returned until the adapter is set, so waitFor can keep polling.
        if (list.getAdapter() != null) {
            for (OperationServiceResult.OperationServiceBean bean : ((NearOperationAdapter) list.getAdapter()).getmList()) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    private static List<String> contacts(RequireJobAct act) {
        RecyclerView list = act.findViewById(R.id.view_recycler);
        List<String> names = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (OperationRequirementsResult.OperationRequirementBean bean : ((RequireJobAdapter) list.getAdapter()).getmList()) {
                names.add(bean.getContact());
            }
        }
        return names;
    }

    private static PopupWindow shownPopup() {
        // The wait lasts until the application's latest popup window is showing, and that popup is
        // then returned.
        waitFor("popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String item(ListView list, int position) {
        // Each row of the popup lists is a FilterBean, and its name is the shown label.
        return ((FilterBean) list.getAdapter().getItem(position)).getName();
    }

    /** Picks the row with this name in the AddressListAct that from has just opened. */
    private static void pickRegion(AddressSelectAct from, int tapId, String name) {
        idle(); // ButterKnife's click debounce lets the next click through once the looper has run
        from.findViewById(tapId).performClick();
        // The request intent is kept, so the result can be delivered back against it.
        Intent asked = shadowOf(from).peekNextStartedActivityForResult().intent;
        AddressListAct list = next(from, AddressListAct.class);
        waitFor("regions", () -> find(list.getWindow().getDecorView(), name) != null);
        View view = find(list.getWindow().getDecorView(), name);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A tap on a region finishes AddressListAct, and its result code and intent are handed to
        // from by hand.
        assertTrue(list.isFinishing());
        shadowOf(from).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void servicesListNearestFirstFilteredByRegionAndTypeThenDriverDetailAndPhoto() {
        // Distances such as the first row's 0.7km are measured from this fix.
        locateAt(39.9086, 116.4045);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapHomeCell(main, "作业服务");
        ServicesJobAct services = next(main, ServicesJobAct.class);
        // The first page holds ten drivers, nearest first.
        waitFor("drivers", () -> names(services).size() == 10);
        assertEquals("王建国", names(services).get(0));
        assertTrue(Screens.visibleTexts(row(services, 0)).containsAll(
                Arrays.asList("王建国", "0.7km", "小麦", "机耕、收割", "东城农机合作社")));
        // Load-more is called directly and adds a second page, taking the count to 12.
        services.onBGARefreshLayoutBeginLoadingMore(services.findViewById(R.id.refresh_layout));
        waitFor("next page", () -> names(services).size() == 12);

        // Region: the sure button refuses before a county is chosen.
        services.findViewById(R.id.rl_pm).performClick();
        AddressSelectAct select = next(services, AddressSelectAct.class);
        // Pressing sure before a county is chosen only shows a toast.
        select.findViewById(R.id.btn_sure).performClick();
        assertEquals("请至少选择到县", toastText());
        // Province, city and county are chosen in that order, each through its own list screen.
        pickRegion(select, R.id.tv_province, "北京市");
        pickRegion(select, R.id.rl_city, "北京市");
        pickRegion(select, R.id.rl_county, "朝阳区");
        idle();
        select.findViewById(R.id.btn_sure).performClick();
        assertTrue(select.isFinishing());
        // The select screen's result is passed to services by hand, with a fresh intent for
        // AddressSelectAct as the request.
        shadowOf(services).receiveResult(new Intent(services, AddressSelectAct.class),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The region filter leaves two drivers, and tv_pm shows province, city and county joined.
        waitFor("drivers in 朝阳区", () -> names(services).size() == 2);
        assertEquals("北京市北京市朝阳区", ((TextView) services.findViewById(R.id.tv_pm)).getText().toString());
        assertEquals(Arrays.asList("李秀英", "周国华"), names(services));

        // Type: 小麦 → 机耕 in the two-level popup.
        idle();
        services.findViewById(R.id.rl_location).performClick();
        waitFor("operation types", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView crops = popup.getContentView().findViewById(R.id.list_left);
        // The left list holds crops and starts with 全部; picking item 1 fills the right list with
        // that crop's work types.
        assertEquals("全部", ((com.cyrivia.mylibrary.entity.FilterBean) crops.getAdapter().getItem(0)).getName());
        crops.performItemClick(null, 1, 1);
        ListView types = popup.getContentView().findViewById(R.id.list_right);
        assertEquals("机耕", ((com.cyrivia.mylibrary.entity.FilterBean) types.getAdapter().getItem(0)).getName());
        types.performItemClick(null, 0, 0);
        // Choosing a work type closes the popup and reloads the list, leaving a single driver.
        assertFalse(popup.isShowing());
        waitFor("机耕 drivers", () -> names(services).size() == 1);
        assertEquals("周国华", names(services).get(0));
        assertEquals("机耕", ((TextView) services.findViewById(R.id.tv_location)).getText().toString());

        row(services, 0).performClick();
        ServicesDetailsAct detail = next(services, ServicesDetailsAct.class);
        waitFor("driver detail", () -> Screens.visibleTexts(detail.getWindow().getDecorView()).contains("周国华"));
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // The detail shows phone, gender, birth year, years worked, each crop with its work, the
        // region, and a machine with its count.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("13800001009", "男", "1980年出生",
                "从业12年", "小麦：机耕", "玉米：收获", "北京市北京市朝阳区", "玉米收获机(1台)")));
        RecyclerView machines = detail.findViewById(R.id.njMessageListView);
        // In the first machine's photo grid, tapping item 1 opens BigPhotoAct at "2/2", the second
        // of two photos.
        GridView photos = machines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridView);
        photos.performItemClick(null, 1, 1);
        BigPhotoAct photo = next(detail, BigPhotoAct.class);
        assertEquals("2/2", ((TextView) photo.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void demandsByOrderingAndTypeThenDemandDetail() {
        locateAt(39.9086, 116.4045);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapHomeCell(main, "作业需求");
        RequireJobAct demands = next(main, RequireJobAct.class);
        waitFor("demands", () -> contacts(demands).size() == 6);
        // All six demands arrive on the first page in the default order.
        assertEquals(Arrays.asList("刘大山", "马玉芬", "高立新", "韩春生", "许桂芳", "曹永利"), contacts(demands));
        assertTrue(Screens.visibleTexts(row(demands, 0)).containsAll(Arrays.asList("刘大山", "1.2km", "东城区东四北大街附近麦田")));
        // The six fit on page 1: asking for more finds no further page.
        demands.onBGARefreshLayoutBeginLoadingMore(demands.findViewById(R.id.refresh_layout));
        waitFor("empty page 2", () -> "暂无数据".equals(toastText()));
        // After the empty second page, the list still holds the same six demands.
        assertEquals(6, contacts(demands).size());

        idle();
        demands.findViewById(R.id.rl_pm).performClick();
        // shownPopup waits for the ordering popup, whose four orderings appear in this order.
        PopupWindow orderings = shownPopup();
        ListView orders = orderings.getContentView().findViewById(R.id.list_left);
        assertEquals(Arrays.asList("智能排序", "距离最近", "最新发布", "评价最好"),
                Arrays.asList(item(orders, 0), item(orders, 1), item(orders, 2), item(orders, 3)));
        // Item 1 sorts nearest first; the wait is on row 1 because row 0 stays the same under this
        // ordering.
        orders.performItemClick(null, 1, 1);
        waitFor("nearest first", () -> contacts(demands).get(1).equals("许桂芳"));
        assertEquals(Arrays.asList("刘大山", "许桂芳", "高立新", "韩春生", "马玉芬", "曹永利"), contacts(demands));
        assertEquals("距离最近", ((TextView) demands.findViewById(R.id.tv_pm)).getText().toString());
        idle();
        demands.findViewById(R.id.rl_pm).performClick();
        // The same ListView from the first popup is tapped again, and item 3 sorts by best rating.
        orders.performItemClick(null, 3, 3);
        waitFor("best rated first", () -> contacts(demands).get(0).equals("马玉芬"));
        assertEquals(Arrays.asList("马玉芬", "韩春生", "许桂芳", "刘大山", "曹永利", "高立新"), contacts(demands));

        idle();
        demands.findViewById(R.id.rl_location).performClick();
        // A refresh while the types load: each reply is taken for its own request.
        demands.onBGARefreshLayoutBeginRefreshing(demands.findViewById(R.id.refresh_layout));
        // The type popup is read after the refresh has started, so the filtered reply must not be
        // replaced by the refresh's reply.
        PopupWindow types = shownPopup();
        ListView crops = types.getContentView().findViewById(R.id.list_left);
        crops.performItemClick(null, 1, 1);
        ListView operations = types.getContentView().findViewById(R.id.list_right);
        // Harvest is the third work type of the crop at position 1, and it leaves one demand.
        assertEquals("收割", item(operations, 2));
        operations.performItemClick(null, 2, 2);
        waitFor("wheat harvest demands", () -> contacts(demands).size() == 1);
        assertEquals("刘大山", contacts(demands).get(0));

        row(demands, 0).performClick();
        RequireDetailAct detail = next(demands, RequireDetailAct.class);
        waitFor("demand detail", () -> Screens.visibleTexts(detail.getWindow().getDecorView()).contains("刘大山"));
        // The demand detail shows phone, price per mu, crop, work, area, terrain, dates, place and
        // the note.
        assertTrue(Screens.visibleTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("13900003001",
                "120元/亩", "小麦", "收割", "50", "平地", "6月10日-6月15日", "东城区东四北大街附近麦田", "需自带收割机")));
    }

    @Test
    public void driverDetailLeavesOutYearsAndGenderNotOnRecord() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("id", "d1011");
        // The detail is started directly with the driver id, without going through the list.
        ServicesDetailsAct detail = Robolectric.buildActivity(ServicesDetailsAct.class,
                new Intent().putExtras(extras)).setup().get();
        waitFor("driver detail", () -> Screens.visibleTexts(detail.getWindow().getDecorView()).contains("郑秀兰"));
        // This driver has no years worked or gender on record, so both fields are empty, while the
        // birth year still shows.
        assertEquals("", ((TextView) detail.findViewById(R.id.jobText)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.sexText)).getText().toString());
        assertEquals("1995年出生", ((TextView) detail.findViewById(R.id.birthdayText)).getText().toString());
    }
}
