/*
 * Holds the newest-version reply as a code plus a nested version with its number and download
 * link, filled through setters.
 */
package com.cyrivia.mylibrary.entity;

/**
 * Reply of service/app_version.do: code 111111 and the newest version.
 */
public class AppVersonResult {

    /**
     * Holds 0 until set.
     */
    private int code;
    /**
     * Stays null until set, so readers must check it before using getVersion.
     */
    private VersionBean version;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * The newest version on the server.
     */
    public static class VersionBean {

        /**
         * version_code is 0 and download_url is null until they are set.
         */
        private int version_code;
        private String download_url;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
