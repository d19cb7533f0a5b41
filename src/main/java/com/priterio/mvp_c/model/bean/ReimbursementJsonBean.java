/*
 * Mutable holder of two ints, pageNum and pageSize, set and read through plain accessors; both
 * stay 0 until their setters run.
 */
package com.priterio.mvp_c.model.bean;

public class ReimbursementJsonBean {

    /**
     * pageNum : 1
     * pageSize : 100
     */

    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
