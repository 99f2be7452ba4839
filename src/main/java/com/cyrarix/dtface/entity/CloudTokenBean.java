/*
 * Holds an access-token response in public snake_case fields, and toString prints every field
 * including the token itself.
 */
package com.cyrarix.dtface.entity;

public class CloudTokenBean {
    public String status;
    public String access_token;
    public String token_type;
    /**
     * Stored as a float, so toString prints a whole number with a decimal part, e.g. 7200 shows as
     * expires_in=7200.0.
     */
    public float expires_in;
    public String scope;
    public String userinfo;
    public String jti;

    @Override
    public String toString() {
        return "CloudTokenBean{" +
                "status='" + status + '\'' +
                ", access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", scope='" + scope + '\'' +
                ", userinfo='" + userinfo + '\'' +
                ", jti='" + jti + '\'' +
                '}';
    }
}
