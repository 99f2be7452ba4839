/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's QR-based application under
 * /butieapp/qrcode/ and /butieapp/apply/submit_qrcode.do. The machines whose nameplate QR codes can
 * be scanned live in the "qr_product" table, seeded from qrapply_products.json (the QR text is
 * "content"; "in_catalogue" says whether the machine is in the subsidy catalogue). Applications are
 * kept in the shared "apply" table (apply_type 20 for a QR-based one), seeded with a settled one
 * from qrapply_applies.json; a machine belongs to the application whose product_array holds its
 * qr_product_id.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class QrApply {

    static final int NO_SUCH_QR = 400001;
    static final int NOT_IN_CATALOGUE = 400002;
    static final int ALREADY_APPLIED = 400003;
    static final int NO_SUCH_USER = 400004;
    static final int INCOMPLETE = 400005;

    /** apply_type of a QR-based application (MyApplyListAct opens MyApplyDetailsAct for it). */
    static final int QR_APPLY_TYPE = 20;
    /** state of a newly submitted application (Apply.statusName: 40 待打表). */
    static final int SUBMITTED = 40;
    /** state of an application through its review, on public notice (20 公示). */
    static final int PUBLISHED = 20;
    /** state of a voided application: its machines may be applied for again. */
    static final int VOIDED = 0;

    /** The machine fields that qrcode/apply_product.do hands over (AddMachineSureResult). */
    private static final String[] MACHINE = {"qr_product_id", "machineinfo_id", "category", "name", "model",
            "manufactor", "chucbh", "chucrq", "fadjh", "guojbt", "shengbt", "shibt", "xianbt"};

    private final Store store;

    QrApply(BackendServer server) {
        store = server.store;
        store.load("qr_product", "qrapply_products");
        store.load("apply", "qrapply_applies");
        server.on("/butieapp/qrcode/apply_product.do", this::applyProduct);
        server.on("/butieapp/qrcode/scan.do", this::scan);
        server.on("/butieapp/apply/submit_qrcode.do", this::submit);
    }

    /** AddMachineAct qr "1": user_id, content (the QR text); answers AddMachineSureResult. */
    private Object applyProduct(Request r) {
        JSONObject product = store.find("qr_product", "content", r.param("content"));
        if (product == null) {
            return Reply.fail(NO_SUCH_QR, "未找到该二维码对应的机具");
        }
        if (!product.getBooleanValue("in_catalogue")) {
            return Reply.fail(NOT_IN_CATALOGUE, "该机具不在农机购置补贴目录，不能申请补贴");
        }
        if (applicationOf(product.getString("qr_product_id")) != null) {
            return Reply.fail(ALREADY_APPLIED, "该机具已申请补贴");
        }
        JSONObject reply = Reply.ok();
        for (String field : MACHINE) {
            reply.put(field, product.get(field));
        }
        reply.put("qrimg", "");
        return reply;
    }

    /**
     * AddMachineAct qr "2": user_id, content; answers AddMachineStateResult. qrcodestate 21: not in
     * the catalogue; 22: may be applied for; 23: its application is being dealt with; 24: its
     * application is through (on public notice), and the reply carries its purchaser and amounts.
     */
    private Object scan(Request r) {
        JSONObject product = store.find("qr_product", "content", r.param("content"));
        if (product == null) {
            return Reply.fail(NO_SUCH_QR, "未找到该二维码对应的机具");
        }
        JSONObject reply = Reply.ok();
        JSONObject apply = applicationOf(product.getString("qr_product_id"));
        if (!product.getBooleanValue("in_catalogue")) {
            reply.put("qrcodestate", "21");
        } else if (apply == null) {
            reply.put("qrcodestate", "22");
        } else if (apply.getIntValue("state") != PUBLISHED) {
            reply.put("qrcodestate", "23");
        } else {
            reply.put("qrcodestate", "24");
            reply.put("apply_id", apply.getString("apply_id"));
            reply.put("name", apply.getString("name"));
            reply.put("jijpm", product.getString("category"));
            reply.put("chanpmc", product.getString("name"));
            reply.put("jijxh", product.getString("model"));
            reply.put("factoryname", product.getString("manufactor"));
            reply.put("businessname", product.getString("businessname"));
            reply.put("dantsj", product.getString("dantsj"));
            reply.put("shul", String.valueOf(apply.getJSONArray("product_array").size()));
            reply.put("guojbte", product.getString("guojbt"));
            reply.put("shengbte", product.getString("shengbt"));
            reply.put("shibte", product.getString("shibt"));
            reply.put("xianbte", product.getString("xianbt"));
            reply.put("baofbte", apply.getString("baofbte"));
            reply.put("zongbt", apply.getString("butzj"));
            reply.put("state", Apply.statusName(apply.getIntValue("state")));
        }
        return reply;
    }

    /**
     * SubsidyApplyAct: user_id, user_type, org_id (user_type 20), product_array, invoice_array,
     * discard_array (JSON arrays; discard_array may be empty), kaihh, zhangh, zhifupz (voucher URLs
     * joined by commas). Stores the application with state 40; the total is the machines' national
     * subsidies plus the scrap subsidies.
     */
    private Object submit(Request r) {
        JSONObject user = store.find("user", "user_id", r.param("user_id"));
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        JSONArray machines = array(r.param("product_array"));
        JSONArray bills = array(r.param("invoice_array"));
        JSONArray discards = array(r.param("discard_array"));
        if (machines.isEmpty() || bills.isEmpty() || r.param("kaihh").isEmpty() || r.param("zhangh").isEmpty()
                || r.param("zhifupz").isEmpty()) {
            return Reply.fail(INCOMPLETE, "申请信息不完整");
        }
        BigDecimal national = BigDecimal.ZERO;
        for (int i = 0; i < machines.size(); i++) {
            String id = machines.getJSONObject(i).getString("qr_product_id");
            JSONObject product = store.find("qr_product", "qr_product_id", String.valueOf(id));
            if (product == null || !product.getBooleanValue("in_catalogue")) {
                return Reply.fail(NO_SUCH_QR, "未找到该二维码对应的机具");
            }
            if (applicationOf(id) != null) {
                return Reply.fail(ALREADY_APPLIED, product.getString("name") + "已申请补贴");
            }
            national = national.add(amount(product.getString("guojbt")));
        }
        BigDecimal scrap = BigDecimal.ZERO;
        for (int i = 0; i < discards.size(); i++) {
            scrap = scrap.add(amount(discards.getJSONObject(i).getString("butie")));
        }
        int userType = "20".equals(r.param("user_type")) ? 20 : 10;
        JSONObject apply = new JSONObject(true);
        apply.put("apply_type", QR_APPLY_TYPE);
        apply.put("user_id", r.param("user_id"));
        apply.put("user_type", userType);
        apply.put("phone", user.getString("mobile"));
        // The applicant as the verification area keeps it (user/personal.do, organization_detail.do).
        JSONObject personal = store.find("personal", "user_id", r.param("user_id"));
        apply.put("name", personal != null ? personal.getString("name") : user.getString("name"));
        apply.put("idcard", personal != null ? personal.getString("id_number") : "");
        apply.put("picperson", personal != null ? personal.getString("avatar") : "");
        apply.put("user_personal", personal);
        // The applicant's region decides which area's auditor sees the application.
        apply.put("area_code", personal != null ? personal.getString("area_code") : user.getString("area_code"));
        if (userType == 20) {
            JSONObject org = store.find("organization", "org_id", r.param("org_id"));
            if (org == null) {
                return Reply.fail(NO_SUCH_USER, "组织机构不存在");
            }
            apply.put("org_id", r.param("org_id"));
            apply.put("name", org.getString("name"));
            apply.put("idcard", org.getString("org_code"));
            apply.put("user_organization", org);
            apply.put("area_code", org.getString("area_code"));
        }
        apply.put("state", String.valueOf(SUBMITTED));
        apply.put("apply_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        apply.put("product_array", machines);
        apply.put("invoice_array", bills);
        apply.put("discard_array", discards);
        apply.put("kaihh", r.param("kaihh"));
        apply.put("zhangh", r.param("zhangh"));
        apply.put("zhifupz", r.param("zhifupz"));
        apply.put("shul", machines.size());
        apply.put("jijmc", machines.getJSONObject(0).getString("name"));
        apply.put("guojbte", national.toPlainString());
        apply.put("baofbte", scrap.toPlainString());
        apply.put("butzj", national.add(scrap).doubleValue());
        apply.put("btze", national.add(scrap).toPlainString());
        store.insert("apply", "apply_id", apply);
        JSONObject reply = Reply.ok();
        reply.put("apply_id", apply.getString("apply_id"));
        return reply;
    }

    /** The application, not voided, whose machines include this QR product; null if none. */
    private JSONObject applicationOf(String qrProductId) {
        for (JSONObject apply : store.table("apply")) {
            if (apply.getIntValue("apply_type") != QR_APPLY_TYPE || apply.getIntValue("state") == VOIDED) {
                continue;
            }
            JSONArray machines = apply.getJSONArray("product_array");
            if (machines == null) {
                continue;
            }
            for (int i = 0; i < machines.size(); i++) {
                if (qrProductId.equals(machines.getJSONObject(i).getString("qr_product_id"))) {
                    return apply;
                }
            }
        }
        return null;
    }

    private static JSONArray array(String json) {
        if (json.trim().isEmpty()) {
            return new JSONArray();
        }
        return JSON.parseArray(json);
    }

    private static BigDecimal amount(String value) {
        return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
