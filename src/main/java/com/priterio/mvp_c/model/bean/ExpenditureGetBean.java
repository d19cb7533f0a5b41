package com.priterio.mvp_c.model.bean;

/**
 * 账单“收入”列表：与 BillBean 同一结构
 * data : {"data":[{"money":5.0,"typeDesc":"报销金","createTime":"2019-03-18 10:00"}]}
 */
public class ExpenditureGetBean extends BillBean {
}
