/*
 * Holds String fields for user count, income, server time, manager id, connection flags, share
 * text and addresses, plus a list of ShowUser entries, each with a plain getter and setter. Fields
 * are declared between the accessors rather than grouped, which does not affect mapping by field
 * name. PushAddressJsonBean reuses this type for its ext field.
 */
package com.priterio.mvp_c.model.bean;

import java.util.List;

public class ManagerId {

    /**
     * userCount : 0
     * incomeAmt : 0
     * showUsers : [{"userid":...,"sort":0,"authorid":...}]
     * serverTime : 1552880990486
     * managerId :
     */

    private String isCanConnect;

    /**
     * Flag-like fields such as isCanConnect and isWaterMark are Strings, not booleans, so callers
     * compare text rather than test truth.
     */
    public String getIsCanConnect() {
        return isCanConnect;
    }

    public void setIsCanConnect(String isCanConnect) {
        this.isCanConnect = isCanConnect;
    }

    private String hasConnectAuth;

    public String getHasConnectAuth() {
        return hasConnectAuth;
    }

    public void setHasConnectAuth(String hasConnectAuth) {
        this.hasConnectAuth = hasConnectAuth;
    }

    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    private String shareTitle;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }


    private String coverssAddress;

    public String getCoverssAddress() {
        return coverssAddress;
    }

    public void setCoverssAddress(String coverssAddress) {
        this.coverssAddress = coverssAddress;
    }

    private String shareAddress;

    public String getShareAddress() {
        return shareAddress;
    }

    public void setShareAddress(String shareAddress) {
        this.shareAddress = shareAddress;
    }

    /**
     * Counts and amounts are Strings although the sample shows bare numbers; a Gson String field
     * accepts a JSON number token, so nothing is lost, but callers must parse the value before
     * doing arithmetic.
     */
    private String userCount;
    private String incomeAmt;
    private List<ShowUser> showUsers;
    /**
     * The sample server time has thirteen digits, beyond int's range, so converting it needs
     * Long.parseLong.
     */
    private String serverTime;
    private String managerId;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getIncomeAmt() {
        return incomeAmt;
    }

    public void setIncomeAmt(String incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    public List<ShowUser> getShowUsers() {
        return showUsers;
    }

    public void setShowUsers(List<ShowUser> showUsers) {
        this.showUsers = showUsers;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    private String isWaterMark;

    public String getIsWaterMark() {
        return isWaterMark;
    }

    public void setIsWaterMark(String isWaterMark) {
        this.isWaterMark = isWaterMark;
    }
}
