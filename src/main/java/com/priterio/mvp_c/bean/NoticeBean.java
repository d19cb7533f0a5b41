/*
 * One notice: its name, link and creation time, all as text.
 */
package com.priterio.mvp_c.bean;

public class NoticeBean {
    public String name;
    public String url;
    public String createTime;
}
