/*
 * Holds a list of MessageListBean entries, each a pair of strings, current_status and
 * operation_time, behind plain getters and setters; nothing has an initial value, so the list and
 * both strings read null until set.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

public class MessageListResult {

    private List<MessageListBean> audit_progresses;

    public List<MessageListBean> getAudit_progresses() {
        return audit_progresses;
    }

    public void setAudit_progresses(List<MessageListBean> audit_progresses) {
        this.audit_progresses = audit_progresses;
    }

    /**
     * Inner, not static, so creating one directly needs an enclosing instance: result.new
     * MessageListBean().
     */
    public class MessageListBean {
        private String current_status;
        private String operation_time;

        public String getCurrent_status() {
            return current_status;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }

        public String getOperation_time() {
            return operation_time;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }
    }
}
