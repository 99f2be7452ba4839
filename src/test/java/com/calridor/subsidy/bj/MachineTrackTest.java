/*
 * Drives an auditor from the audit home through a QR scan to a machine's detail map, then into
 * that machine's lifetime track, its list of working days and one day's playback, checking what
 * each map and screen shows. openLifeTrack builds that chain of screens and map taps, handing each
 * activity on to reach the next, so the main test starts on the lifetime track screen. Expected
 * marker, polyline and camera positions are computed by passing raw fixes through
 * CoordConverTools, so they are compared in the map's coordinates rather than raw GPS. A second
 * test starts the track and playback screens directly, with devices or days whose fixes are too
 * few to draw.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.NearbyServicesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.app.nongji.gdlibrary.activity.LifeTrackAct;
import com.app.nongji.gdlibrary.activity.PlayBackAct;
import com.app.nongji.gdlibrary.activity.TrackListAct;
import com.app.nongji.gdlibrary.map.CoordConverTools;
import com.calridor.subsidy.bj.activity.AuditMachineDetailAct;
import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.AuditScanAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** G5: a machine's lifetime track, its days, and one day played back. */
public class MachineTrackTest extends AppTest {

    /** Opens LifeTrackAct from the window of the scanned application's first machine on the audit map. */
    private static LifeTrackAct openLifeTrack() {
        // The auditor's home leads, through its QR button, to the scanner, where a code is decoded
        // as if the camera had read it.
        AuditMainAct main = AuditorTest.auditorHome();
        AuditorTest.click(main, R.id.btn_container_qr);
        AuditScanAct scan = next(main, AuditScanAct.class);
        AuditorTest.decode(scan, "NJQR-110113-A0011");
        // Decoding starts the detail screen asynchronously, so the started activity must be seen
        // before next can take it.
        waitFor("the detail to open", () -> shadowOf(scan).peekNextStartedActivity() != null);
        AuditMachineDetailAct detail = next(scan, AuditMachineDetailAct.class);
        AMap machines = map(detail);
        // Two markers means both machines of the scanned application are on the map; the first
        // one's info window is opened by calling the click listener directly.
        waitFor("the machines' markers", () -> machines.getMapScreenMarkers().size() == 2);
        machines.getOnMarkerClickListener().onMarkerClick(machines.getMapScreenMarkers().get(0));
        // idle lets the marker tap build its info window before the row inside it is looked up.
        idle();
        // The info window's row lives inside the map view, so it is found through R.id.map rather
        // than from the activity root.
        detail.findViewById(R.id.map).findViewById(R.id.linear).performClick();
        return next(detail, LifeTrackAct.class);
    }

    /**
     * Every activity passed here must hold a MapView with id map, or the cast fails.
     */
    private static AMap map(android.app.Activity act) {
        return ((MapView) act.findViewById(R.id.map)).getMap();
    }

