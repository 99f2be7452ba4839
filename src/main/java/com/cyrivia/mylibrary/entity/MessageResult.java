package com.cyrivia.mylibrary.entity;

/**
 * Reply of message/alert.do: how many messages the user has not read yet.
 */
public class MessageResult {

    private int new_message_count;

    public int getNew_message_count() {
        return new_message_count;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }
}
