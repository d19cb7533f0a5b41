/*
 * Head-image upload reply: a string status and a data object whose normalUrl is the stored
 * picture's address; PlaceContract's view gets it through showImagHead.
 */
package com.priterio.mvp_c.model.bean;

public class ImagHeadBean {

    /**
     * status : 0
     * data : {"normalUrl":"http://203.0.113.10:8080/img/1.jpg"}
     */

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Single-field wrapper; getData() stays null until set, so check it before reading normalUrl.
     */
    public static class DataBean {
        /**
         * normalUrl : http://203.0.113.10:8080/img/1.jpg
         */

        private String normalUrl;

        public String getNormalUrl() {
            return normalUrl;
        }

        public void setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
        }
    }
}
