package com.priterio.mvp_c.model.utls;

import android.content.Context;

/**
 * 刘海屏: the vendor APIs are asked by reflection or by system feature; where a vendor's API is
 * absent the answer is false (no notch) and the notch size {0, 0}.
 */
public class LiuHaiHelp {

    //状态栏高度
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    //华为
    public static boolean hasNotchInScreen(Context context) {
        try {
            return (Boolean) huawei(context, "hasNotchInScreen");
        } catch (Exception e) {
            return false;
        }
    }

    //华为刘海尺寸 {宽, 高}
    public static int[] getNotchSize(Context context) {
        try {
            return (int[]) huawei(context, "getNotchSize");
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    //OPPO
    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //VIVO, 0x20 = 有刘海
    public static boolean hasNotchInScreenAtVoio(Context context) {
        try {
            Class<?> c = context.getClassLoader().loadClass("android.util.FtFeature");
            return (Boolean) c.getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception e) {
            return false;
        }
    }

    private static Object huawei(Context context, String method) throws Exception {
        Class<?> c = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
        return c.getMethod(method).invoke(null);
    }
}
