/*
 * Part of the backend stand-in (see BackendServer): the auditor's side of the subsidy API under
 * /butieapp/ (qrcode/audit_scan.do, apply/audit_*.do, apply/checkquery.do) and the IoT service's
 * monitor/batchTrack. Applications live in the shared "apply" table (this area seeds its own from
 * audit_applies.json; other areas add submitted and publicised ones). An auditor sees the
 * applications whose area_code lies in the auditor's own area_code. Each audit step moves an
 * application through the states 40 待打表 → print → 10 待审核 → pass → 20 公示, void (at 40 or 10)
 * → 0 作废, return (at 10) → 31 退回, keeps the advice, adds an entry to the "progress" table
 * (apply_id, current_status, advice, operation_time) and a message for the applicant.
 * Nameplate QR codes the scan knows besides QrApply's QR catalogue, the IoT terminals' last
 * positions, the funds per area and the seeded applications' steps so far come from audit.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Audit {

    static final int NOT_AUDITOR = 500001;
    static final int NO_SUCH_APPLY = 500002;
    static final int WRONG_STATE = 500003;
    static final int NO_ADVICE = 500004;

    /** The audit states and their names, as the app's screens label them. */
    static final Map<String, String> STATE_NAMES = new LinkedHashMap<String, String>();

    static {
        STATE_NAMES.put("40", "待打表");
        STATE_NAMES.put("10", "待审核");
        STATE_NAMES.put("20", "公示");
        STATE_NAMES.put("0", "作废");
        STATE_NAMES.put("31", "退回");
    }

    /** The fields of one list row (AuditMachineListResult.Applies, AuditAreaResult.AppliesBean). */
    private static final String[] ROW = {"name", "idcard", "picperson", "jijmc", "shul", "butzj", "apply_time",
            "apply_type", "state", "advice"};

    private final Store store;

    Audit(BackendServer server) {
        store = server.store;
        store.load("apply", "audit_applies");
        JSONObject seed = (JSONObject) Store.seed("audit");
        for (String table : new String[]{"nameplates", "terminals", "capital", "progress"}) {
            JSONArray rows = seed.getJSONArray(table);
            for (int i = 0; i < rows.size(); i++) {
                store.table("progress".equals(table) ? table : "audit_" + table).add(rows.getJSONObject(i));
            }
        }
        server.on("/butieapp/qrcode/audit_scan.do", this::scan);
        server.on("/butieapp/apply/audit_query.do", this::query);
        server.on("/butieapp/apply/checkquery.do", this::checkQuery);
        server.on("/butieapp/apply/audit_qr_detail.do", this::detail);
        server.on("/butieapp/apply/audit_detail.do", this::detail);
        server.on("/butieapp/apply/audit_print.do", r -> step(r, "40", "10", false));
        server.on("/butieapp/apply/audit_pass.do", r -> step(r, "10", "20", false));
        server.on("/butieapp/apply/audit_refuse.do", r -> step(r, "40,10", "0", true));
        server.on("/butieapp/apply/audit_return.do", r -> step(r, "10", "31", true));
        server.on("/monitor/batchTrack", this::batchTrack);
    }

    /** The auditor's area code, or null when the user is no auditor (signin_type 20). */
    private String auditorArea(String userId) {
        JSONObject user = store.find("user", "user_id", userId);
        if (user == null || user.getIntValue("signin_type") != 20) {
            return null;
        }
        return user.getString("area_code");
    }

    /** The applications in the auditor's area, newest first. */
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

    static String state(JSONObject apply) {
        return String.valueOf(apply.get("state"));
    }

    /** Whether the application's state is one of the comma-separated states. */
    static boolean isIn(JSONObject apply, String states) {
        return Arrays.asList(states.split(",")).contains(state(apply));
    }

    /** Whether the keyword is part of the application number, the ID number or the name. */
    private static boolean matches(JSONObject apply, String keyword) {
        return keyword.isEmpty() || apply.getString("apply_id").contains(keyword)
                || String.valueOf(apply.get("idcard")).contains(keyword)
                || String.valueOf(apply.get("name")).contains(keyword);
    }

    /** The page'th slice of limit rows (page from 1); all rows when no page is sent. */
    private static List<JSONObject> page(List<JSONObject> rows, Request r) {
        if (!r.has("page")) {
            return rows;
        }
        int page = Math.max(1, Integer.parseInt(r.param("page")));
        int limit = Integer.parseInt(r.param("limit"));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }

    private static JSONObject row(JSONObject apply) {
        JSONObject row = new JSONObject(true);
        row.put("apply1_id", apply.getString("apply_id"));
        for (String field : ROW) {
            row.put(field, apply.get(field));
        }
        row.put("status_name", STATE_NAMES.get(state(apply)));
        return row;
    }

    /**
     * AuditScanAct: user_id, content (the QR text of a nameplate of audit.json or of QrApply's QR
     * catalogue). qrcodestate 21: not in the subsidy catalogue; 22: in it, no application yet; 23:
     * applied for outside the auditor's area; 24: an application of the area waiting for the
     * audit (40, 10); 25: one that is past it. 24 and 25 carry apply_id and the machine.
     */
    private Object scan(Request r) {
        String area = auditorArea(r.param("user_id"));
        if (area == null) {
            return Reply.fail(NOT_AUDITOR, "您不是审核人员");
        }
        JSONObject nameplate = store.find("audit_nameplates", "content", r.param("content"));
        if (nameplate == null) {
            nameplate = store.find("qr_product", "content", r.param("content"));
        }
        JSONObject reply = Reply.ok();
        if (nameplate == null || !nameplate.getBooleanValue("in_catalogue")) {
            reply.put("qrcodestate", "21");
            return reply;
        }
        reply.put("chanpmc", nameplate.getString("name"));
        reply.put("jijxh", nameplate.getString("model"));
        reply.put("factoryname", nameplate.getString("manufactor"));
        for (JSONObject apply : store.table("apply")) {
            JSONArray machines = apply.getJSONArray("product_array");
            for (int i = 0; machines != null && i < machines.size(); i++) {
                if (nameplate.getString("qr_product_id").equals(machines.getJSONObject(i).getString("qr_product_id"))) {
                    if (!String.valueOf(apply.get("area_code")).startsWith(area)) {
                        reply.put("qrcodestate", "23");
                    } else {
                        reply.put("qrcodestate", isIn(apply, "40,10") ? "24" : "25");
                        reply.put("apply_id", apply.getString("apply_id"));
                        reply.put("name", apply.getString("name"));
                        reply.put("state", state(apply));
                        reply.put("shul", String.valueOf(apply.get("shul")));
                        reply.put("guojbte", apply.getString("guojbte"));
                        reply.put("shengbte", apply.getString("shengbte"));
                        reply.put("zongbt", String.valueOf(apply.get("butzj")));
                    }
                    return reply;
                }
            }
        }
        reply.put("qrcodestate", "22");
        return reply;
    }

    /**
     * AuditMachineLIstAct: user_id, page, limit, orderby (asc / desc by apply_time), apply_state and
     * pinmu when chosen; AuditSelectListAct: user_id, keyword. Answers AuditMachineListResult applies.
     */
    private Object query(Request r) {
        String area = auditorArea(r.param("user_id"));
        if (area == null) {
            return Reply.fail(NOT_AUDITOR, "您不是审核人员");
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject apply : inArea(area)) {
            if ((!r.has("apply_state") || r.param("apply_state").equals(state(apply)))
                    && String.valueOf(apply.get("pinmu")).startsWith(r.param("pinmu"))
                    && matches(apply, r.param("keyword"))) {
                found.add(apply);
            }
        }
        if ("asc".equals(r.param("orderby"))) {
            found.sort((a, b) -> String.valueOf(a.get("apply_time")).compareTo(String.valueOf(b.get("apply_time"))));
        }
        JSONArray applies = new JSONArray();
        for (JSONObject apply : page(found, r)) {
            applies.add(row(apply));
        }
        JSONObject reply = Reply.ok();
        reply.put("applies", applies);
        return reply;
    }

    /**
     * AuditListAct: user_key, orderby (asc / desc by apply_time), pinmu, page, limit;
     * AuditSelectListAct: user_key, keyword. Lists the area's form applications (apply_type 10)
     * that wait for the audit (40, 10) as AuditListResult applications.
     */
    private Object checkQuery(Request r) {
        String area = auditorArea(r.param("user_key"));
        if (area == null) {
            return Reply.fail(NOT_AUDITOR, "您不是审核人员");
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject apply : inArea(area)) {
            if ("10".equals(String.valueOf(apply.get("apply_type"))) && isIn(apply, "40,10")
                    && String.valueOf(apply.get("pinmu")).startsWith(r.param("pinmu"))
                    && matches(apply, r.param("keyword"))) {
                found.add(apply);
            }
        }
        if ("asc".equals(r.param("orderby"))) {
            found.sort((a, b) -> String.valueOf(a.get("apply_time")).compareTo(String.valueOf(b.get("apply_time"))));
        }
        JSONArray applications = new JSONArray();
        for (JSONObject apply : page(found, r)) {
            JSONObject row = row(apply);
            row.put("application_id", row.remove("apply1_id"));
            row.put("butzj", Math.round(Double.parseDouble(String.valueOf(apply.get("butzj")))));
            applications.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("applications", applications);
        return reply;
    }

    /**
     * AuditMachineDetailAct (audit_qr_detail.do: apply_id) and ScheduleDetailsAct "aduit"
     * (audit_detail.do: apply_id, user_id): the stored application with status_name.
     */
    private Object detail(Request r) {
        JSONObject apply = store.find("apply", "apply_id", r.param("apply_id"));
        if (apply == null) {
            return Reply.fail(NO_SUCH_APPLY, "申请不存在");
        }
        JSONObject reply = Reply.ok();
        reply.putAll(apply);
        reply.put("state", state(apply));
        reply.put("status_name", STATE_NAMES.get(state(apply)));
        return reply;
    }

    /**
     * One audit step: user_id (an auditor of the application's area), apply_id and, for void and
     * return, advice. The application must be in one of the from states (comma-separated).
     */
    private Object step(Request r, String from, String to, boolean needsAdvice) {
        String area = auditorArea(r.param("user_id"));
        if (area == null) {
            return Reply.fail(NOT_AUDITOR, "您不是审核人员");
        }
        JSONObject apply = store.find("apply", "apply_id", r.param("apply_id"));
        if (apply == null || !String.valueOf(apply.get("area_code")).startsWith(area)) {
            return Reply.fail(NO_SUCH_APPLY, "申请不存在");
        }
        if (!isIn(apply, from)) {
            return Reply.fail(WRONG_STATE, "该申请当前为" + STATE_NAMES.get(state(apply)) + "状态，不能进行此操作");
        }
        String advice = r.param("advice");
        if (needsAdvice && advice.isEmpty()) {
            return Reply.fail(NO_ADVICE, "请填入意见");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        apply.put("state", to);
        apply.put("advice", advice);
        apply.put("audit_time", now);
        JSONObject progress = new JSONObject();
        progress.put("apply_id", apply.getString("apply_id"));
        progress.put("current_status", STATE_NAMES.get(to));
        progress.put("advice", advice);
        progress.put("operation_time", now);
        store.insert("progress", "id", progress);
        String content = "您的补贴申请（编号" + apply.getString("apply_id") + "）已进入" + STATE_NAMES.get(to) + "状态"
                + (advice.isEmpty() ? "。" : "，意见：" + advice);
        Messages.applicationChanged(store, apply.getString("user_id"), apply.getString("apply_id"),
                apply.getIntValue("apply_type"), "补贴申请审核进度", content);
        return Reply.ok();
    }

    /**
     * IoT service, AuditMachineDetailAct: imeis (comma-separated). Answers status "1" and data,
     * the last position and today's work of each known terminal.
     */
    private Object batchTrack(Request r) {
        JSONArray data = new JSONArray();
        for (String imei : r.param("imeis").split(",")) {
            JSONObject terminal = store.find("audit_terminals", "imei", imei.trim());
            if (terminal != null) {
                data.add(terminal);
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("data", data);
        return reply;
    }
}
