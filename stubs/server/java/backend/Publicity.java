/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's publicity endpoints under
 * /butieapp/publicity/. They list the publicised applications of the shared "apply" table (see
 * Apply: state 20 公示), whoever added them; this area seeds a few from publicity.json. A record
 * is read by the field names the areas share: name, idcard, xieybh, apply_time, area_code (the
 * region code; sheng … cun its names), pinmu (the 品目 code) with name_jijpm or jijmc, fendmc,
 * jijxh, name_factory, name_business, shul, zuizjg, guojbte, shengbte, shibte, xianbte and butzj
 * (the whole subsidy). Names a record lacks are looked up in the Catalogue's category tree and
 * tables, region names in regions.json. Reports are kept in the "report" table.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Publicity {

    /** The application state of a publicised application. */
    static final String PUBLICISED = "20";

    static final int NO_SUCH_APPLICATION = 500001;
    static final int NO_REASON = 500002;

    private final Store store;
    private final Catalogue catalogue;
    private final JSONArray regions = (JSONArray) Store.seed("regions");

    Publicity(BackendServer server, Catalogue catalogue) {
        store = server.store;
        this.catalogue = catalogue;
        store.load("apply", "publicity");
        server.on("/butieapp/publicity/query.do", this::query);
        server.on("/butieapp/publicity/detail.do", this::detail);
        server.on("/butieapp/publicity/report.do", this::report);
    }

    /**
     * PublicityListAct: areacode (the region and everything in it), areaname, pinmu (the 品目's
     * name), page, limit; PublicitySelectListAct: name_id (applicant name, ID number or agreement
     * number), no paging. Answers PublicityListResult applications, newest first.
     */
    private Object query(Request r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject apply : store.select("apply", "state", PUBLICISED)) {
            if (text(apply, "area_code").startsWith(r.param("areacode"))
                    && (r.param("pinmu").isEmpty() || r.param("pinmu").equals(pinmu(apply)))
                    && named(apply, r.param("name_id"))) {
                rows.add(apply);
            }
        }
        rows.sort(Comparator.comparing((JSONObject a) -> text(a, "apply_time")).reversed());
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (JSONObject apply : Catalogue.page(rows, r)) {
            JSONObject item = new JSONObject(true);
            item.put("apply_id", text(apply, "apply_id"));
            item.put("state", "公示");
            item.put("name", text(apply, "name"));
            item.put("model", text(apply, "jijxh"));
            item.put("product", product(apply));
            item.put("shul", text(apply, "shul"));
            item.put("zongbt", total(apply));
            items.add(item);
        }
        JSONObject reply = Reply.ok();
        reply.put("applications", items);
        return reply;
    }

    /** PublicityDetailsAct: apply_id; answers PublicityDetailsResult. */
    private Object detail(Request r) {
        JSONObject apply = publicised(r.param("apply_id"));
        if (apply == null) {
            return Reply.fail(NO_SUCH_APPLICATION, "公示信息不存在");
        }
        JSONObject reply = Reply.ok();
        reply.put("apply_id", text(apply, "apply_id"));
        reply.put("xieybh", text(apply, "xieybh"));
        reply.put("state", "公示");
        reply.put("name", text(apply, "name"));
        reply.put("region", region(apply));
        reply.put("pinmu", pinmu(apply));
        reply.put("product", product(apply));
        reply.put("model", text(apply, "jijxh"));
        reply.put("factory", named(apply, "name_factory", "factory", "factoryid"));
        reply.put("business", named(apply, "name_business", "business", "businessid"));
        reply.put("shul", text(apply, "shul"));
        reply.put("one_price", text(apply, "zuizjg"));
        reply.put("one_butie", Catalogue.plain(oneSubsidy(apply)));
        reply.put("zongbt", total(apply));
        return reply;
    }

    /**
     * ReportAct: user_key, application_id, pinmu, model, applicant, quantity, butie_total, reason,
     * anonymous; keeps the report against a publicised application.
     */
    private Object report(Request r) {
        if (publicised(r.param("application_id")) == null) {
            return Reply.fail(NO_SUCH_APPLICATION, "公示信息不存在");
        }
        if (r.param("reason").trim().isEmpty()) {
            return Reply.fail(NO_REASON, "请输入举报理由");
        }
        JSONObject report = new JSONObject(true);
        for (String field : new String[]{"user_key", "application_id", "pinmu", "model", "applicant", "quantity",
                "butie_total", "reason", "anonymous"}) {
            report.put(field, r.param(field));
        }
        report.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.insert("report", "report_id", report);
        return Reply.ok();
    }

    private JSONObject publicised(String applyId) {
        JSONObject apply = store.find("apply", "apply_id", applyId);
        return apply != null && PUBLICISED.equals(text(apply, "state")) ? apply : null;
    }

    /** A field as text, "" when the record lacks it. */
    private static String text(JSONObject apply, String field) {
        Object value = apply.get(field);
        return value == null ? "" : String.valueOf(value);
    }

    private static boolean named(JSONObject apply, String keyword) {
        return keyword.isEmpty() || text(apply, "name").contains(keyword)
                || keyword.equals(text(apply, "idcard")) || keyword.equals(text(apply, "xieybh"));
    }

    /** The 品目's name: as the record names it, or from the category tree by its code. */
    private String pinmu(JSONObject apply) {
        for (String field : new String[]{"name_jijpm", "jijmc"}) {
            if (!text(apply, field).isEmpty()) {
                return text(apply, field);
            }
        }
        JSONObject category = catalogue.category(text(apply, "pinmu"));
        return category == null ? "" : category.getString("name");
    }

    /** The machine's class name: fendmc, or the catalogue machine's fendang. */
    private String product(JSONObject apply) {
        if (!text(apply, "fendmc").isEmpty()) {
            return text(apply, "fendmc");
        }
        JSONObject machine = store.find("machineinfo", "id", text(apply, "machineinfoid"));
        return machine == null ? "" : machine.getString("fendang");
    }

    /** A name kept on the record, or the name of the catalogue row its id field points at. */
    private String named(JSONObject apply, String nameField, String table, String idField) {
        if (!text(apply, nameField).isEmpty()) {
            return text(apply, nameField);
        }
        JSONObject row = store.find(table, "id", text(apply, idField));
        return row == null ? "" : row.getString("name");
    }

    /** The subsidy for one machine: central, province, city and county parts. */
    private static BigDecimal oneSubsidy(JSONObject apply) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String field : new String[]{"guojbte", "shengbte", "shibte", "xianbte"}) {
            if (!text(apply, field).isEmpty()) {
                sum = sum.add(new BigDecimal(text(apply, field)));
            }
        }
        return sum;
    }

    /** The whole subsidy: butzj, or the subsidy for one machine times the number bought. */
    private static String total(JSONObject apply) {
        if (!text(apply, "butzj").isEmpty()) {
            return Catalogue.plain(new BigDecimal(text(apply, "butzj")));
        }
        String shul = text(apply, "shul");
        return Catalogue.plain(oneSubsidy(apply).multiply(new BigDecimal(shul.isEmpty() ? "1" : shul)));
    }

    /** The region's names from province down, a name equal to the one above it left out. */
    private String region(JSONObject apply) {
        List<String> names = new ArrayList<String>();
        if (!path(regions, text(apply, "area_code"), names)) {
            names.clear();
            for (String field : new String[]{"sheng", "shi", "xian", "xiangz", "cun"}) {
                names.add(text(apply, field));
            }
        }
        StringBuilder text = new StringBuilder();
        String last = "";
        for (String name : names) {
            if (!name.equals(last)) {
                text.append(name);
                last = name;
            }
        }
        return text.toString();
    }

    /** Fills names with the path of region names down to the code; false when it is not found. */
    private static boolean path(JSONArray nodes, String code, List<String> names) {
        if (nodes == null || code.isEmpty()) {
            return false;
        }
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            names.add(node.getString("name"));
            if (code.equals(node.getString("code")) || path(node.getJSONArray("children"), code, names)) {
                return true;
            }
            names.remove(names.size() - 1);
        }
        return false;
    }
}
