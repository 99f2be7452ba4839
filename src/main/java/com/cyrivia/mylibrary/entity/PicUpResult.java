package com.cyrivia.mylibrary.entity;

import java.util.List;

/**
 * Reply of uploadutil/upload.do: the address of each stored picture.
 */
public class PicUpResult {

    private List<PicUpBean> result;

    public List<PicUpBean> getResult() {
        return result;
    }

    public void setResult(List<PicUpBean> result) {
        this.result = result;
    }

    /**
     * One stored picture.
     */
    public static class PicUpBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
