/*
 * Holder of an integer money amount, a password string and an integer type. Setters store values
 * as given with no validation, so zero or negative money is kept, and both int fields read 0 until
 * set.
 */
package com.priterio.mvp_c.model.bean.jsonbean;

public class UserCrashDTO {

    /**
     * money : 100
     * password : 123456
     * type : 2
     */

    private int money;
    private String password;
    private int type;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
