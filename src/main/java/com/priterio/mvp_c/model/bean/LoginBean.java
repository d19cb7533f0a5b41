/*
 * Login reply: a string status and message, and under data the session token beside the user
 * record, whose address is nested as province, city and district. App keeps one of these in a
 * static field. The token that other calls take is reachable as getData().getToken() and the user
 * as getData().getUser(), with null checks needed at each level.
 */
package com.priterio.mvp_c.model.bean;

public class LoginBean {

    /**
     * status : 0
     * message :
     * data : {"token":"c1f3e0a2","user":{"id":1,"userName":"张三","userImg":"http://203.0.113.10:8080/img/1.jpg","birthday":"1990-1-1","sex":0,"address":{"province":"广东省","city":"深圳市","district":"南山区"},"rbTotalMoney":0.0,"robotCount":0,"grade":1}}
     */

    private String status;
    /**
     * message may be an empty string as well as null, so test its length before showing it.
     */
    private String message;
    /**
     * Holds token and user; this must be non-null before either can be read.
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

    public static class DataBean {
        /**
         * token : c1f3e0a2
         * user : {"id":1,"userName":"张三","userImg":"http://203.0.113.10:8080/img/1.jpg","birthday":"1990-1-1","sex":0,"address":{"province":"广东省","city":"深圳市","district":"南山区"},"rbTotalMoney":0.0,"robotCount":0,"grade":1}
         */

        private String token;
        /**
         * user sits beside token inside data, not at the top level of the reply.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * User record without the token; keep the enclosing DataBean when both are needed.
         */
        public static class UserBean {
            /**
             * id : 1
             * userName : 张三
             * userImg : http://203.0.113.10:8080/img/1.jpg
             * birthday : 1990-1-1
             * sex : 0
             * address : {"province":"广东省","city":"深圳市","district":"南山区"}
             * rbTotalMoney : 0.0
             * robotCount : 0
             * grade : 1
             */

            private int id;
            /**
             * userName and userImg are plain strings; nothing here checks them.
             */
            private String userName;
            private String userImg;
            /**
             * birthday is free text, not a date type; nothing here parses it.
             */
            private String birthday;
            private int sex;
            /**
             * Address is an object here, unlike the single string in GetUserInfoBean; joining
             * province, city and district with single spaces gives that string's format.
             */
            private AddressBean address;
            /**
             * rbTotalMoney is a double, so string concatenation shows zero as 0.0; format it for
             * display.
             */
            private double rbTotalMoney;
            private int robotCount;
            /**
             * grade and robotCount are plain ints with no range checks here.
             */
            private int grade;

            /**
             * id is an int, matching the int userId of HomeContract and NoticeContract; contracts
             * that take a String user id need String.valueOf(getId()).
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public double getRbTotalMoney() {
                return rbTotalMoney;
            }

            public void setRbTotalMoney(double rbTotalMoney) {
                this.rbTotalMoney = rbTotalMoney;
            }

            public int getRobotCount() {
                return robotCount;
            }

            public void setRobotCount(int robotCount) {
                this.robotCount = robotCount;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            /**
             * Three separate text parts, each read on its own; any of them stays null until set.
             */
            public static class AddressBean {
                /**
                 * province : 广东省
                 * city : 深圳市
                 * district : 南山区
                 */

                private String province;
                private String city;
                private String district;

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }
            }
        }
    }
}
