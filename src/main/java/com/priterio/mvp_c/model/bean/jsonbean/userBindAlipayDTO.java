/*
 * Carries alipayUserAccount and alipayUserName as two String fields with plain accessors;
 * WalletBean.DataBean has the same keys typed as Object, so moving values between the two needs a
 * cast or conversion.
 */
package com.priterio.mvp_c.model.bean.jsonbean;

public class userBindAlipayDTO {

    /**
     * alipayUserAccount :
     * alipayUserName :
     */

    private String alipayUserAccount;
    private String alipayUserName;

    public String getAlipayUserAccount() {
        return alipayUserAccount;
    }

    public void setAlipayUserAccount(String alipayUserAccount) {
        this.alipayUserAccount = alipayUserAccount;
    }

    public String getAlipayUserName() {
        return alipayUserName;
    }

    public void setAlipayUserName(String alipayUserName) {
        this.alipayUserName = alipayUserName;
    }
}
