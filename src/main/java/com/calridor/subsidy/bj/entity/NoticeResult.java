package com.calridor.subsidy.bj.entity;

/**
 * Reply of notice/message.do: the handling notice NoticeAct shows.
 */
public class NoticeResult {

    /**
     * HTML text.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
