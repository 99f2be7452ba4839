package com.cyrivia.mylibrary.entity;

/**
 * Reply of sign-up and login: the id of the user now logged in.
 */
public class RegisterResult {

    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
