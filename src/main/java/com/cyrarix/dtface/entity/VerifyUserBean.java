/*
 * Holds one matched user with a score and the user's details.
 */
package com.cyrarix.dtface.entity;

public class VerifyUserBean {
    /**
     * Private with no accessor here, so its value is visible only through toString.
     */
    private String group_id;

    public String user_id;
    public String user_info;
    public float score;
    public UserInfoBean userInfoBean;

    @Override
    public String toString() {
        return "VerifyUserBean{" +
                "group_id='" + group_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_info='" + user_info + '\'' +
                ", score=" + score +
                ", userInfoBean=" + userInfoBean +
                '}';
    }
}
