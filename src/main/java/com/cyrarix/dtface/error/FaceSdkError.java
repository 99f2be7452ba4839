package com.cyrarix.dtface.error;

/**
 * 脸牵SDK错误码，既错误信息
 */

public class FaceSdkError extends Exception{
    /**
     * A checked exception, so callers must catch or declare it; getMessage returns errMsg.
     */
    public String errCode;
    public String errMsg;
    public String advice;

    public FaceSdkError(String errCode, String errMsg, String advice) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.advice = advice;
    }

    @Override
    public String toString() {
        return "FaceSdkError{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", advice='" + advice + '\'' +
                '}';
    }
}