    @Test
    public void lifeTrackToDaysToPlayback() {
        LifeTrackAct life = openLifeTrack();
        AMap lifeMap = map(life);
        // 72 markers and one polyline are the whole lifetime track, one marker per fix.
        waitFor("track drawn", () -> lifeMap.getMapScreenMarkers().size() == 72 && lifeMap.getPolylines().size() == 1);
        // The totals of hours, distance and area must appear somewhere on screen as exactly these
        // formatted strings.
        assertTrue(Screens.visibleTexts(life.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("4.0小时", "8.1公里", "10.4亩")));
        // GPS fixes are shown in the map's coordinates.
        LatLng first = CoordConverTools.getInstance().conver(new LatLng(40.190, 116.690), life);
        Marker marker0 = lifeMap.getMapScreenMarkers().get(0);
        assertEquals(first.latitude, marker0.getPosition().latitude, 1e-9);
        assertEquals(first.longitude, marker0.getPosition().longitude, 1e-9);
        // The converted longitude lies more than 0.004 east of the raw fix, so a marker drawn at
        // raw GPS coordinates would fail here.
        assertTrue(first.longitude - 116.690 > 0.004);
        Polyline line = lifeMap.getPolylines().get(0);
        // The polyline has one point per marker, and its last point, index 71, matches the last
        // marker, so line and markers run in the same order.
        assertEquals(72, line.getPoints().size());
        assertEquals(lifeMap.getMapScreenMarkers().get(71).getPosition().latitude, line.getPoints().get(71).latitude, 1e-9);
        // The camera target should sit 0.004 east of the raw first fix plus the conversion offset,
        // within 0.0005; for example, an offset of 0.006 puts the target longitude near 116.700.
        waitFor("camera fitted", () -> Math.abs(lifeMap.getCameraPosition().target.longitude - 116.694 - (first.longitude - 116.690)) < 0.0005);

        // A marker shows its window, whose row opens the same machine's track; tapped again it hides it.
        Marker marker3 = lifeMap.getMapScreenMarkers().get(3);
        // Tapping marker 3 makes it the marker whose info window is shown.
        lifeMap.getOnMarkerClickListener().onMarkerClick(marker3);
        assertSame(marker3, lifeMap.getInfoWindowMarker());
        life.findViewById(R.id.map).findViewById(R.id.linear).performClick();
        // The window's row opens another LifeTrackAct for the same device, which is passed as the
        // imei extra.
        assertEquals("861234567890002", next(life, LifeTrackAct.class).getIntent().getStringExtra("imei"));
        // A second tap on the same marker closes its window, so no marker holds an info window.
        lifeMap.getOnMarkerClickListener().onMarkerClick(marker3);
        assertNull(lifeMap.getInfoWindowMarker());

        // life_next opens the list of days, whose first page holds ten rows.
        life.findViewById(R.id.life_next).performClick();
        TrackListAct days = next(life, TrackListAct.class);
        RecyclerView list = days.findViewById(R.id.view_recycler);
        waitFor("days", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        List<String> newest = Screens.visibleTexts(row(days, 0));
        assertTrue(newest.toString(), newest.contains("2026-05-12"));
        // Load-more is called directly on the activity, in its role as the refresh layout's
        // delegate, and adds two older days, taking the count from 10 to 12.
        days.onBGARefreshLayoutBeginLoadingMore(days.findViewById(R.id.refresh_layout));
        waitFor("older days", () -> list.getAdapter().getItemCount() == 12);
        // Row 11, the last after loading more, is the oldest day.
        assertTrue(Screens.visibleTexts(row(days, 11)).contains("2026-05-01"));

        // Row 9 is the day whose playback has six fixes and starts at the converted start point.
        row(days, 9).performClick();
        PlayBackAct play = next(days, PlayBackAct.class);
        AMap playMap = map(play);
        waitFor("day played", () -> playMap.getPolylines().size() == 1);
        assertEquals(6, playMap.getPolylines().get(0).getPoints().size());
        LatLng start = CoordConverTools.getInstance().conver(new LatLng(40.194, 116.696), play);
        assertEquals(start.latitude, playMap.getPolylines().get(0).getPoints().get(0).latitude, 1e-9);

        SeekBar seek = play.findViewById(R.id.seek_bar);
        TextView speed = play.findViewById(R.id.tv_double);
        // One fast tap from the starting speed shows x1.5, and two slow taps then show x0.5, a
        // step of 0.5 per tap; a third slow tap brings the toast saying slowing is done.
        play.findViewById(R.id.iv_fast).performClick();
        assertEquals("x1.5", speed.getText().toString());
        play.findViewById(R.id.iv_slow).performClick();
        play.findViewById(R.id.iv_slow).performClick();
        assertEquals("x0.5", speed.getText().toString());
        play.findViewById(R.id.iv_slow).performClick();
        assertEquals("减速已完成", toastText());

        // Pause holds the marker; the seek bar moves it; playing on reaches the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.findViewById(R.id.iv_play).performClick();
        int held = seek.getProgress();
        // Five more seconds with the same progress confirm the pause, and progress below 5 shows
        // playback had not reached the last point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(held, seek.getProgress());
        assertTrue(held < 5);
        // The moving car is taken to be the most recently added marker.
        Marker car = playMap.getMapScreenMarkers().get(playMap.getMapScreenMarkers().size() - 1);
        // Touch start and stop are called by hand around setProgress, as a drag would call them,
        // and progress 4 puts the car on polyline point 4.
        play.onStartTrackingTouch(seek);
        seek.setProgress(4);
        assertEquals(playMap.getPolylines().get(0).getPoints().get(4).latitude, car.getPosition().latitude, 1e-9);
        play.onStopTrackingTouch(seek);
        // Once the touch ends, playback goes on, and 30 seconds carry it to progress 5, the sixth
        // and last point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(5, seek.getProgress());
        assertEquals(playMap.getPolylines().get(0).getPoints().get(5).latitude, car.getPosition().latitude, 1e-9);
    }

    @Test
    public void tracksWithoutEnoughFixesShowNoData() {
        // This device's lifetime track cannot be drawn, so opening it only shows the no-data toast
        // and adds no markers.
        Bundle track = new Bundle();
        track.putString("imei", "861234567890003");
        LifeTrackAct life = Robolectric.buildActivity(LifeTrackAct.class, new Intent().putExtras(track)).setup().get();
        waitFor("empty track", () -> "暂无数据".equals(toastText()));
        assertTrue(map(life).getMapScreenMarkers().isEmpty());

        // On this day the device has only one fix, so playback makes the play button unclickable,
        // toasts no data and draws no polyline.
        Bundle extras = new Bundle();
        extras.putString("imei", "861234567890001");
        extras.putString("dayTime", "2026-05-04");
        PlayBackAct play = Robolectric.buildActivity(PlayBackAct.class, new Intent().putExtras(extras)).setup().get();
        waitFor("one fix only", () -> !play.findViewById(R.id.iv_play).isClickable());
        assertEquals("暂无数据", toastText());
        assertTrue(map(play).getPolylines().isEmpty());
    }
}
