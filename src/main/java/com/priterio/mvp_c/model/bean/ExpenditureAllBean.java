package com.priterio.mvp_c.model.bean;

/**
 * 账单“支出”列表：与 BillBean 同一结构
 * data : {"data":[{"money":5.0,"typeDesc":"提现","createTime":"2019-03-18 10:00"}]}
 */
public class ExpenditureAllBean extends BillBean {
}
