/*
 * Holds the fields of one push message after its JSON body is mapped onto it through the setters.
 */
package com.calridor.subsidy.bj.receiver;

/**
 * A push message's JSON body: {"type", "apply_id", "apply_type", "title", "content", "msg_id"}.
 */
public class JPushBean {
    /**
     * type, apply_type and msg_id are primitive ints, so a message that leaves one out reads as 0,
     * the same as an explicit 0.
     */
    private int type;
    /**
     * Kept as a string, unlike the other ids, so it is passed on exactly as received.
     */
    private String apply_id;
    private int apply_type;
    private String title;
    private String content;
    private int msg_id;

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

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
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

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }
}
