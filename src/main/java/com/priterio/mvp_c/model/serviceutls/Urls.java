/*
 * Holds the hosts and endpoint paths used by the Retrofit service interfaces. The two hosts are
 * read from JVM system properties with built-in defaults: one for the app's own server and one for
 * the OCR service. The other constants are path strings: server paths under /api or /h5, and OCR
 * paths under /rest or /oauth.
 */
package com.priterio.mvp_c.model.serviceutls;

public class Urls {
   /**
    * Read once when the class is initialised, so setting qmbx.url after Urls has loaded changes
    * nothing; when the property is absent, the default is used. QMBX_getOcrTokens below reads
    * qmbx.ocr.url the same way.
    */
   public static  final String QMBX_URL = System.getProperty("qmbx.url", "http://203.0.113.10:8080");

    //获取佰度orctoken
    public static final  String QMBX_getOcrTokens = System.getProperty("qmbx.ocr.url", "https://aip.baidubce.com");

    /**
     * These paths begin with a slash, so Retrofit resolves them from the root of the base URL's
     * host and drops any path the base URL carries.
     */
    public static final String QMBX_Home = "/api/0/rb/index/user";
    /**
     * Used by HomeService.goOcrToken.
     */
    public static final String QMBX_getOcrToken = "/oauth/2.0/token";
    //注册
    public static final String QMBX_USER_register = "/api/0/rb/user/registerByAccount";
    //登录
    public static final String QMBX_login = "/api/0/rb/user/accountAuth";
    /**
     * LoginService.goRegist posts to this path, not to QMBX_USER_register above.
     */
    public static final String QMBX_USER_REGISTERBYACCOUNTNO = "/api/0/rb/user/registerByAccountNo";
    //重置密码
    public static final String QMBX_Reset = "/api/0/rb/user/resetPassword";
    /**
     * Region list fetched by LoginService.getPlace.
     */
    public static final String QMBX_Place = "/api/0/rb/user/region/list";
    //租车票
    public static final String QMBX_chu_zu = "/rest/2.0/ocr/v1/taxi_receipt";
    //定额发票
    public static final String QMBX_ding_er = "/rest/2.0/ocr/v1/quota_invoice";
    //车票
    public static final String QMBX_hot_car = "/rest/2.0/ocr/v1/train_ticket";
    //增值
    public static final String QMBX_vat_invoice = "/rest/2.0/ocr/v1/vat_invoice";
    //同一上传
    public static final String QMBX_tong_yong = "/rest/2.0/ocr/v1/receipt";
    //机器车
    public static final String QMBX_ji_qi = "/rest/2.0/ocr/v1/vehicle_invoice";
    //报销单单号
    public static final String QMBX_list = "/api/0/rb/user/goods/list";
    //保存发票
    public static final String QMBX_BILLSAVE  = "/api/0/rb/user/bill/save";
    /**
     * Used by HomeService.getWallet, whose headers come entirely from a map.
     */
    public static final String QMBX_getWalle  = "/api/0/rb/user/getWallet";
    /**
     * Backs getassetslist, and the income and expense paths after it back getlistIncome and
     * getlistExpense.
     */
    public static final String QMBX_assetslist = "/api/0/rb/user/assets/list";
    //查询收入
    public static final String QMBX_listIncome = "/api/0/rb/user/assets/listIncome";
    /**
     * HomeService.getlistExpense posts here.
     */
    public static final String QMBX_listExpense = "/api/0/rb/user/assets/listExpense";
    //修改用户信息
    public static final String QMBX_update = "/api/0/rb/user/update";
    //同一上传
    public static final String QMBX_uploadAvatar = "/api/0/rb/user/uploadAvatar";
    //获取用户信息
    public static final String GET_USERINFO = "/api/0/rb/user/get";
    //获取提现消息接口
    public static final String CASH_list = "/api/0/rb/user/notify/list";
    //获取banner
    public static final String GET_BANNER = "/h5/0/rb/banner/list";
    //同一上传
    public static final String GET_UPLOAD= "/api/0/rb/user/bill/upload";
    //获取某个审核的列表信息
    public static final String GET_LISTBYSPONSOR= "/api/0/rb/user/goods/listBySponsor";
    //扫码开票
    public static final String GET_RECEIVEMONEY= "/api/0/rb/user/goods/receiveMoney";

    /**
     * The payment paths below serve CashWithdrawasService and WithDrawasPassWordService.
     * CASH_WEITHDRAWAL_PASSWORD holds the same path string as VERIFICATION_PAY_PASSWORD.
     */
    public static final String GET_LISTUSERNOPROFILE= "/api/0/rb/user/listUserNoProfile";
    //提现
    public static final String CASH_WEITHDRAWAL= "/api/0/rb/user/crash";
    //验证支付密码
    public static final String VERIFICATION_PAY_PASSWORD = "/api/0/rb/user/verifyPayPassword";
    //绑定支付宝
    public static final String BAND_ALI = "/api/0/rb/user/bindAlipay";
    //绑定微信
    public static final String BAND_WX = "/api/0/rb/user/bindWx";
    //解绑支付宝
    public static final String UN_BAND_ALI = "/api/0/rb/user/unbindAlipay";
    //解绑微信
    public static final String UN_BAND_WX = "/api/0/rb/user/unbindWx";
    //重置支付密码
    public static final String RESET_PAY_PASSWORD = "/api/0/rb/user/resetPayPassword";
    //设置支付密码
    public static final String SET_PAY_PASSWORD = "/api/0/rb/user/payPassword";
    //验证支付密码
    public static final String CASH_WEITHDRAWAL_PASSWORD= "/api/0/rb/user/verifyPayPassword";
    //预算
    public static final String QMBX_preBuy= " /api/0/rb/user/goods/preBuy";
}
