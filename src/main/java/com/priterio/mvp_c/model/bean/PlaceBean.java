/*
 * Region list reply: a string status and a data object whose regions list gives each region's int
 * id and name. A region id has the same int type as the addressId that PlaceContract's upDate
 * takes.
 */
package com.priterio.mvp_c.model.bean;

import java.util.List;

public class PlaceBean {

    /**
     * status : 0
     * data : {"regions":[{"id":2,"name":"北京"}]}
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
         * regions : [{"id":2,"name":"北京"}]
         */

        private List<RegionsBean> regions;

        /**
         * XCDropDownListAdapter shows a List of String, so the region names must be copied into
         * such a list before they can be displayed.
         */
        public List<RegionsBean> getRegions() {
            return regions;
        }

        public void setRegions(List<RegionsBean> regions) {
            this.regions = regions;
        }

        public static class RegionsBean {
            /**
             * id : 2
             * name : 北京
             */

            private int id;
            /**
             * name is display text, kept apart from the numeric id.
             */
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
