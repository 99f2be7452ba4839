/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's user messages under
 * /butieapp/message/. Messages live in the "message" table (seeded from messages.json), one record
 * per message with the fields of the app's MessageResult.MessageBean plus user_id and read
 * (0 = unread, 1 = read).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class Messages {

    private final Store store;

    Messages(BackendServer server) {
        store = server.store;
        store.load("message", "messages");
        server.on("/butieapp/message/alert.do", this::alert);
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
}
