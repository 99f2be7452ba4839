/*
 * Part of the backend stand-in (see BackendServer): the app-version service
 * (https://api.appserver.example:7080/service/app_version.do?appid=...) and its download server.
 * The current release comes from version.json (the "version" table; BackendServer.publishVersion
 * changes its code); download_url points at <url()>/download/<file_name>, where a small package
 * naming the version is served for UpdateManager to fetch.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class AppVersion {

    static final int UNKNOWN_APP = 300101;

    private final BackendServer server;
    private final Store store;

    AppVersion(BackendServer server) {
        this.server = server;
        store = server.store;
        store.table("version").add((JSONObject) Store.seed("version"));
        server.on("/service/app_version.do", this::version);
        server.onPrefix("/download/", this::download);
    }

    static JSONObject current(Store store) {
        return store.table("version").get(0);
    }

    /** MyApplication.getNetVerson: appid; answers AppVersonResult version {version_code, download_url}. */
    private Object version(Request r) {
        JSONObject current = current(store);
        if (!current.getString("appid").equals(r.param("appid"))) {
            return Reply.fail(UNKNOWN_APP, "未知的应用");
        }
        JSONObject version = new JSONObject(true);
        version.put("version_code", current.getIntValue("version_code"));
        version.put("version_name", current.getString("version_name"));
        version.put("download_url", server.url() + "/download/" + current.getString("file_name"));
        JSONObject reply = Reply.ok();
        reply.put("version", version);
        return reply;
    }

    /** GET /download/<file_name>: the package of the current version, or 404 for other names. */
    private Object download(Request r) {
        JSONObject current = current(store);
        if (!r.path.equals("/download/" + current.getString("file_name"))) {
            return null;
        }
        String text = "update package " + current.getString("version_name")
                + " (version_code " + current.getIntValue("version_code") + ")\n";
        return new Reply.Blob("application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }
}
