/*
 * Part of the backend stand-in (see BackendServer): the IoT service's machine tracks,
 * monitor/lifeTrack, monitor/countOneRunTimeAndMile and monitor/njPlayback (iot-app and
 * device-service hosts, told apart only by path). The IoT service answers status "1" with data,
 * or another status with errMsg, which RequestData shows as a toast. Each terminal's GPS fixes
 * (time, WGS-84 lat/lng) and its implement's working width come from iot_tracks.json. A day's
 * work is worked out from that day's fixes: hours from the first to the last fix, kilometres
 * along the fixes, and mu as the distance times the working width.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Iot {

    private static final double EARTH_RADIUS_KM = 6371.0;
    private static final double SQUARE_METRES_PER_MU = 10000.0 / 15;

    private final Store store;

    Iot(BackendServer server) {
        store = server.store;
        store.load("iot_terminal", "iot_tracks");
        server.on("/monitor/lifeTrack", this::lifeTrack);
        server.on("/monitor/countOneRunTimeAndMile", this::days);
        server.on("/monitor/njPlayback", this::playback);
    }

    /** LifeTrackAct: imei; answers LifeTrackResult data = every fix of the terminal, oldest first. */
    private Object lifeTrack(Request r) {
        JSONObject terminal = store.find("iot_terminal", "imei", r.param("imei"));
        if (terminal == null) {
            return unknown();
        }
        JSONArray data = new JSONArray();
        for (Object item : terminal.getJSONArray("points")) {
            JSONArray fix = (JSONArray) item;
            JSONObject point = new JSONObject(true);
            point.put("lat", fix.getString(1));
            point.put("lng", fix.getString(2));
            data.add(point);
        }
        return ok(data);
    }

    /**
     * TrackListAct: imei, start (page from 1), length; answers TrackListResult data = the days the
     * terminal worked, newest first, with dates, totalTime (h), totalMileage (km), totalArea (mu).
     */
    private Object days(Request r) throws ParseException {
        JSONObject terminal = store.find("iot_terminal", "imei", r.param("imei"));
        if (terminal == null) {
            return unknown();
        }
        List<String> dates = new ArrayList<String>(byDay(terminal).keySet());
        Collections.reverse(dates);
        int page = Math.max(parse(r.param("start"), 1), 1);
        int length = Math.max(parse(r.param("length"), 10), 1);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * length; i < dates.size() && i < page * length; i++) {
            List<JSONArray> fixes = byDay(terminal).get(dates.get(i));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            double hours = (format.parse(fixes.get(fixes.size() - 1).getString(0)).getTime()
                    - format.parse(fixes.get(0).getString(0)).getTime()) / 3600000.0;
            double km = 0;
            for (int j = 1; j < fixes.size(); j++) {
                km += distance(fixes.get(j - 1), fixes.get(j));
            }
            double mu = km * 1000 * terminal.getDoubleValue("width_m") / SQUARE_METRES_PER_MU;
            JSONObject day = new JSONObject(true);
            day.put("dates", dates.get(i));
            day.put("totalTime", String.format(Locale.US, "%.1f", hours));
            day.put("totalMileage", String.format(Locale.US, "%.2f", km));
            day.put("totalArea", String.format(Locale.US, "%.1f", mu));
            data.add(day);
        }
        return ok(data);
    }

    /**
     * PlayBackAct: imei, startTime, endTime (yyyy-MM-dd, both days included); answers
     * MonitorListResult data = the fixes of those days, oldest first.
     */
    private Object playback(Request r) {
        JSONObject terminal = store.find("iot_terminal", "imei", r.param("imei"));
        if (terminal == null) {
            return unknown();
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, List<JSONArray>> day : byDay(terminal).entrySet()) {
            if (day.getKey().compareTo(r.param("startTime")) < 0 || day.getKey().compareTo(r.param("endTime")) > 0) {
                continue;
            }
            for (JSONArray fix : day.getValue()) {
                JSONObject bean = new JSONObject(true);
                bean.put("imei", terminal.getString("imei"));
                bean.put("statTime", fix.getString(0));
                bean.put("lat", fix.getString(1));
                bean.put("lng", fix.getString(2));
                data.add(bean);
            }
        }
        return ok(data);
    }

    /** The terminal's fixes grouped by day (yyyy-MM-dd), days in time order. */
    private static Map<String, List<JSONArray>> byDay(JSONObject terminal) {
        Map<String, List<JSONArray>> days = new LinkedHashMap<String, List<JSONArray>>();
        for (Object item : terminal.getJSONArray("points")) {
            JSONArray fix = (JSONArray) item;
            String day = fix.getString(0).substring(0, 10);
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<JSONArray>());
            }
            days.get(day).add(fix);
        }
        return days;
    }

    private static JSONObject ok(JSONArray data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("data", data);
        return reply;
    }

    private static JSONObject unknown() {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "0");
        reply.put("errMsg", "没有该终端的轨迹");
        return reply;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Great-circle (haversine) distance in km between two fixes [time, lat, lng]. */
    private static double distance(JSONArray a, JSONArray b) {
        double lat1 = Math.toRadians(a.getDoubleValue(1));
        double lat2 = Math.toRadians(b.getDoubleValue(1));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getDoubleValue(2) - a.getDoubleValue(2));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
