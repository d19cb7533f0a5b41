/*
 * Registration details, all as strings: the same account, device id, password and user number that
 * RegistContract's loadDate takes, plus an invite code and a head image.
 */
package com.priterio.mvp_c.model.bean;

public class RegisterjsonBean {

    /**
     * account : abcdef
     * deviceId :
     * password : a123456
     * invitedCode :
     * userImg :
     * userNo : 28812345678
     */

    private String account;
    /**
     * The sample leaves deviceId, invitedCode and userImg blank, while account, password and
     * userNo are filled.
     */
    private String deviceId;
    private String password;
    private String invitedCode;
    private String userImg;
    /**
     * userNo stays a string, because 11 digits exceed int's maximum of 2147483647.
     */
    private String userNo;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
