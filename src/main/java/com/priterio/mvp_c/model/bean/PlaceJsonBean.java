/*
 * Holds a single int parentId, the same type as PlaceBean's region ids.
 */
package com.priterio.mvp_c.model.bean;

public class PlaceJsonBean {

    /**
     * parentId : 1
     */

    private int parentId;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
