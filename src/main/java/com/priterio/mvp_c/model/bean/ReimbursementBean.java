/*
 * Reimbursement list reply: a string status and a wrapper whose data list holds items. Each item
 * has an id, name, per-item amount, int status, video link, sponsor id and a nested sponsor
 * category. Both levels are named data, so the items are getData().getData().
 * ReimbursementContract's view receives the whole reply.
 */
package com.priterio.mvp_c.model.bean;

import java.util.List;

public class ReimbursementBean {

    /**
     * status : 0
     * data : {"data":[{"id":1,"name":"午餐","perMoney":5,"status":0,"videoUrl":"http://203.0.113.10:8080/video/1.mp4","sponsorId":1,"sponsor":{"type":1,"typeName":"餐饮"}}]}
     */

    private String status;
    /**
     * DataBeanX is the wrapper; the DataBean nested in it is one item.
     */
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * data : [{"id":1,"name":"午餐","perMoney":5,"status":0,"videoUrl":"http://203.0.113.10:8080/video/1.mp4","sponsorId":1,"sponsor":{"type":1,"typeName":"餐饮"}}]
         */

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * id : 1
             * name : 午餐
             * perMoney : 5
             * status : 0
             * videoUrl : http://203.0.113.10:8080/video/1.mp4
             * sponsorId : 1
             * sponsor : {"type":1,"typeName":"餐饮"}
             */

            private int id;
            private String name;
            /**
             * perMoney is an int, unlike BillBean's double amounts; five items at 5 sum exactly to
             * 25.
             */
            private int perMoney;
            /**
             * Item status is an int, while the reply's top-level status is a string; compare each
             * with its own type.
             */
            private int status;
            /**
             * videoUrl is a link string, used as given.
             */
            private String videoUrl;
            /**
             * sponsorId sits flat beside the nested sponsor object, which holds only a type and
             * its name and no id.
             */
            private int sponsorId;
            /**
             * sponsor stays null until set, so check it before reading its type.
             */
            private SponsorBean sponsor;

            /**
             * Item id is an int, separate from the sponsor id.
             */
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

            public int getPerMoney() {
                return perMoney;
            }

            public void setPerMoney(int perMoney) {
                this.perMoney = perMoney;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getSponsorId() {
                return sponsorId;
            }

            public void setSponsorId(int sponsorId) {
                this.sponsorId = sponsorId;
            }

            public SponsorBean getSponsor() {
                return sponsor;
            }

            public void setSponsor(SponsorBean sponsor) {
                this.sponsor = sponsor;
            }

            /**
             * Sponsor category: an int type code with typeName as its display text.
             */
            public static class SponsorBean {
                /**
                 * type : 1
                 * typeName : 餐饮
                 */

                private int type;
                private String typeName;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }
            }
        }
    }
}
