package com.priterio.mvp_c.bean;

/**
 * A sponsor's goods, shown in the cycle pager.
 */
public class CommodityBean {
    public String name;
    public String img;
    public double price;
}
