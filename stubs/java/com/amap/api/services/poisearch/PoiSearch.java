/*
 * Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (AMap search SDK). AMap's cloud
 * search is not available, so the search runs over a small place list kept on the class path as
 * /stubs/amap_pois.json (stubs/data/amap_pois.json in the source tree): the keyword must occur in
 * a place's name or type, a non-empty category in its type, a non-empty city in its city name,
 * and with a bound the place must lie within the bound's radius (great-circle distance). Results
 * are paged (page numbers from 0) and, when the bound asks for it, sorted nearest first. The
 * result is delivered on the main thread; rCode 1000 means success, 1900 that the place list
 * could not be read.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private static final String DATA_RESOURCE = "/stubs/amap_pois.json";
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;
    private static final double EARTH_RADIUS_METRES = 6371000.0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context argument is ignored here, unlike AMap's PoiSearch, which needs it to reach
     * AMap's search service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Searches now and posts the result to the listener on the main thread.
     */
    public void searchPOIAsyn() {
        // The search runs to completion on the calling thread before anything is posted, unlike
        // AMap, whose searchPOIAsyn does the search on a worker thread; only the listener call is
        // moved to the main thread, so a slow resource read blocks the caller.
        PoiResult found;
        int code;
        try {
            found = search(query, bound);
            code = CODE_SUCCESS;
        } catch (IOException | RuntimeException e) {
            found = null;
            code = CODE_UNKNOWN_ERROR;
        }
        final PoiResult result = found;
        final int rCode = code;
        final OnPoiSearchListener target = listener;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.onPoiSearched(result, rCode);
                }
            });
        }
    }

    private static PoiResult search(Query query, SearchBound bound) throws IOException {
        JSONArray places = loadPlaces();
        List<PoiItem> matches = new ArrayList<>();
        Map<String, Integer> elsewhere = new LinkedHashMap<>();
        for (int i = 0; i < places.size(); i++) {
            JSONObject place = places.getJSONObject(i);
            String name = text(place, "name");
            String type = text(place, "type");
            String city = text(place, "city");
            if (!query.getQueryString().isEmpty() && !name.contains(query.getQueryString())
                    && !type.contains(query.getQueryString())) {
                continue;
            }
            if (!query.getCategory().isEmpty() && !type.contains(query.getCategory())) {
                continue;
            }
            Integer seen = elsewhere.get(city);
            elsewhere.put(city, seen == null ? 1 : seen + 1);
            if (!query.getCity().isEmpty() && !city.contains(query.getCity())
                    && !query.getCity().contains(city)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(place.getDoubleValue("lat"), place.getDoubleValue("lng"));
            PoiItem item = new PoiItem(text(place, "id"), point, name, text(place, "address"));
            item.setProvinceName(text(place, "province"));
            item.setCityName(city);
            item.setAdName(text(place, "district"));
            item.setBusinessArea(text(place, "business_area"));
            item.setTel(text(place, "tel"));
            if (bound != null) {
                double metres = distance(bound.getCenter(), point);
                if (metres > bound.getRange()) {
                    continue;
                }
                item.setDistance((int) Math.round(metres));
            }
            matches.add(item);
        }
        if (bound != null && bound.isDistanceSort()) {
            Collections.sort(matches, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.getPageNum() * query.getPageSize();
        for (int i = Math.max(from, 0); i < matches.size() && i < from + query.getPageSize(); i++) {
            page.add(matches.get(i));
        }
        // Cities are suggested only when nothing matched where the search looked.
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (matches.isEmpty()) {
            for (Map.Entry<String, Integer> entry : elsewhere.entrySet()) {
                suggestions.add(new SuggestionCity(entry.getKey(), entry.getValue()));
            }
        }
        return new PoiResult(query, page, suggestions);
    }

    private static JSONArray loadPlaces() throws IOException {
        InputStream in = PoiSearch.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("missing " + DATA_RESOURCE);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return JSON.parseArray(new String(out.toByteArray(), "UTF-8"));
        } finally {
            in.close();
        }
    }

    private static String text(JSONObject place, String key) {
        String value = place.getString(key);
        return value == null ? "" : value;
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * What to look for: a keyword, a category (type) and a city ("" for all), plus the page.
     */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return queryString.equals(other.queryString) && category.equals(other.category)
                    && city.equals(other.city) && pageSize == other.pageSize && pageNum == other.pageNum;
        }

        @Override
        public int hashCode() {
            int h = queryString.hashCode();
            h = 31 * h + category.hashCode();
            h = 31 * h + city.hashCode();
            h = 31 * h + pageSize;
            return 31 * h + pageNum;
        }
    }

    /**
     * A circle to search in: its centre, its radius in metres and whether results come nearest
     * first.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return isDistanceSort;
        }
    }
}
