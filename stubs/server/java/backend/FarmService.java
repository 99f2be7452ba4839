/*
 * Part of the backend stand-in (see BackendServer): the farm-service API (service-portal,
 * agri-app, service and farm-service hosts, told apart only by path): drivers offering operation
 * services near a position (service/nearby_driver.do, dudriver/detail.do), the crops with their
 * operation types (dusystem/operation_type.do), growers' farm-work demands near a position
 * (service/nearby_operation.do, duoperation/detail.do) and repair garages near a position
 * (service/nearby_garage.do). Drivers come from farm_drivers.json (position, the operation ids
 * they offer, the regions they serve by province/city/county code, their machines), crops from
 * farm_crops.json, demands from farm_demands.json (position, the operation id asked for, when
 * published, the grower's rating) and garages from farm_garages.json, all positions in the map's
 * coordinates.
 * Lists are sorted nearest first and paged (page from 1, limit rows); picture paths of the seed
 * are handed out under this server's url().
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class FarmService {

    private static final double EARTH_RADIUS_KM = 6371.0;

    private final BackendServer server;
    private final Store store;
    private final JSONArray crops = (JSONArray) Store.seed("farm_crops");

    FarmService(BackendServer server) {
        this.server = server;
        store = server.store;
        store.load("driver", "farm_drivers");
        store.load("demand", "farm_demands");
        store.load("garage", "farm_garages");
        server.on("/dusystem/operation_type.do", this::operationTypes);
        server.on("/service/nearby_driver.do", this::nearbyDrivers);
        server.on("/dudriver/detail.do", this::driverDetail);
        server.on("/service/nearby_operation.do", this::nearbyDemands);
        server.on("/duoperation/detail.do", this::demandDetail);
        server.on("/service/nearby_garage.do", this::nearbyGarages);
    }

    /** ServicesJobAct / RequireJobAct: answers CropTypeResult crops = [{id, name, operations}]. */
    private Object operationTypes(Request r) {
        JSONObject reply = Reply.ok();
        reply.put("crops", crops);
        return reply;
    }

    /**
     * ServicesJobAct: lat, lng, page, limit, type_id ("0" for all) and optionally region_id2/3/4
     * (province, city, county code); answers OperationServiceResult drivers, nearest first.
     */
    private Object nearbyDrivers(Request r) {
        final double lat = number(r.param("lat"));
        final double lng = number(r.param("lng"));
        String typeId = r.param("type_id");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject driver : store.table("driver")) {
            boolean anyType = typeId.isEmpty() || "0".equals(typeId) || "null".equals(typeId);
            if ((anyType || driver.getJSONArray("operations").contains(typeId)) && serves(driver, r)) {
                found.add(driver);
            }
        }
        sortByDistance(found, lat, lng);
        JSONArray drivers = new JSONArray();
        for (JSONObject driver : page(found, r)) {
            JSONObject row = new JSONObject(true);
            row.put("user_key", driver.getString("user_key"));
            row.put("name", driver.getString("name"));
            row.put("avatar", server.url() + driver.getString("avatar"));
            row.put("distance", String.format(Locale.US, "%.1fkm", distance(driver, lat, lng)));
            List<String> cropNames = new ArrayList<String>();
            List<String> typeNames = new ArrayList<String>();
            for (JSONObject crop : offered(driver)) {
                cropNames.add(crop.getString("name"));
                for (Object type : crop.getJSONArray("operations")) {
                    typeNames.add(((JSONObject) type).getString("name"));
                }
            }
            row.put("crop", join(cropNames));
            row.put("operation_type", join(typeNames));
            row.put("cooperative", driver.getString("cooperative"));
            row.put("driver_certified_status", driver.getIntValue("driver_certified_status"));
            drivers.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("drivers", drivers);
        return reply;
    }

    /** ServicesDetailsAct: driver_user_key; answers OpeServiceDetailsResult driver. */
    private Object driverDetail(Request r) {
        JSONObject driver = store.find("driver", "user_key", r.param("driver_user_key"));
        if (driver == null) {
            return Reply.fail(400001, "没有找到该机手");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("avatar", server.url() + driver.getString("avatar"));
        for (String field : new String[]{"name", "birthday", "phone", "gender", "working_years"}) {
            if (driver.containsKey(field)) {
                bean.put(field, driver.get(field));
            }
        }
        JSONArray types = new JSONArray();
        for (JSONObject crop : offered(driver)) {
            JSONObject type = new JSONObject(true);
            type.put("crop_name", crop.getString("name"));
            List<String> names = new ArrayList<String>();
            for (Object operation : crop.getJSONArray("operations")) {
                names.add(((JSONObject) operation).getString("name"));
            }
            type.put("operation_type", names);
            types.add(type);
        }
        bean.put("operation_types", types);
        List<String> regions = new ArrayList<String>();
        for (Object region : driver.getJSONArray("regions")) {
            regions.add(((JSONObject) region).getString("name"));
        }
        bean.put("operation_regions", regions);
        JSONArray machines = new JSONArray();
        for (Object item : driver.getJSONArray("machineries")) {
            JSONObject machine = (JSONObject) item;
            JSONObject row = new JSONObject(true);
            row.put("name", machine.getString("name"));
            row.put("number", machine.getIntValue("number"));
            List<String> photos = new ArrayList<String>();
            for (Object photo : machine.getJSONArray("photos")) {
                photos.add(server.url() + photo);
            }
            row.put("photos", photos);
            machines.add(row);
        }
        bean.put("machineries", machines);
        JSONObject reply = Reply.ok();
        reply.put("driver", bean);
        return reply;
    }

    /**
     * RequireJobAct: lat, lng, page, limit, type_id ("0" for all) and ordering: 10 (智能排序) the
     * order the server keeps, 20 nearest first, 30 newest first, 40 best-rated grower first;
     * answers OperationRequirementsResult operations.
     */
    private Object nearbyDemands(Request r) {
        final double lat = number(r.param("lat"));
        final double lng = number(r.param("lng"));
        String typeId = r.param("type_id");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject demand : store.table("demand")) {
            if (typeId.isEmpty() || "0".equals(typeId) || "null".equals(typeId)
                    || typeId.equals(demand.getString("type_id"))) {
                found.add(demand);
            }
        }
        String ordering = r.param("ordering");
        if ("20".equals(ordering)) {
            sortByDistance(found, lat, lng);
        } else if ("30".equals(ordering) || "40".equals(ordering)) {
            final String field = "30".equals(ordering) ? "published" : "rating";
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return b.getString(field).compareTo(a.getString(field));
                }
            });
        }
        JSONArray operations = new JSONArray();
        for (JSONObject demand : page(found, r)) {
            JSONObject row = new JSONObject(true);
            for (String field : new String[]{"id", "expire_date", "address", "grower_certified_status", "contact"}) {
                row.put(field, demand.get(field));
            }
            row.put("avatar", server.url() + demand.getString("avatar"));
            row.put("distance", String.format(Locale.US, "%.1fkm", distance(demand, lat, lng)));
            row.put("timemsg", demand.getString("published"));
            row.put("description", operationName(demand.getString("type_id")));
            operations.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("operations", operations);
        return reply;
    }

    /** RequireDetailAct: operation_id; answers OperRequireDetailsResult operation. */
    private Object demandDetail(Request r) {
        JSONObject demand = store.find("demand", "id", r.param("operation_id"));
        if (demand == null) {
            return Reply.fail(400002, "该作业需求不存在");
        }
        JSONObject bean = new JSONObject(true);
        for (String field : new String[]{"id", "contact", "phone", "expected_price", "plots_type", "plots_number",
                "area", "date_range", "expire_date", "address", "notes", "grower_certified_status"}) {
            bean.put(field, demand.get(field));
        }
        bean.put("avatar", server.url() + demand.getString("avatar"));
        for (int i = 0; i < crops.size(); i++) {
            for (Object operation : crops.getJSONObject(i).getJSONArray("operations")) {
                if (demand.getString("type_id").equals(((JSONObject) operation).getString("id"))) {
                    bean.put("crop_name", crops.getJSONObject(i).getString("name"));
                    bean.put("type_name", ((JSONObject) operation).getString("name"));
                }
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("operation", bean);
        return reply;
    }

    /** The crop and operation names of an operation id, e.g. "小麦 收割". */
    private String operationName(String typeId) {
        for (int i = 0; i < crops.size(); i++) {
            for (Object operation : crops.getJSONObject(i).getJSONArray("operations")) {
                if (typeId.equals(((JSONObject) operation).getString("id"))) {
                    return crops.getJSONObject(i).getString("name") + " " + ((JSONObject) operation).getString("name");
                }
            }
        }
        return "";
    }

    /**
     * MaintenanceStationListAct: lat, lng, page, limit; answers MaintenanceStationResult garages,
     * nearest first, each with its distance in km (the list adds the unit).
     */
    private Object nearbyGarages(Request r) {
        double lat = number(r.param("lat"));
        double lng = number(r.param("lng"));
        List<JSONObject> found = new ArrayList<JSONObject>(store.table("garage"));
        sortByDistance(found, lat, lng);
        JSONArray garages = new JSONArray();
        for (JSONObject garage : page(found, r)) {
            JSONObject row = new JSONObject(true);
            row.putAll(garage);
            row.put("distance", String.format(Locale.US, "%.2f", distance(garage, lat, lng)));
            garages.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("garages", garages);
        return reply;
    }

    /** Whether the driver serves a region within the asked province, city and county (each optional). */
    private static boolean serves(JSONObject driver, Request r) {
        for (Object item : driver.getJSONArray("regions")) {
            JSONObject region = (JSONObject) item;
            if (matches(r, "region_id2", region.getString("province"))
                    && matches(r, "region_id3", region.getString("city"))
                    && matches(r, "region_id4", region.getString("county"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(Request r, String param, String code) {
        return r.param(param).isEmpty() || r.param(param).equals(code);
    }

    /** The crops the driver offers, each with only the operations the driver offers on it. */
    private List<JSONObject> offered(JSONObject driver) {
        JSONArray ids = driver.getJSONArray("operations");
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (int i = 0; i < crops.size(); i++) {
            JSONObject crop = crops.getJSONObject(i);
            JSONArray operations = new JSONArray();
            for (Object item : crop.getJSONArray("operations")) {
                if (ids.contains(((JSONObject) item).getString("id"))) {
                    operations.add(item);
                }
            }
            if (!operations.isEmpty()) {
                JSONObject copy = new JSONObject(true);
                copy.put("name", crop.getString("name"));
                copy.put("operations", operations);
                result.add(copy);
            }
        }
        return result;
    }

    private static void sortByDistance(List<JSONObject> rows, final double lat, final double lng) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        });
    }

    /** Rows of page "page" (from 1) of "limit" rows; 10 rows when limit is not sent. */
    private static List<JSONObject> page(List<JSONObject> rows, Request r) {
        int page = Math.max((int) number(r.param("page")), 1);
        int limit = r.param("limit").isEmpty() ? 10 : (int) number(r.param("limit"));
        int from = (page - 1) * limit;
        return from >= rows.size() ? new ArrayList<JSONObject>() : rows.subList(from, Math.min(from + limit, rows.size()));
    }

    private static String join(List<String> names) {
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() == 0 ? "" : "、").append(name);
        }
        return text.toString();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle (haversine) distance in km from a record's lat/lng to a position. */
    private static double distance(JSONObject row, double lat, double lng) {
        double lat1 = Math.toRadians(row.getDoubleValue("lat"));
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng - row.getDoubleValue("lng"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
