/*
 * Mutable holder of four values: an integer address id, a birthday and a name kept as plain
 * strings, and an integer sex. The setters parse and range-check nothing, so any text or int is
 * stored exactly as given, and the ints read 0 until set.
 */
package com.priterio.mvp_c.model.bean;

public class UpdateJsonBean {

    /**
     * addressId : 2
     * birthday : 1990-1-1
     * name : 张三
     * sex : 0
     */

    private int addressId;
    private String birthday;
    private String name;
    private int sex;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
