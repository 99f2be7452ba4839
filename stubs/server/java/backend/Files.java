/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's picture upload,
 * uploadutil/upload.do (RequestData.upPicFile through FileHttpClient: form field "type" and the
 * file in part "photo"). Each upload is kept in memory and served back at <url()>/files/<name>,
 * the address the reply gives; the "upload" table records its type and address.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;

final class Files {

    static final int NO_FILE = 300001;

    private final BackendServer server;
    private final Store store;

    Files(BackendServer server) {
        this.server = server;
        store = server.store;
        server.on("/butieapp/uploadutil/upload.do", this::upload);
        server.onPrefix("/files/", this::download);
    }

    /** Answers PicUpResult result = [{url}]. */
    private Object upload(Request r) {
        Request.Part photo = r.files.get("photo");
        if (photo == null || photo.data.length == 0) {
            return Reply.fail(NO_FILE, "没有收到图片");
        }
        String ext = "";
        int dot = photo.filename.lastIndexOf('.');
        if (dot >= 0) {
            ext = photo.filename.substring(dot).toLowerCase();
        }
        String type = photo.contentType;
        if (type.isEmpty() || type.contains("*")) {
            type = URLConnection.guessContentTypeFromName(photo.filename);
        }
        if (type == null) {
            type = "application/octet-stream";
        }
        JSONObject record = new JSONObject();
        record.put("type", r.param("type"));
        store.insert("upload", "id", record);
        String name = record.getString("id") + ext;
        record.put("url", server.url() + "/files/" + name);
        store.files.put(name, new Reply.Blob(type, photo.data));

        JSONObject item = new JSONObject();
        item.put("url", record.getString("url"));
        JSONArray result = new JSONArray();
        result.add(item);
        JSONObject reply = Reply.ok();
        reply.put("result", result);
        return reply;
    }

    /** GET /files/<name>: the stored upload, or 404. */
    private Object download(Request r) {
        return store.files.get(r.path.substring("/files/".length()));
    }
}
