package com.cyrivia.mylibrary.entity;

/**
 * Head shared by every backend reply, read by RequestData before the caller sees the JSON: code
 * and msg on the app backend (111111 = success), status and errMsg on the IoT and news services.
 */
public class ResultBean {

    private int code;
    private String msg;
    private String status;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
