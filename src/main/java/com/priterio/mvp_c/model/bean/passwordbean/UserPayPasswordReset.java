/*
 * Holder of two strings, loginPassword and payPassword, each stored as given with no check on
 * length or content, and null until its setter runs.
 */
package com.priterio.mvp_c.model.bean.passwordbean;

public class UserPayPasswordReset {

    /**
     * loginPassword : a123456
     * payPassword : 123456
     */

    private String loginPassword;
    private String payPassword;

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
