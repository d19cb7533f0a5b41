package com.priterio.mvp_c.model.utls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values but the pay password live in the single "share" preferences file, under the key
 * constants below; the pay password is kept in memory only.
 */
public class SpUtls {
    private static SharedPreferences share;
    private static SharedPreferences.Editor edit;
    public static final String USER_ID = "user_id";
    public static final String HomeUSER_ID = "homeuser_id";
    public static final String USER_PASSWORD = "user_Password";
    private static SpUtls shareUtils;
    public static final String USER_IDS = "user_ids";
    public static final String USER_OcrTokens = "OcrTokens";

    /**
     * share and edit are static but are set only here, so getIntance must run once before any
     * static getter or setter of the preferences file is used.
     */
    private SpUtls(Context context) {
        share = context.getSharedPreferences("share", context.MODE_PRIVATE);
        edit = share.edit();
    }

    /**
     * Only the Context from the first call is used. Later arguments are ignored once the instance
     * exists.
     */
    public static SpUtls getIntance(Context instance) {
        if (shareUtils == null) {
            synchronized (SpUtls.class) {
                if (shareUtils == null) {
                    shareUtils = new SpUtls(instance);
                }
            }
        }
        return shareUtils;
    }
    /***
     * 保存Token
     * @param toke
     */
    public static void setToken(String toke) {
        // The token is stored under USER_ID, while the user id is stored under USER_IDS.
        edit.putString(USER_ID, toke);
        edit.commit();
    }
    /***
     * 获取Token
     */
    public static String getToken() {
        // Getters return an empty string when nothing was saved.
        return share.getString(USER_ID, "");
    }

    /***
     * 保存切换用户Token
     * @param toke
     */
    public static void setHomeUserID(String toke) {
        edit.putString(HomeUSER_ID, toke);
        edit.commit();
    }
    /***
     * 获取切换用户Token
     */
    public static String getHomeUserID() {
        return share.getString(HomeUSER_ID, "");
    }
    /**
     * 保存Token,身份证OCR
     */
    public static void setOceToken(String toke) {
        edit.putString(USER_OcrTokens, toke);
        edit.commit();
    }
    /***
     * 获取Token,身份证OCR
     */
    public static String getOceToken() {
        return share.getString(USER_OcrTokens, "");
    }
    /***
     * 保存用户ID
     * @param id
     */
    public static void setUserId(String id) {
        edit.putString(USER_IDS, id);
        edit.commit();
    }
    /***
     * 获取用户ID
     */
    public static String getUserId() {
        return share.getString(USER_IDS, "");
    }

    private static String userPassword = "";

    /**
     * 保存支付密码
     * @param password
     */
    public static void setUserPassword(String password) {
        userPassword = password;
    }
    /**
     * 获取支付密码
     */
    public static String getUserPassword() {
        return userPassword;
    }

    public static void isIntentHome(Context context){



    }



}
