/*
 * Mirrors a code, message and data envelope through public fields with no accessors; data holds
 * two address strings and ext reuses ManagerId.
 */
package com.priterio.mvp_c.model.bean;

/**
 * {
 *    "code": 0,
 *    "message": "",
 *    "data": {
 *    "playAddr1": "",
 *    "pushAddr": ""
 *    }
 * }
 *
 * ext里面是我司的自己的业务需求
 */
public class PushAddressJsonBean {



    public String code;
    public String message;
    public Data data;
    public ManagerId ext;

    public static class Data{
        public  String playAddr1;
        public  String pushAddr;
    }


}
