/*
 * Reports whether external storage is mounted and how many bytes are free on it, using StatFs
 * block counts.
 */
package com.priterio.mvp_c.model.utls;

import android.os.Environment;
import android.os.StatFs;

public class SDUtils {

    //SD卡是否存在
    public static Boolean isSdCardAvaliable() {
        //判断当前手机是否有SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    //获取SD卡剩余空间大小
    public static long getKongJianSize(){
        //得到路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        //获取到sdcard状态
        StatFs statFs = new StatFs(path);
        //可用大小
        long blocksLong  = statFs.getAvailableBlocks();
        //每一个模块的大小
        long blockSize  = statFs.getBlockSize();

        // Both factors are already long, so the product cannot overflow int: 1,000,000 blocks ×
        // 4096 bytes gives 4,096,000,000.
        return blocksLong*blockSize;
    }
}
