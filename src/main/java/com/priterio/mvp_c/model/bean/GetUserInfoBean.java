/*
 * Profile reply that wraps one user record under data and keeps status as a string. Unlike the
 * login reply, address is one string rather than a province, city and district object, and there
 * is no token. Money comes as two doubles.
 */
package com.priterio.mvp_c.model.bean;

public class GetUserInfoBean {

    /**
     * status : 0
     * data : {"id":1,"userNo":"28812345678","userName":"张三","userImg":"http://203.0.113.10:8080/img/1.jpg","birthday":"1990-1-1","sex":0,"address":"广东省 深圳市 南山区","totalMoney":480.0,"freeMoney":0.0}
     */

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 1
         * userNo : 28812345678
         * userName : 张三
         * userImg : http://203.0.113.10:8080/img/1.jpg
         * birthday : 1990-1-1
         * sex : 0
         * address : 广东省 深圳市 南山区
         * totalMoney : 480.0
         * freeMoney : 0.0
         */

        private int id;
        /**
         * userNo stays a string: an 11-digit number exceeds int's maximum of 2147483647, and text
         * also keeps any leading zero.
         */
        private String userNo;
        private String userName;
        private String userImg;
        /**
         * birthday is free text; nothing here parses it, and month and day may come unpadded.
         */
        private String birthday;
        private int sex;
        /**
         * A single string whose parts are separated by spaces in the sample reply.
         */
        private String address;
        /**
         * Both totals are doubles; plain concatenation prints 480 as 480.0, so format them for
         * display.
         */
        private double totalMoney;
        private double freeMoney;

        /**
         * id is an int, while HomeUserInfoContract passes the user id as a String, so convert it
         * with String.valueOf when calling that contract.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(double freeMoney) {
            this.freeMoney = freeMoney;
        }
    }
}
