/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's reference catalogue, from
 * catalogue.json: the handling notice (notice/message.do), the machine category tree
 * (pinmu/list.do) and the scrapping category tree (pinmu/baof_list.do), dealers
 * (business/list_all.do, business/products.do) and subsidised machines (machineinfo/list.do,
 * machineinfo/detail.do). Factories, dealers and machines are kept in the "factory", "business"
 * and "machineinfo" tables (ids as the application form sends them: factoryid, businessid,
 * machineinfoid); a machine names its category by its 品目 code (pinmu), its maker by factory_id
 * and its dealers by id. Machine photos are small generated pictures served under /files/.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

final class Catalogue {

    static final int NO_SUCH_BUSINESS = 400001;
    static final int NO_SUCH_MACHINE = 400002;

    private final BackendServer server;
    private final Store store;
    private final String notice;
    private final JSONArray categories;
    private final JSONArray scrapCategories;

    Catalogue(BackendServer server) throws IOException {
        this.server = server;
        store = server.store;
        JSONObject seed = (JSONObject) Store.seed("catalogue");
        notice = seed.getString("notice");
        categories = seed.getJSONArray("categories");
        scrapCategories = seed.getJSONArray("scrap_categories");
        addRows("factory", seed.getJSONArray("factories"));
        addRows("business", seed.getJSONArray("businesses"));
        addRows("machineinfo", seed.getJSONArray("machineinfos"));
        for (JSONObject machine : store.table("machineinfo")) {
            for (Object photo : machine.getJSONArray("photos")) {
                store.files.put(String.valueOf(photo), picture(String.valueOf(photo)));
            }
        }
        server.on("/butieapp/notice/message.do", this::notice);
        server.on("/butieapp/pinmu/list.do", r -> categoryReply(categories));
        server.on("/butieapp/pinmu/baof_list.do", r -> categoryReply(scrapCategories));
        server.on("/butieapp/business/list_all.do", this::businesses);
        server.on("/butieapp/business/products.do", this::products);
        server.on("/butieapp/machineinfo/list.do", this::machines);
        server.on("/butieapp/machineinfo/detail.do", this::machineDetail);
    }

    private void addRows(String table, JSONArray rows) {
        for (int i = 0; i < rows.size(); i++) {
            store.table(table).add(rows.getJSONObject(i));
        }
    }

    /** NoticeAct: answers NoticeResult content (HTML). */
    private Object notice(Request r) {
        JSONObject reply = Reply.ok();
        reply.put("content", notice);
        return reply;
    }

    /** TypeListAct, SubsidyListAct, AuditCategoryListAct: answers categories (name, code, butie, children). */
    private static Object categoryReply(JSONArray tree) {
        JSONObject reply = Reply.ok();
        reply.put("categories", tree);
        return reply;
    }

