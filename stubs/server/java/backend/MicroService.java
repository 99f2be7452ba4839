/*
 * Part of the backend stand-in (see BackendServer): the face-check micro-service that FaceSdk
 * calls (http://micro.service.example/). api-oauth/oauth/token is its sign-in service, played
 * plainly: a client_credentials request gets a new bearer token, remembered as issued.
 * api-ai/face/isVerifyFaceAndPersonVerify takes the live face photo (part "multipartFile") with
 * idCardNumber, name and the thresholds faceLiveness (0..1) and isPersonVerifyScore (0..100), and
 * answers from what was sent: the photo passes liveness when it is a whole JPEG image; the person
 * check looks the ID number up in the identity register (microservice_persons.json) and scores
 * the name sent against the registered one (100 when equal, else 0). Answers are wrapped as
 * DataBaseObserver reads them: {"status":"1","data":LiveVerifyBean} or {"status":"0",errCode,errMsg}.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

final class MicroService {

    private final Store store;
    private final Set<String> tokens = new HashSet<String>();

    MicroService(BackendServer server) {
        store = server.store;
        store.load("person", "microservice_persons");
        server.on("/api-oauth/oauth/token", this::token);
        server.on("/api-ai/face/isVerifyFaceAndPersonVerify", this::verifyFace);
    }

    /** FaceSdk: grant_type=client_credentials; answers CloudTokenBean. */
    private Object token(Request r) {
        if (!"client_credentials".equals(r.param("grant_type"))) {
            JSONObject refused = new JSONObject(true);
            refused.put("error", "unsupported_grant_type");
            refused.put("error_description", "Unsupported grant type: " + r.param("grant_type"));
            return refused;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JSONObject reply = new JSONObject(true);
        reply.put("access_token", token);
        reply.put("token_type", "bearer");
        reply.put("expires_in", 43199);
        reply.put("scope", "server");
        reply.put("jti", UUID.randomUUID().toString());
        return reply;
    }

    /** FaceSdk.liveNet; answers LiveVerifyBean. */
    private Object verifyFace(Request r) {
        if (!tokens.contains(r.param("access_token"))) {
            return failure("401", "access_token无效");
        }
        Request.Part photo = r.files.get("multipartFile");
        if (photo == null || photo.data.length == 0) {
            return failure("222200", "未收到人脸图片");
        }
        double liveness = isJpeg(photo.data) ? 1.0 : 0.0;
        JSONObject person = store.find("person", "id_number", r.param("idCardNumber"));
        float score = person != null && person.getString("name").equals(r.param("name")) ? 100f : 0f;

        JSONObject data = new JSONObject(true);
        data.put("faceToken", UUID.randomUUID().toString().replace("-", ""));
        JSONArray users = new JSONArray();
        if (person != null) {
            JSONObject info = new JSONObject(true);
            info.put("name", person.getString("name"));
            JSONObject user = new JSONObject(true);
            user.put("group_id", r.param("groupId"));
            user.put("user_id", person.getString("id_number"));
            // the face library keeps user_info HTML-escaped
            user.put("user_info", info.toJSONString().replace("\"", "&quot;"));
            user.put("score", score);
            users.add(user);
        }
        data.put("userList", users);
        data.put("isAdd", 0);
        data.put("isExist", person == null ? 0 : 1);
        data.put("verifyFaceAndPersonVerify", liveness >= number(r.param("faceLiveness"))
                && score >= number(r.param("isPersonVerifyScore")));
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("data", data);
        return reply;
    }

    private static JSONObject failure(String code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "0");
        reply.put("errCode", code);
        reply.put("errMsg", msg);
        return reply;
    }

    /** A whole JPEG: starts with the SOI marker and ends with EOI. */
    private static boolean isJpeg(byte[] data) {
        int n = data.length;
        return n > 4 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8
                && (data[n - 2] & 0xff) == 0xFF && (data[n - 1] & 0xff) == 0xD9;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
