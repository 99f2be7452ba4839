/*
 * Part of the backend stand-in (see BackendServer): reply heads as the app's clients check them.
 * The subsidy API and the app-version service answer code 111111 on success, or another code with
 * msg, which RequestData shows as a toast (DataBaseObserver reads the same code and msg).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class Reply {

    static final int OK = 111111;

    /** A file answer (uploads, the update package) instead of JSON. */
    static final class Blob {
        final String contentType;
        final byte[] data;

        Blob(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private Reply() {
    }

    /** A success head; the caller adds the reply's fields. */
    static JSONObject ok() {
        JSONObject json = new JSONObject(true);
        json.put("code", OK);
        json.put("msg", "成功");
        return json;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        return json;
    }
}
