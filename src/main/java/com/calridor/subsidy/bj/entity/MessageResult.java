/*
 * Serves two replies with one type: a list reply fills messages, a count reply fills
 * new_message_count, and whichever field a reply lacks keeps its default.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of message/list.do (one page of the user's messages) and of message/alert.do (the
 * unread count).
 */
public class MessageResult {

    /**
     * As an int, a reply that never sets it reads 0, which looks the same as having no unread
     * messages.
     */
    private int new_message_count;
    private List<MessageBean> messages;

    public int getNew_message_count() {
        return new_message_count;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }

    /**
     * Null after a count-only reply, so check it before looping.
     */
    public List<MessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

    /**
     * One message.
     */
    public static class MessageBean {

        /**
         * Sent to message/view.do to mark the message read.
         */
        private String id;
        /**
         * 10 is a message about an application; other types are plain notices.
         */
        private int type;
        /**
         * Text, null until set; read it together with type, not on its own.
         */
        private String apply_id;
        /**
         * 20 marks an application made by QR code.
         */
        private int apply_type;
        private String push_time;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * A type that was never set stays 0, which is not 10, so such a message is handled as a
         * plain notice.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        /**
         * Compared against 20; the default 0 of an unset value counts as an application not made
         * by QR code.
         */
        public int getApply_type() {
            return apply_type;
        }

        public void setApply_type(int apply_type) {
            this.apply_type = apply_type;
        }

        /**
         * Kept as the text the reply gives; sorting or date arithmetic needs it parsed first.
         */
        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
