/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's account endpoints under
 * /butieapp/user/ and its SMS gateway. Accounts live in the "user" table, seeded from
 * accounts.json; passwords are kept as sent. user/sendvcode.do "sends" a 4-digit code (RegisterAct
 * accepts exactly 4 characters) by printing it on System.out and keeping it for
 * BackendServer.lastSmsCode; a code is used up by the signup or password change it confirms.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

final class Account {

    static final int BAD_MOBILE = 200001;
    static final int MOBILE_TAKEN = 200002;
    static final int NO_SUCH_USER = 200003;
    static final int BAD_CODE = 200004;
    static final int NO_PASSWORD = 200005;
    static final int WRONG_PASSWORD = 200006;

    /** signin_type of an account made by user/signup.do (20 is an auditor, seeded only). */
    static final int SIGNUP_TYPE = 10;

    /** The profile fields of PersonalMessageResult that are kept on the user record. */
    private static final String[] PROFILE = {"user_id", "created", "area_code", "mobile", "avatar", "name",
            "sheng", "shi", "xian", "xiangz", "cun", "signin_type", "danwmc", "role_name", "state", "personal_auth"};
    /** What user/modify_profile.do may change (PersonalMessageAct sends only the non-empty ones). */
    private static final String[] EDITABLE = {"name", "area_code", "sheng", "shi", "xian", "xiangz", "cun", "avatar"};

    private final Store store;
    private final Random random = new Random();

    Account(BackendServer server) {
        store = server.store;
        store.load("user", "accounts");
        server.on("/butieapp/user/sendvcode.do", this::sendCode);
        server.on("/butieapp/user/signup.do", this::signup);
        server.on("/butieapp/user/login.do", this::login);
        server.on("/butieapp/user/changepwd.do", this::changePassword);
        server.on("/butieapp/user/profile.do", this::profile);
        server.on("/butieapp/user/modify_profile.do", this::modifyProfile);
    }

    /** RegisterAct: mobile, opt ("signup" or "changepwd"). */
    private Object sendCode(Request r) {
        String mobile = r.param("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            return Reply.fail(BAD_MOBILE, "手机号码格式不正确");
        }
        boolean known = store.find("user", "mobile", mobile) != null;
        if ("signup".equals(r.param("opt")) && known) {
            return Reply.fail(MOBILE_TAKEN, "该手机号已注册");
        }
        if (!"signup".equals(r.param("opt")) && !known) {
            return Reply.fail(NO_SUCH_USER, "该手机号未注册");
        }
        String code = String.format("%04d", random.nextInt(10000));
        store.smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": code " + code);
        return Reply.ok();
    }

    /** RegisterAct "register": mobile, password, vcode; answers RegisterResult user_id. */
    private Object signup(Request r) {
        String mobile = r.param("mobile");
        if (store.find("user", "mobile", mobile) != null) {
            return Reply.fail(MOBILE_TAKEN, "该手机号已注册");
        }
        JSONObject failed = useCode(mobile, r.param("vcode"), r.param("password"));
        if (failed != null) {
            return failed;
        }
        JSONObject user = new JSONObject();
        for (String field : PROFILE) {
            user.put(field, "");
        }
        user.put("mobile", mobile);
        user.put("password", r.param("password"));
        user.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.put("signin_type", SIGNUP_TYPE);
        user.put("state", 0);
        user.put("personal_auth", 0);
        store.insert("user", "user_id", user);
        JSONObject reply = Reply.ok();
        reply.put("user_id", user.getString("user_id"));
        return reply;
    }

    /** LoginAct: mobile, password; answers RegisterResult user_id. */
    private Object login(Request r) {
        JSONObject user = store.find("user", "mobile", r.param("mobile"));
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        if (!user.getString("password").equals(r.param("password"))) {
            return Reply.fail(WRONG_PASSWORD, "密码错误");
        }
        JSONObject reply = Reply.ok();
        reply.put("user_id", user.getString("user_id"));
        return reply;
    }

    /** RegisterAct "changepwd" / "forget": mobile, password (the new one), vcode. */
    private Object changePassword(Request r) {
        JSONObject user = store.find("user", "mobile", r.param("mobile"));
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        JSONObject failed = useCode(r.param("mobile"), r.param("vcode"), r.param("password"));
        if (failed != null) {
            return failed;
        }
        user.put("password", r.param("password"));
        return Reply.ok();
    }

    /**
     * LoginAct, PersonalMessageAct, PersonalFragment: user_id; answers PersonalMessageResult.
     * apply_number and organization_auth count the user's records in the "apply" and
     * "organization" tables.
     */
    private Object profile(Request r) {
        String userId = r.param("user_id");
        JSONObject user = store.find("user", "user_id", userId);
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        JSONObject reply = Reply.ok();
        for (String field : PROFILE) {
            reply.put(field, user.get(field));
        }
        reply.put("apply_number", store.count("apply", "user_id", userId));
        reply.put("organization_auth", store.count("organization", "user_id", userId));
        return reply;
    }

    /** PersonalMessageAct: user_id and any of name, area_code, sheng, shi, xian, xiangz, cun, avatar. */
    private Object modifyProfile(Request r) {
        JSONObject user = store.find("user", "user_id", r.param("user_id"));
        if (user == null) {
            return Reply.fail(NO_SUCH_USER, "用户不存在");
        }
        for (String field : EDITABLE) {
            // A new region (area_code) replaces the whole address: the parts not sent are cleared.
            if (r.has(field) || r.has("area_code") && field.matches("sheng|shi|xian|xiangz|cun")) {
                user.put(field, r.param(field));
            }
        }
        return Reply.ok();
    }

    /** Checks and uses up the SMS code for a signup or password change; null when it is right. */
    private JSONObject useCode(String mobile, String vcode, String password) {
        String code = store.smsCodes.get(mobile);
        if (code == null || !code.equals(vcode)) {
            return Reply.fail(BAD_CODE, "验证码错误");
        }
        if (password.isEmpty()) {
            return Reply.fail(NO_PASSWORD, "请输入密码");
        }
        store.smsCodes.remove(mobile);
        return null;
    }
}
