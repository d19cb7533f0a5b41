/*
 * Models a wallet response: status and message strings around a nested DataBean of three integer
 * balances and four account fields. There are only getters and setters, with no checks or
 * conversion.
 */
package com.priterio.mvp_c.model.bean;

public class WalletBean {

    /**
     * status : 0
     * message :
     * data : {"totalMoney":48000,"rbTotalMoney":0,"freeMoney":0,"wxUserName":null,"wxUserOpenId":null,"alipayUserName":null,"alipayUserAccount":null}
     */

    private String status;
    private String message;
    /**
     * Null when the response carries no data object, so reading balances needs a null check first.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds balances as int and account fields as Object, matching the sample where every account
     * value is null.
     */
    public static class DataBean {
        /**
         * totalMoney : 48000
         * rbTotalMoney : 0
         * freeMoney : 0
         * wxUserName : null
         * wxUserOpenId : null
         * alipayUserName : null
         * alipayUserAccount : null
         */

        private int totalMoney;
        /**
         * These balances are int, so an absent key leaves 0, which cannot be told apart from a
         * real zero; with Gson, a fractional or out-of-range value such as 2147483648 fails
         * parsing instead of being truncated.
         */
        private int rbTotalMoney;
        private int freeMoney;
        /**
         * Typed Object, so with Gson a JSON string arrives as a String, a nested object as a map
         * and null as null; callers must check the type before casting, unlike the String fields
         * of UserBindWxDTO and userBindAlipayDTO.
         */
        private Object wxUserName;
        private Object wxUserOpenId;
        private Object alipayUserName;
        private Object alipayUserAccount;

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getRbTotalMoney() {
            return rbTotalMoney;
        }

        public void setRbTotalMoney(int rbTotalMoney) {
            this.rbTotalMoney = rbTotalMoney;
        }

        public int getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(int freeMoney) {
            this.freeMoney = freeMoney;
        }

        public Object getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(Object wxUserName) {
            this.wxUserName = wxUserName;
        }

        public Object getWxUserOpenId() {
            return wxUserOpenId;
        }

        public void setWxUserOpenId(Object wxUserOpenId) {
            this.wxUserOpenId = wxUserOpenId;
        }

        public Object getAlipayUserName() {
            return alipayUserName;
        }

        public void setAlipayUserName(Object alipayUserName) {
            this.alipayUserName = alipayUserName;
        }

        public Object getAlipayUserAccount() {
            return alipayUserAccount;
        }

        public void setAlipayUserAccount(Object alipayUserAccount) {
            this.alipayUserAccount = alipayUserAccount;
        }
    }
}
