/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's user messages under
 * /butieapp/message/. Messages live in the "message" table (seeded from messages.json), one record
 * per message with the fields of the app's MessageResult.MessageBean plus user_id and read
 * (0 = unread, 1 = read). Type 10 tells of one of the user's applications (apply_id, apply_type
 * 20 for a QR-code application); other types are plain notices.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class Messages {

    static final int NO_SUCH_MESSAGE = 400001;

    /** The MessageResult.MessageBean fields a list row carries. */
    private static final String[] FIELDS = {"id", "type", "apply_id", "apply_type", "push_time", "title", "content"};

    private final Store store;

    Messages(BackendServer server) {
        store = server.store;
        store.load("message", "messages");
        server.on("/butieapp/message/alert.do", this::alert);
        server.on("/butieapp/message/list.do", this::list);
        server.on("/butieapp/message/view.do", this::view);
    }

    /** MainActivity.onResume: user_id; answers new_message_count, the user's unread messages. */
    private Object alert(Request r) {
        int unread = 0;
        for (JSONObject message : store.select("message", "user_id", r.param("user_id"))) {
            if (message.getIntValue("read") == 0) {
                unread++;
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("new_message_count", unread);
        return reply;
    }

    /** MessageListFragment: user_id, page (from 1), limit; answers MessageResult messages, newest first. */
    private Object list(Request r) {
        List<JSONObject> mine = store.select("message", "user_id", r.param("user_id"));
        mine.sort((a, b) -> b.getString("push_time").compareTo(a.getString("push_time")));
        int page = Math.max(1, Integer.parseInt(r.param("page")));
        int limit = Integer.parseInt(r.param("limit"));
        JSONArray messages = new JSONArray();
        for (int i = (page - 1) * limit; i < mine.size() && i < page * limit; i++) {
            JSONObject row = new JSONObject(true);
            for (String field : FIELDS) {
                row.put(field, mine.get(i).get(field));
            }
            messages.add(row);
        }
        JSONObject reply = Reply.ok();
        reply.put("messages", messages);
        return reply;
    }

    /** MessageListFragment, on a tap: user_id, message_id; marks that message of the user read. */
    private Object view(Request r) {
        JSONObject message = store.find("message", "id", r.param("message_id"));
        if (message == null || !r.param("user_id").equals(message.getString("user_id"))) {
            return Reply.fail(NO_SUCH_MESSAGE, "消息不存在");
        }
        message.put("read", 1);
        return Reply.ok();
    }

    /**
     * For the areas that change an application's state: adds an unread type-10 message about it
     * for its user (apply_type 20 for a QR-code application), stamped now.
     */
    static JSONObject applicationChanged(Store store, String userId, String applyId, int applyType,
                                         String title, String content) {
        JSONObject message = new JSONObject();
        message.put("user_id", userId);
        message.put("type", 10);
        message.put("apply_id", applyId);
        message.put("apply_type", applyType);
        message.put("push_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.put("title", title);
        message.put("content", content);
        message.put("read", 0);
        return store.insert("message", "id", message);
    }
}
