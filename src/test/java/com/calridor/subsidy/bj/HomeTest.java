/*
 * Robolectric tests tap the cells of MainActivity's home menu and check the screen each one starts
 * and the extras it passes. The menu is an outer RecyclerView of sections, each holding an inner
 * grid. click(section, item) reaches a cell by child index, which relies on the tall-screen
 * qualifier keeping every cell laid out. Location is supplied through the shadow LocationManager.
 * With the permission granted, the service screens receive converted coordinates; without it they
 * receive zeros. Two further tests check the notice WebView and the loan WebView's title and back
 * handling.
 */
package com.calridor.subsidy.bj;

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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.nongji.gdlibrary.activity.GasStationListAct;
import com.app.nongji.gdlibrary.activity.MaintenanceStationListAct;
import com.calridor.subsidy.bj.activity.DealerListAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.calridor.subsidy.bj.activity.NoticeAct;
import com.calridor.subsidy.bj.activity.PublicityListAct;
import com.calridor.subsidy.bj.activity.RequireJobAct;
import com.calridor.subsidy.bj.activity.ServicesJobAct;
import com.calridor.subsidy.bj.activity.SubsidyListAct;
import com.calridor.subsidy.bj.activity.WebViewAct;
import com.prileno.thirdlibrary.activity.AddMachineAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** H1 home menu with the device's position, H2 handling notice, H3 loan / insurance pages. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends AppTest {

    @Test
    public void everyMenuItemOpensItsScreenAndTheServiceScreensGetThePosition() {
        // Permission, provider and last known fix are all set up before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.13);
        here.setLongitude(116.65);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        click(main, 0, 0);
        // The first cell opens a choice dialog instead of an activity.
        assertEquals("请选择补贴申请方式", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_custom_notice_message)).getText().toString());
        // Pressing back on the dialog dismisses it without starting anything.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertEquals("Back on the choice opens nothing", null, shadowOf(main).getNextStartedActivity());
        Intent schedule = open(main, 0, 1);
        assertEquals(MyApplyListAct.class.getName(), schedule.getComponent().getClassName());
        assertEquals("schedule", schedule.getStringExtra("flag"));
        Intent qr = open(main, 0, 2);
        assertEquals(AddMachineAct.class.getName(), qr.getComponent().getClassName());
        assertEquals("2", qr.getStringExtra("qr"));
        Intent publicity = open(main, 0, 3);
        assertEquals(PublicityListAct.class.getName(), publicity.getComponent().getClassName());
        assertEquals("gs", publicity.getStringExtra("flag"));
        assertEquals(SubsidyListAct.class.getName(), open(main, 0, 4).getComponent().getClassName());
        assertEquals(DealerListAct.class.getName(), open(main, 0, 5).getComponent().getClassName());
        assertEquals(NoticeAct.class.getName(), open(main, 0, 6).getComponent().getClassName());

        Intent services = open(main, 1, 0);
        assertEquals(ServicesJobAct.class.getName(), services.getComponent().getClassName());
        // The int flag tells the two job screens apart: 0 here and 1 for the require screen.
        assertEquals(0, services.getIntExtra("flag", -1));
        // GCJ-02 moves a Beijing GPS fix a few hundred metres.
        assertEquals(40.13, services.getDoubleExtra("lat", 0), 0.01);
        assertEquals(116.65, services.getDoubleExtra("lng", 0), 0.01);
        // An exact match with the raw fix would mean no conversion was applied, so inequality is
        // asserted alongside the 0.01 tolerance.
        assertTrue(services.getDoubleExtra("lat", 0) != 40.13);
        Intent require = open(main, 1, 1);
        assertEquals(RequireJobAct.class.getName(), require.getComponent().getClassName());
        assertEquals(1, require.getIntExtra("flag", -1));
        assertEquals(116.65, require.getDoubleExtra("lng", 0), 0.01);
        Intent loan = open(main, 1, 2);
        assertEquals(WebViewAct.class.getName(), loan.getComponent().getClassName());
        // Both the loan and insurance pages start WebViewAct and pass the page address in the flag
        // extra.
        assertEquals("http://m.agri-portal.example/loan", loan.getStringExtra("flag"));
        assertEquals("http://m.agri-portal.example/insurance", open(main, 1, 3).getStringExtra("flag"));
        assertEquals(GasStationListAct.class.getName(), open(main, 1, 4).getComponent().getClassName());
        assertEquals(MaintenanceStationListAct.class.getName(), open(main, 1, 5).getComponent().getClassName());
    }

    @Test
    public void withoutLocationPermissionTheServiceScreensGetZeros() {
        // No permission is granted and no fix is set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent services = open(main, 1, 0);
        // A default of -1 makes 0.0 prove that the extra was actually written as zero, not left
        // absent.
        assertEquals(0.0, services.getDoubleExtra("lat", -1), 0);
        assertEquals(0.0, services.getDoubleExtra("lng", -1), 0);
    }

    @Test
    public void noticeShowsTheServersHandlingNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, 0, 6);
        NoticeAct notice = next(main, NoticeAct.class);
        WebView web = notice.findViewById(R.id.webview);
        // The notice arrives through loadDataWithBaseURL, so the shadow's record of that call is
        // checked instead of a loaded URL.
        waitFor("the notice", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("农机购置补贴办理须知"));
        assertEquals("办理须知", ((TextView) notice.findViewById(R.id.tv_main_title_textview)).getText().toString());
    }

    @Test
    public void loanPageLoadsItsAddressTakesThePageTitleAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, 1, 2);
        WebViewAct page = next(main, WebViewAct.class);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://m.agri-portal.example/loan", shadowOf(web).getLastLoadedUrl());
        // The chrome client's title callback is called directly, as a finished page load would,
        // and the toolbar title follows it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "购机贷款");
        assertEquals("购机贷款", ((TextView) page.findViewById(R.id.tv_main_title_textview)).getText().toString());

        // While the WebView can go back, the back key stays inside the page and the activity keeps
        // running. Once it cannot, the same key finishes the activity.
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** Taps one cell of the home menu. */
    static void click(Activity main, int section, int item) {
        // The outer list R.id.view holds one child per section, and each section's cells sit in
        // its own rc_view.
        RecyclerView sections = main.findViewById(R.id.view);
        RecyclerView cells = sections.getChildAt(section).findViewById(R.id.rc_view);
        View cell = cells.getChildAt(item);
        cell.performClick();
        idle();
    }

    private static Intent open(Activity main, int section, int item) {
        click(main, section, item);
        // getNextStartedActivity removes the intent, so each open returns the activity started by
        // that tap alone.
        return shadowOf(main).getNextStartedActivity();
    }
}
