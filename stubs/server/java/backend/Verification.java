/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's personal and organisation
 * verification, under /butieapp/user/. A user's identity check is one record of the "personal"
 * table (PersonalAuthResult's fields, keyed by user_id); user/modify_personal.do stores it and
 * sets personal_auth 1 on the user record, which user/profile.do reports. Organisations are
 * records of the "organization" table (OrgDetailsResult's fields, keyed by org_id, owned by
 * user_id), whose count per user is the profile's organization_auth. can_re_auth and can_del are
 * kept on the records: a new record may be redone or deleted (1); seeds may say otherwise.
 * Seeds: verification_users.json (verified users, added to the "user" table), verifications.json,
 * verification_organizations.json, and verification_files.json (the seeds' photos, base64), whose
 * names in the seed records become addresses under this server's /files/.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Verification {

    static final int NO_SUCH_USER = 400001;
    static final int NOT_VERIFIED = 400002;
    static final int NO_SUCH_ORG = 400003;
    static final int CANNOT_DELETE = 400004;

    /** What user/modify_personal.do sends (AuthenticationConfirmAct.postData). */
    private static final String[] PERSONAL = {"name", "gender", "minority", "birthday", "id_number", "id_card_a",
            "id_card_b", "address", "area_code", "sheng", "shi", "xian", "xiangz", "cun", "avatar"};
    /** What user/add_organization.do sends besides user_id (AgencyApprovalConfirmAct.postData). */
    private static final String[] ORGANIZATION = {"name", "org_code", "licence", "type", "address", "area_code",
            "sheng", "shi", "xian", "xiangz", "legal_name", "id_number", "id_card_a", "id_card_b", "gender",
            "minority", "birthday", "legal_address", "legal_avatar"};
    /** Seed fields that name a photo of verification_files.json. */
    private static final String[] PHOTOS = {"id_card_a", "id_card_b", "avatar", "licence", "legal_avatar"};

    private final BackendServer server;
    private final Store store;

    Verification(BackendServer server) {
        this.server = server;
        store = server.store;
        JSONObject photos = (JSONObject) Store.seed("verification_files");
        for (Map.Entry<String, Object> entry : photos.entrySet()) {
            store.files.put(entry.getKey(), new Reply.Blob("image/png",
                    Base64.getDecoder().decode(String.valueOf(entry.getValue()))));
        }
        store.load("user", "verification_users");
        store.load("personal", "verifications");
        store.load("organization", "verification_organizations");
        addressPhotos(store.table("personal"));
        addressPhotos(store.table("organization"));
        server.on("/butieapp/user/personal.do", this::personal);
        server.on("/butieapp/user/modify_personal.do", this::modifyPersonal);
        server.on("/butieapp/user/add_organization.do", this::addOrganization);
        server.on("/butieapp/user/organization_list.do", this::organizationList);
        server.on("/butieapp/user/organization_detail.do", this::organizationDetail);
        server.on("/butieapp/user/delete_organization.do", this::deleteOrganization);
    }

    /** Turns the seeds' photo names into this server's addresses. */
    private void addressPhotos(List<JSONObject> rows) {
        for (JSONObject row : rows) {
            for (String field : PHOTOS) {
                String name = row.getString(field);
                if (name != null && store.files.containsKey(name)) {
                    row.put(field, server.url() + "/files/" + name);
                }
            }
        }
    }

    /** AuthenticationMessageAct: user_id (own, or the "id" it was opened with); answers PersonalAuthResult. */
    private Object personal(Request r) {
        JSONObject record = store.find("personal", "user_id", r.param("user_id"));
        if (record == null) {
            return Reply.fail(NOT_VERIFIED, "该用户未进行身份认证");
        }
        JSONObject reply = Reply.ok();
        reply.putAll(record);
        return reply;
    }

    /** AuthenticationConfirmAct after a face match: user_id and the PERSONAL fields. */
    private Object modifyPersonal(Request r) {
        JSONObject user = store.find("user", "user_id", r.param("user_id"));
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        JSONObject record = store.find("personal", "user_id", r.param("user_id"));
        if (record == null) {
            record = new JSONObject(true);
            record.put("user_id", r.param("user_id"));
            record.put("can_re_auth", 1);
            store.table("personal").add(record);
        }
        for (String field : PERSONAL) {
            record.put(field, r.param(field));
        }
        user.put("personal_auth", 1);
        return Reply.ok();
    }

    /** AgencyApprovalConfirmAct: user_id and the ORGANIZATION fields; the new record can be deleted. */
    private Object addOrganization(Request r) {
        if (store.find("user", "user_id", r.param("user_id")) == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        JSONObject org = new JSONObject(true);
        org.put("user_id", r.param("user_id"));
        for (String field : ORGANIZATION) {
            org.put(field, r.param(field));
        }
        org.put("can_del", 1);
        store.insert("organization", "org_id", org);
        JSONObject reply = Reply.ok();
        reply.put("org_id", org.getString("org_id"));
        return reply;
    }

    /** OrgListAct: user_id; answers OrgListResult organization_list = [{organization_id, name, address, can_del}]. */
    private Object organizationList(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject org : store.select("organization", "user_id", r.param("user_id"))) {
            JSONObject item = new JSONObject(true);
            item.put("organization_id", org.getString("org_id"));
            item.put("name", org.getString("name"));
            item.put("address", org.getString("address"));
            item.put("can_del", org.getIntValue("can_del"));
            list.add(item);
        }
        JSONObject reply = Reply.ok();
        reply.put("organization_list", list);
        return reply;
    }

    /** AgencyApprovalMessageAct: user_id, org_id; answers OrgDetailsResult. */
    private Object organizationDetail(Request r) {
        JSONObject org = store.find("organization", "org_id", r.param("org_id"));
        if (org == null) {
            return Reply.fail(NO_SUCH_ORG, "该组织机构不存在");
        }
        JSONObject reply = Reply.ok();
        reply.putAll(org);
        return reply;
    }

    /** AgencyApprovalMessageAct: user_id, org_id; only the owner, and only while can_del is 1. */
    private Object deleteOrganization(Request r) {
        Iterator<JSONObject> rows = store.table("organization").iterator();
        while (rows.hasNext()) {
            JSONObject org = rows.next();
            if (org.getString("org_id").equals(r.param("org_id"))) {
                if (!org.getString("user_id").equals(r.param("user_id")) || org.getIntValue("can_del") != 1) {
                    return Reply.fail(CANNOT_DELETE, "该组织机构不能删除");
                }
                rows.remove();
                return Reply.ok();
            }
        }
        return Reply.fail(NO_SUCH_ORG, "该组织机构不存在");
    }
}
