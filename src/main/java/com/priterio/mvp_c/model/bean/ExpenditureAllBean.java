package com.priterio.mvp_c.model.bean;

import java.util.List;

public class ExpenditureAllBean {

    /**
     * status : 0
     * data : {"data":[{"money":5.0,"typeDesc":"提现","createTime":"2019-03-18 10:00"}]}
     */

    private String status;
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
         * data : [{"money":5.0,"typeDesc":"提现","createTime":"2019-03-18 10:00"}]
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
             * money : 5.0
             * typeDesc : 提现
             * createTime : 2019-03-18 10:00
             */

            private double money;
            private String typeDesc;
            private String createTime;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
