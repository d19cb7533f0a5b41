/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.priterio.mvp_c.model.bean.jsonbean;

public class UserUnbindDTO {
}
