/*
 * Token reply; its access_token is passed as the first argument of every recogniser call in
 * CreateReimbursementContract.
 */
package com.priterio.mvp_c.model.bean;

public class CreateReimbursementBean {

    /**
     * access_token : 24.6c5e1ff1
     */

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