    /** DealerListAct: page, limit; answers DealerListResult businesses. */
    private Object businesses(Request r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject business : store.table("business")) {
            rows.add(dealer(business));
        }
        JSONObject reply = Reply.ok();
        reply.put("businesses", page(rows, r));
        return reply;
    }

    /** DealerDetailsAct: business_id, keyword; answers name, address, phone and the dealer's products. */
    private Object products(Request r) {
        JSONObject business = store.find("business", "id", r.param("business_id"));
        if (business == null) {
            return Reply.fail(NO_SUCH_BUSINESS, "经销商不存在");
        }
        List<JSONObject> products = new ArrayList<JSONObject>();
        for (JSONObject machine : store.table("machineinfo")) {
            if (machine.getJSONArray("dealers").contains(business.getString("id"))
                    && matches(machine, r.param("keyword"))) {
                products.add(listItem(machine));
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("name", business.getString("name"));
        reply.put("address", business.getString("address"));
        reply.put("phone", business.getString("phone"));
        reply.put("products", products);
        return reply;
    }

    /**
     * SubsidyListAct, SubsidyProductQueryAct: page, limit, px (1 highest central subsidy first, 0
     * lowest first), optional keyword and pinmu (a category code of any level: the machines of
     * its whole subtree); answers SubsidyListResult machineinfos.
     */
    private Object machines(Request r) {
        Set<String> codes = null;
        if (r.has("pinmu")) {
            codes = new HashSet<String>();
            collectCodes(find(categories, r.param("pinmu")), codes);
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject machine : store.table("machineinfo")) {
            if ((codes == null || codes.contains(machine.getString("pinmu"))) && matches(machine, r.param("keyword"))) {
                rows.add(machine);
            }
        }
        Comparator<JSONObject> bySubsidy = Comparator.comparing(m -> m.getBigDecimal("guojbt"));
        rows.sort("0".equals(r.param("px")) ? bySubsidy : bySubsidy.reversed());
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (JSONObject machine : page(rows, r)) {
            items.add(listItem(machine));
        }
        JSONObject reply = Reply.ok();
        reply.put("machineinfos", items);
        return reply;
    }

    /** SubsidyDetailsAct: machineinfo_id; answers DealerListResult machineinfo. */
    private Object machineDetail(Request r) {
        JSONObject machine = store.find("machineinfo", "id", r.param("machineinfo_id"));
        if (machine == null) {
            return Reply.fail(NO_SUCH_MACHINE, "机具不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("fendang", machine.getString("fendang"));
        info.put("guojbt", plain(machine.getBigDecimal("guojbt")));
        info.put("shengbt", plain(machine.getBigDecimal("shengbt")));
        List<String> urls = new ArrayList<String>();
        for (Object photo : machine.getJSONArray("photos")) {
            urls.add(server.url() + "/files/" + photo);
        }
        info.put("photo", String.join(",", urls));
        List<JSONObject> dealers = new ArrayList<JSONObject>();
        for (Object id : machine.getJSONArray("dealers")) {
            JSONObject business = store.find("business", "id", String.valueOf(id));
            if (business != null) {
                dealers.add(dealer(business));
            }
        }
        info.put("dealer", dealers);
        JSONObject factory = store.find("factory", "id", machine.getString("factory_id"));
        if (factory != null) {
            JSONObject maker = new JSONObject(true);
            for (String field : new String[]{"name", "address", "faren", "email", "sales", "sales_phone"}) {
                maker.put(field, factory.getString(field));
            }
            info.put("factory", maker);
        }
        JSONObject reply = Reply.ok();
        reply.put("machineinfo", info);
        return reply;
    }

    /** The 品目 (third-level category) with this code, or null. */
    JSONObject category(String code) {
        return find(categories, code);
    }

    /** A machine matches a keyword found in its model, class, category or maker name. */
    private boolean matches(JSONObject machine, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        JSONObject category = category(machine.getString("pinmu"));
        JSONObject factory = store.find("factory", "id", machine.getString("factory_id"));
        return machine.getString("model").contains(keyword) || machine.getString("fendang").contains(keyword)
                || (category != null && category.getString("name").contains(keyword))
                || (factory != null && factory.getString("name").contains(keyword));
    }

    /** One row of SubsidyListResult: id, model, fendang, photo (the first), guojbt, factory (name). */
    private JSONObject listItem(JSONObject machine) {
        JSONObject item = new JSONObject(true);
        item.put("id", machine.getString("id"));
        item.put("model", machine.getString("model"));
        item.put("fendang", machine.getString("fendang"));
        JSONArray photos = machine.getJSONArray("photos");
        item.put("photo", photos.isEmpty() ? "" : server.url() + "/files/" + photos.getString(0));
        item.put("guojbt", machine.getBigDecimal("guojbt"));
        JSONObject factory = store.find("factory", "id", machine.getString("factory_id"));
        item.put("factory", factory == null ? "" : factory.getString("name"));
        return item;
    }

    private static JSONObject dealer(JSONObject business) {
        JSONObject item = new JSONObject(true);
        for (String field : new String[]{"id", "name", "address", "phone"}) {
            item.put(field, business.getString(field));
        }
        return item;
    }

    /** The rows of page "page" (from 1) with "limit" rows a page; all rows when either is not sent. */
    static <T> List<T> page(List<T> rows, Request r) {
        if (!r.has("page") || !r.has("limit")) {
            return rows;
        }
        int limit = Integer.parseInt(r.param("limit"));
        int from = (Integer.parseInt(r.param("page")) - 1) * limit;
        if (from >= rows.size() || from < 0) {
            return new ArrayList<T>();
        }
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }

    /** A number as plain text without a trailing ".0", e.g. 3000 or 12.5. */
    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    private static JSONObject find(JSONArray nodes, String code) {
        if (nodes == null) {
            return null;
        }
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            if (code.equals(node.getString("code"))) {
                return node;
            }
            JSONObject found = find(node.getJSONArray("children"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectCodes(JSONObject node, Set<String> codes) {
        if (node == null) {
            return;
        }
        codes.add(node.getString("code"));
        JSONArray children = node.getJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                collectCodes(children.getJSONObject(i), codes);
            }
        }
    }

    /** A small PNG whose colour comes from the file name, standing in for a machine photo. */
    private static Reply.Blob picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply.Blob("image/png", out.toByteArray());
    }
}
