/*
 * Holder of a single status string, which stays null until setStatus is called.
 */
package com.priterio.mvp_c.model.bean;

public class UpDateBean {

    /**
     * status : 0
     */

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
