/*
 * Part of the backend stand-in (see BackendServer): the auditor's statistics under
 * /butieapp/statis/, counted on the "apply" table (see Audit) for the auditor's area and its
 * towns (the region tree of regions.json). statis/capital.do sets the subsidy funds of each town
 * (audit.json "capital": central and provincial totals) against the central (guojbte) and
 * provincial (shengbte) subsidies of its publicised applications (state 20): a QR application's
 * are its totals, a form application's (apply_type 10) are per unit, times its shul.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Statistics {

    private final Store store;
    private final JSONArray regions = (JSONArray) Store.seed("regions");

    Statistics(BackendServer server) {
        store = server.store;
        server.on("/butieapp/statis/state.do", this::state);
        server.on("/butieapp/statis/area_apply.do", this::areaApply);
        server.on("/butieapp/statis/capital.do", this::capital);
    }

    private String auditorArea(String userId) {
        JSONObject user = store.find("user", "user_id", userId);
        return user == null || user.getIntValue("signin_type") != 20 ? null : user.getString("area_code");
    }

    private static JSONObject region(JSONArray nodes, String code) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            if (code.equals(node.getString("code"))) {
                return node;
            }
            JSONObject found = region(node.getJSONArray("children"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String regionName(String code) {
        JSONObject node = region(regions, code);
        return node == null ? code : node.getString("name");
    }

    private List<JSONObject> inArea(String area) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject apply : store.table("apply")) {
            if (String.valueOf(apply.get("area_code")).startsWith(area)) {
                result.add(apply);
            }
        }
        result.sort((a, b) -> String.valueOf(b.get("apply_time")).compareTo(String.valueOf(a.get("apply_time"))));
        return result;
    }

    private static int count(List<JSONObject> applies, String state) {
        int n = 0;
        for (JSONObject apply : applies) {
            if (state.equals(Audit.state(apply))) {
                n++;
            }
        }
        return n;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A date as the picker gives it (2024-3-5) or null when none was sent. */
    private static Date date(String text) throws ParseException {
        return text.isEmpty() ? null : new SimpleDateFormat("yyyy-M-d").parse(text);
    }

    /**
     * AuditStateFragment: user_id, start_date, end_date (applications made on those days or
     * between them). Answers the area's counts per state and, per town, the publicised ones.
     */
    private Object state(Request r) throws ParseException {
        String area = auditorArea(r.param("user_id"));
        if (area == null) {
            return Reply.fail(Audit.NOT_AUDITOR, "您不是审核人员");
        }
        Date start = date(r.param("start_date"));
        Date end = date(r.param("end_date"));
        List<JSONObject> applies = new ArrayList<JSONObject>();
        for (JSONObject apply : inArea(area)) {
            Date day = new SimpleDateFormat("yyyy-MM-dd").parse(apply.getString("apply_time"));
            if ((start == null || !day.before(start)) && (end == null || !day.after(end))) {
                applies.add(apply);
            }
        }
        JSONArray areaData = new JSONArray();
        JSONObject node = region(regions, area);
        JSONArray towns = node == null ? null : node.getJSONArray("children");
        for (int i = 0; towns != null && i < towns.size(); i++) {
            String code = towns.getJSONObject(i).getString("code");
            List<JSONObject> inTown = new ArrayList<JSONObject>();
            for (JSONObject apply : applies) {
                if (String.valueOf(apply.get("area_code")).startsWith(code)) {
                    inTown.add(apply);
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("areacode", code);
            row.put("areaname", towns.getJSONObject(i).getString("name"));
            row.put("audited", count(inTown, "20"));
            row.put("statis_time", today());
            areaData.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("areaname", regionName(area));
        reply.put("total", applies.size());
        reply.put("waiting_printed", count(applies, "40"));
        reply.put("waiting_audited", count(applies, "10"));
        reply.put("audited", count(applies, "20"));
        reply.put("rejected", count(applies, "0"));
        reply.put("area_data", areaData);
        return reply;
    }

    /**
     * AuditDistrictFragment: user_id, page, limit, areacode, apply_state. Answers that page of
     * the town's applications in the state (a field that the record lacks sent empty), state_count
     * of them and the town's total.
     */
    private Object areaApply(Request r) {
        String area = auditorArea(r.param("user_id"));
        if (area == null || !r.param("areacode").startsWith(area)) {
            return Reply.fail(Audit.NOT_AUDITOR, "您不是该地区的审核人员");
        }
        List<JSONObject> inTown = inArea(r.param("areacode"));
        List<JSONObject> inState = new ArrayList<JSONObject>();
        for (JSONObject apply : inTown) {
            if (r.param("apply_state").equals(Audit.state(apply))) {
                inState.add(apply);
            }
        }
        int page = Math.max(1, Integer.parseInt(r.param("page")));
        int limit = Integer.parseInt(r.param("limit"));
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * limit; i < inState.size() && i < page * limit; i++) {
            JSONObject apply = inState.get(i);
            JSONObject row = new JSONObject(true);
            row.put("apply1_id", apply.getString("apply_id"));
            for (String field : new String[]{"name", "idcard", "picperson", "jijmc", "shul", "butzj", "apply_time",
                    "apply_type", "advice"}) {
                row.put(field, apply.get(field) == null ? "" : String.valueOf(apply.get(field)));
            }
            row.put("state", Audit.state(apply));
            row.put("status_name", Audit.STATE_NAMES.get(Audit.state(apply)));
            rows.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("applies", rows);
        reply.put("state_count", String.valueOf(inState.size()));
        reply.put("total", String.valueOf(inTown.size()));
        reply.put("statis_time", today());
        return reply;
    }

    /** AuditMoneyFragment: user_id. Answers capital_data [central, provincial], a row per town. */
    private Object capital(Request r) {
        String area = auditorArea(r.param("user_id"));
        if (area == null) {
            return Reply.fail(Audit.NOT_AUDITOR, "您不是审核人员");
        }
        JSONArray central = new JSONArray();
        JSONArray province = new JSONArray();
        for (JSONObject funds : store.table("audit_capital")) {
            String code = funds.getString("area_code");
            if (!code.startsWith(area)) {
                continue;
            }
            double usedCentral = 0;
            double usedProvince = 0;
            for (JSONObject apply : inArea(code)) {
                if ("20".equals(Audit.state(apply))) {
                    int units = apply.getIntValue("apply_type") == 10 ? apply.getIntValue("shul") : 1;
                    usedCentral += amount(apply.getString("guojbte")) * units;
                    usedProvince += amount(apply.getString("shengbte")) * units;
                }
            }
            central.add(fundsRow(regionName(code), funds.getString("central"), usedCentral));
            province.add(fundsRow(regionName(code), funds.getString("province"), usedProvince));
        }
        JSONArray capitalData = new JSONArray();
        for (JSONArray rows : new JSONArray[]{central, province}) {
            JSONObject entry = new JSONObject();
            entry.put("data", rows);
            capitalData.add(entry);
        }
        JSONObject reply = Reply.ok();
        reply.put("capital_data", capitalData);
        return reply;
    }

    private static double amount(String text) {
        return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static JSONObject fundsRow(String areaname, String total, double used) {
        JSONObject row = new JSONObject(true);
        row.put("areaname", areaname);
        row.put("butie_total", total);
        row.put("butie_used", String.valueOf(Math.round(used)));
        return row;
    }
}
