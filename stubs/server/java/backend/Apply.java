/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's application endpoints for
 * the app's own two-step application (SubsidyApplyAct) and "my applications". The pickers read
 * the catalogue that Catalogue keeps: the "factory", "business" and "machineinfo" tables (a
 * machine's category code pinmu, factory_id, dealers, grade name fendang and its central and
 * provincial subsidies guojbt and shengbt) and the category tree of catalogue.json for the
 * category names. A grade's code (fenDBH) numbers the grades of one category in catalogue order.
 * The central subsidy of one machine is guojbt, at most CENTRAL_SHARE percent of its price.
 * Purchaser identities by personflag come from apply_dataitems, and the serial and engine numbers
 * a dealer holds of a machine from apply_factorysns.
 *
 * Applications live in the shared "apply" table (this area seeds apply_records; QrApply and Audit
 * add theirs), one record per application: apply_id, user_id, user_type, apply_type (10 = this
 * form, 20 = the QR application, whose records carry the fields of MyApplyDetailsResult), state
 * (as text: 40 待打表, 10 待审核, 20 公示, 0 作废, 31 退回), apply_time, area_code, pinmu, the
 * purchaser and machine fields under the names of Three_Progress_bean (chucbhjson, fapjson and
 * baofjson as the JSON text the app sent) and jijmc (the category shown in the list). The audit
 * steps so far are entries of the shared "progress" table (apply_id, current_status, advice,
 * operation_time; seeded from apply_progress), the first one added by submit.do.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Apply {

    static final int NO_SUCH_USER = 400001;
    static final int NO_SUCH_MODEL = 400002;
    static final int BAD_AMOUNT = 400003;
    static final int MISSING_FIELD = 400004;
    static final int SERIAL_TAKEN = 400005;
    static final int NO_SUCH_APPLY = 400006;

    /** The submit.do fields kept on the record as sent (the app's names). */
    private static final String[] FORM = {"name", "sex", "idcard", "nonghzl", "personflag", "sheng", "shi",
            "xian", "xiangz", "cun", "hukbs", "phone", "kaihh", "zhangh", "idaddressdetail", "areacode",
            "picidcard", "picperson", "jijdl", "jijxl", "jijpm", "factoryid", "businessid", "jijxh",
            "machineinfoid", "fendbh", "chucbhjson", "shul", "zuizjg", "guojbte", "shengbte", "goujrq",
            "zhifupz", "renjtps", "baofjson", "fapjson"};
    /** What submit.do cannot do without. */
    private static final String[] REQUIRED = {"name", "idcard", "personflag", "phone", "kaihh", "zhangh",
            "machineinfoid", "businessid", "chucbhjson", "shul", "zuizjg", "goujrq"};

    /** The central subsidy's cap, in percent of the unit price (定额比例). */
    static final int CENTRAL_SHARE = 30;

    private final Store store;
    private final JSONArray categories;

    Apply(BackendServer server) {
        store = server.store;
        categories = ((JSONObject) Store.seed("catalogue")).getJSONArray("categories");
        store.load("apply_dataitem", "apply_dataitems");
        store.load("apply_factorysn", "apply_factorysns");
        store.load("apply", "apply_records");
        store.load("progress", "apply_progress");
        server.on("/butieapp/apply/get_dataitem.do", this::dataItems);
        server.on("/butieapp/factory/list.do", this::factories);
        server.on("/butieapp/business/list.do", this::businesses);
        server.on("/butieapp/machine/model.do", this::models);
        server.on("/butieapp/machine/factorysn.do", this::factorySerials);
        server.on("/butieapp/machine/shijibte.do", this::subsidy);
        server.on("/butieapp/apply/submit.do", this::submit);
        server.on("/butieapp/apply/user_query.do", this::userQuery);
        server.on("/butieapp/apply/user_detail.do", this::userDetail);
        server.on("/butieapp/apply/user_qr_detail.do", this::userQrDetail);
        server.on("/butieapp/apply/progress.do", this::progress);
    }

    static String statusName(int state) {
        switch (state) {
            case 40:
                return "待打表";
            case 10:
                return "待审核";
            case 20:
                return "公示";
            case 0:
                return "作废";
            case 31:
                return "退回";
            default:
                return "";
        }
    }

    /** SingleSelectAct type 0: personflag; answers dataitem [{id, name}]. */
    private Object dataItems(Request r) {
        JSONArray items = new JSONArray();
        for (JSONObject row : store.select("apply_dataitem", "personflag", r.param("personflag"))) {
            items.add(pick(row, "id", "name"));
        }
        JSONObject reply = Reply.ok();
        reply.put("dataitem", items);
        return reply;
    }

    /** SingleSelectAct type 1: optional pmbh (category code); answers the factories making such machines. */
    private Object factories(Request r) {
        List<String> makers = new ArrayList<String>();
        for (JSONObject machine : store.table("machineinfo")) {
            if (!r.has("pmbh") || r.param("pmbh").equals(machine.getString("pinmu"))) {
                makers.add(machine.getString("factory_id"));
            }
        }
        JSONArray items = new JSONArray();
        for (JSONObject row : store.table("factory")) {
            if (makers.contains(row.getString("id"))) {
                items.add(pick(row, "id", "name"));
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("factories", items);
        return reply;
    }

    /** SingleSelectAct type 2: optional factory_id; answers the dealers of that factory's machines. */
    private Object businesses(Request r) {
        List<String> dealers = new ArrayList<String>();
        for (JSONObject machine : store.table("machineinfo")) {
            if (!r.has("factory_id") || r.param("factory_id").equals(machine.getString("factory_id"))) {
                for (Object dealer : machine.getJSONArray("dealers")) {
                    dealers.add(String.valueOf(dealer));
                }
            }
        }
        JSONArray items = new JSONArray();
        for (JSONObject row : store.table("business")) {
            if (dealers.contains(row.getString("id"))) {
                items.add(pick(row, "id", "name"));
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("distributors", items);
        return reply;
    }

    /** SingleSelectAct type 3: optional pinmu and factory_id; answers models with grade and amounts. */
    private Object models(Request r) {
        JSONArray items = new JSONArray();
        for (JSONObject row : store.table("machineinfo")) {
            if ((!r.has("pinmu") || r.param("pinmu").equals(row.getString("pinmu")))
                    && (!r.has("factory_id") || r.param("factory_id").equals(row.getString("factory_id")))) {
                JSONObject item = pick(row, "id", "model");
                item.put("fenDBH", gradeCode(row));
                item.put("fenDMC", row.getString("fendang"));
                item.put("guoJBT", row.getString("guojbt"));
                item.put("shengBT", row.getString("shengbt"));
                items.add(item);
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("models", items);
        return reply;
    }

    /**
     * MoreSelectAct: optional factory_id, business_id, machineinfo_id; answers factorysns
     * [{chucbh, fadjh, mingptp}], leaving out serial numbers already in an application that is
     * not void.
     */
    private Object factorySerials(Request r) {
        List<String> taken = takenSerials();
        JSONArray items = new JSONArray();
        for (JSONObject row : store.table("apply_factorysn")) {
            JSONObject model = store.find("machineinfo", "id", row.getString("machineinfo_id"));
            if ((!r.has("machineinfo_id") || r.param("machineinfo_id").equals(row.getString("machineinfo_id")))
                    && (!r.has("business_id") || r.param("business_id").equals(row.getString("business_id")))
                    && (!r.has("factory_id") || (model != null && r.param("factory_id").equals(model.getString("factory_id"))))
                    && !taken.contains(row.getString("chucbh"))) {
                items.add(pick(row, "chucbh", "fadjh", "mingptp"));
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("factorysns", items);
        return reply;
    }

    /**
     * JiJuFragment: machineinfo_id, shul, zuizjg (the total price). Per machine the central
     * subsidy is the machine's guojbt, at most CENTRAL_SHARE percent of the unit price, and the
     * provincial one its shengbt (no city or county subsidy is set); butzj is their sum times shul.
     */
    private Object subsidy(Request r) {
        JSONObject model = store.find("machineinfo", "id", r.param("machineinfo_id"));
        if (model == null) {
            return Reply.fail(NO_SUCH_MODEL, "机具型号不存在");
        }
        BigDecimal count;
        BigDecimal total;
        try {
            count = new BigDecimal(r.param("shul"));
            total = new BigDecimal(r.param("zuizjg"));
        } catch (NumberFormatException e) {
            return Reply.fail(BAD_AMOUNT, "请填写正确的数量和价格");
        }
        if (count.signum() <= 0 || total.signum() < 0) {
            return Reply.fail(BAD_AMOUNT, "请填写正确的数量和价格");
        }
        BigDecimal cap = total.divide(count, 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(CENTRAL_SHARE)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        BigDecimal central = new BigDecimal(model.getString("guojbt")).min(cap);
        BigDecimal sheng = new BigDecimal(model.getString("shengbt"));
        BigDecimal sum = central.add(sheng).multiply(count);
        JSONObject reply = Reply.ok();
        reply.put("fendbh", gradeCode(model));
        reply.put("dedbbl", CENTRAL_SHARE);
        reply.put("machineinfo_guojbte", model.getString("guojbt"));
        reply.put("guojbte", money(central));
        reply.put("shengbte", money(sheng));
        reply.put("shibte", money(BigDecimal.ZERO));
        reply.put("xianbte", money(BigDecimal.ZERO));
        reply.put("butzj", money(sum));
        return reply;
    }

    /**
     * SubsidyApplyAct: user_id and both forms; stores the application in state 40 with its first
     * progress entry and answers apply_id.
     */
    private Object submit(Request r) {
        if (store.find("user", "user_id", r.param("user_id")) == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        for (String field : REQUIRED) {
            if (r.param(field).isEmpty() || "null".equals(r.param(field))) {
                return Reply.fail(MISSING_FIELD, "缺少参数：" + field);
            }
        }
        JSONObject model = store.find("machineinfo", "id", r.param("machineinfoid"));
        if (model == null) {
            return Reply.fail(NO_SUCH_MODEL, "机具型号不存在");
        }
        JSONArray serials = JSON.parseArray(r.param("chucbhjson"));
        List<String> taken = takenSerials();
        for (int i = 0; i < serials.size(); i++) {
            if (taken.contains(serials.getJSONObject(i).getString("chucbh"))) {
                return Reply.fail(SERIAL_TAKEN, "出厂编号" + serials.getJSONObject(i).getString("chucbh") + "已申请补贴");
            }
        }
        JSONObject apply = new JSONObject(true);
        apply.put("user_id", r.param("user_id"));
        apply.put("user_type", 10);
        apply.put("apply_type", 10);
        apply.put("state", "40");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        apply.put("apply_time", now);
        for (String field : FORM) {
            apply.put(field, r.param(field));
        }
        apply.put("area_code", r.param("areacode"));
        apply.put("pinmu", r.param("jijpm"));
        apply.put("shibte", r.param("shi_bte"));
        apply.put("xianbte", r.param("xian_bte"));
        apply.put("name_jijdl", categoryName(r.param("jijdl")));
        apply.put("name_jijxl", categoryName(r.param("jijxl")));
        apply.put("name_jijpm", categoryName(r.param("jijpm")));
        apply.put("jijmc", categoryName(r.param("jijpm")));
        apply.put("fendmc", model.getString("fendang"));
        apply.put("machineinfo_guojbte", model.getString("guojbt"));
        JSONObject factory = store.find("factory", "id", r.param("factoryid"));
        apply.put("name_factory", factory == null ? "" : factory.getString("name"));
        JSONObject business = store.find("business", "id", r.param("businessid"));
        apply.put("name_business", business == null ? "" : business.getString("name"));
        BigDecimal scrap = BigDecimal.ZERO;
        if (!r.param("baofjson").isEmpty()) {
            JSONArray scraps = JSON.parseArray(r.param("baofjson"));
            for (int i = 0; scraps != null && i < scraps.size(); i++) {
                scrap = scrap.add(amount(scraps.getJSONObject(i).getString("baofbute")));
            }
        }
        apply.put("baofbtzj", money(scrap));
        BigDecimal each = amount(r.param("guojbte")).add(amount(r.param("shengbte")))
                .add(amount(r.param("shi_bte"))).add(amount(r.param("xian_bte")));
        apply.put("butzj", money(each.multiply(amount(r.param("shul"))).add(scrap)));
        store.insert("apply", "apply_id", apply);
        JSONObject first = new JSONObject(true);
        first.put("apply_id", apply.getString("apply_id"));
        first.put("current_status", statusName(40));
        first.put("advice", "");
        first.put("operation_time", now);
        store.insert("progress", "id", first);
        JSONObject reply = Reply.ok();
        reply.put("apply_id", apply.getString("apply_id"));
        return reply;
    }

    /** MyApplyListAct: user_id, page (from 1), limit; answers applies, newest first. */
    private Object userQuery(Request r) {
        List<JSONObject> mine = new ArrayList<JSONObject>(store.select("apply", "user_id", r.param("user_id")));
        Collections.sort(mine, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int byTime = String.valueOf(b.get("apply_time")).compareTo(String.valueOf(a.get("apply_time")));
                return byTime != 0 ? byTime : Long.compare(b.getLongValue("apply_id"), a.getLongValue("apply_id"));
            }
        });
        int limit = Math.max(1, parseInt(r.param("limit"), 10));
        int from = (Math.max(1, parseInt(r.param("page"), 1)) - 1) * limit;
        JSONArray rows = new JSONArray();
        for (int i = from; i < mine.size() && i < from + limit; i++) {
            JSONObject apply = mine.get(i);
            JSONObject row = pick(apply, "apply_id", "apply_type", "state", "jijmc", "shul", "butzj",
                    "apply_time", "picperson", "name", "idcard");
            row.put("status_name", statusName(apply.getIntValue("state")));
            rows.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("applies", rows);
        return reply;
    }

    /** ScheduleDetailsAct tag "personal": apply_id, user_id; answers the record (Three_Progress_bean). */
    private Object userDetail(Request r) {
        JSONObject apply = own(r);
        if (apply == null) {
            return Reply.fail(NO_SUCH_APPLY, "申请不存在");
        }
        JSONObject reply = Reply.ok();
        reply.putAll(apply);
        reply.put("state", String.valueOf(apply.getIntValue("state")));
        return reply;
    }

    /** MyApplyDetailsAct: apply_id, user_id; answers the QR application (MyApplyDetailsResult). */
    private Object userQrDetail(Request r) {
        JSONObject apply = own(r);
        if (apply == null) {
            return Reply.fail(NO_SUCH_APPLY, "申请不存在");
        }
        JSONObject reply = Reply.ok();
        reply.putAll(apply);
        reply.put("state", String.valueOf(apply.getIntValue("state")));
        reply.put("status_name", statusName(apply.getIntValue("state")));
        return reply;
    }

    /** PregressDetailsAct: apply_id, user_id; answers audit_progresses, the steps so far. */
    private Object progress(Request r) {
        JSONObject apply = own(r);
        if (apply == null) {
            return Reply.fail(NO_SUCH_APPLY, "申请不存在");
        }
        JSONArray steps = new JSONArray();
        for (JSONObject entry : store.select("progress", "apply_id", apply.getString("apply_id"))) {
            steps.add(pick(entry, "current_status", "advice", "operation_time"));
        }
        JSONObject reply = Reply.ok();
        reply.put("audit_progresses", steps);
        return reply;
    }

    /** The grade code of a machine: its category code and the grade's place among that category's grades. */
    private String gradeCode(JSONObject machine) {
        List<String> grades = new ArrayList<String>();
        for (JSONObject other : store.table("machineinfo")) {
            if (machine.getString("pinmu").equals(other.getString("pinmu")) && !grades.contains(other.getString("fendang"))) {
                grades.add(other.getString("fendang"));
            }
        }
        return String.format("%sFD%02d", machine.getString("pinmu"), grades.indexOf(machine.getString("fendang")) + 1);
    }

    /** The name of a category code at any level of the tree, or "". */
    private String categoryName(String code) {
        List<JSONArray> levels = new ArrayList<JSONArray>();
        levels.add(categories);
        while (!levels.isEmpty()) {
            JSONArray level = levels.remove(0);
            for (int i = 0; i < level.size(); i++) {
                JSONObject node = level.getJSONObject(i);
                if (code.equals(node.getString("code"))) {
                    return node.getString("name");
                }
                if (node.getJSONArray("children") != null) {
                    levels.add(node.getJSONArray("children"));
                }
            }
        }
        return "";
    }

    /** The application apply_id of user user_id, or of the auditor of its area; else null. */
    private JSONObject own(Request r) {
        JSONObject apply = store.find("apply", "apply_id", r.param("apply_id"));
        if (apply == null) {
            return null;
        }
        if (r.param("user_id").equals(apply.getString("user_id"))) {
            return apply;
        }
        // The auditor of the application's area reads it as well (the statistics pages open it).
        JSONObject user = store.find("user", "user_id", r.param("user_id"));
        boolean auditor = user != null && user.getIntValue("signin_type") == 20
                && String.valueOf(apply.get("area_code")).startsWith(user.getString("area_code"));
        return auditor ? apply : null;
    }

    /** The serial numbers claimed by applications that are not void. */
    private List<String> takenSerials() {
        List<String> taken = new ArrayList<String>();
        for (JSONObject apply : store.table("apply")) {
            String text = apply.getString("chucbhjson");
            if (apply.getIntValue("state") == 0 || text == null || text.isEmpty()) {
                continue;
            }
            JSONArray serials = JSON.parseArray(text);
            for (int i = 0; i < serials.size(); i++) {
                taken.add(serials.getJSONObject(i).getString("chucbh"));
            }
        }
        return taken;
    }

    private static JSONObject pick(JSONObject row, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String field : fields) {
            out.put(field, row.get(field));
        }
        return out;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
