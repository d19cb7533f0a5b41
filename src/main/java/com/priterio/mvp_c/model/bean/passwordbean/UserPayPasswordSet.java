/*
 * Holder of one payPassword string, stored as given and null until setPayPassword is called.
 */
package com.priterio.mvp_c.model.bean.passwordbean;

public class UserPayPasswordSet {

    /**
     * payPassword : 123456
     */

    private String payPassword;

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
