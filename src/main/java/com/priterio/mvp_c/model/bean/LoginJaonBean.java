/*
 * Account name and password for logging in, both strings; as text the account keeps all 11 digits,
 * beyond int's maximum of 2147483647.
 */
package com.priterio.mvp_c.model.bean;

public class LoginJaonBean {

    /**
     * accountName : 28812345678
     * password : a123456
     */

    private String accountName;
    private String password;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
