/*
 * Holds a live verification result made of a face token, a list of matched users, two int fields
 * and a boolean.
 */
package com.cyrarix.dtface.entity;

import java.util.List;

public class LiveVerifyBean {
    public String faceToken;
    /**
     * A null list prints as userList=null; otherwise List.toString joins each element's
     * VerifyUserBean.toString inside brackets.
     */
    public List<VerifyUserBean> userList;
    public int isAdd;
    public int isExist;
    public boolean verifyFaceAndPersonVerify;

    @Override
    public String toString() {
        return "LiveVerifyBean{" +
                "faceToken='" + faceToken + '\'' +
                ", userList=" + userList +
                ", isAdd=" + isAdd +
                ", isExist=" + isExist +
                ", verifyFaceAndPersonVerify=" + verifyFaceAndPersonVerify +
                '}';
    }
}
