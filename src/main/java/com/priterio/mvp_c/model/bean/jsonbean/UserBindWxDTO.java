/*
 * Carries wxUserName and wxUserOpenId as two String fields with plain accessors;
 * WalletBean.DataBean has the same keys typed as Object.
 */
package com.priterio.mvp_c.model.bean.jsonbean;

public class UserBindWxDTO {

    /**
     * wxUserName :
     * wxUserOpenId :
     */

    private String wxUserName;
    private String wxUserOpenId;

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getWxUserOpenId() {
        return wxUserOpenId;
    }

    public void setWxUserOpenId(String wxUserOpenId) {
        this.wxUserOpenId = wxUserOpenId;
    }
}
