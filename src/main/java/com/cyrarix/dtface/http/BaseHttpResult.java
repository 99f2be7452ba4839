/*
 * Result holder whose isSuccess treats code 0 as success and any other value as failure.
 */
package com.cyrarix.dtface.http;

public class BaseHttpResult {

    public int code;

    public boolean isSuccess() {
        return code == 0;
    }

}
