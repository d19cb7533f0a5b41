/*
 * Measures and empties the app's cache folders by walking them recursively: getTotalCacheSize sums
 * file lengths and formats the total, while clearAllCache deletes the folders' contents.
 */
package com.priterio.mvp_c.model.utls;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The cache is getCacheDir() plus getExternalCacheDir() (null when no external storage).
 */
public class DataCleanManagerUtls {

    //缓存大小，如 "1.2MB"
    public static String getTotalCacheSize(Context context) {
        // Bytes become KB here; for example, 3,145,728 bytes give 3072.0 KB, which the loop turns
        // into 3 in MB, printed as "3MB".
        double size = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        // The loop stops at GB, so very large totals stay in GB instead of running past the unit
        // array.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.#").format(size) + units[i];
    }

    //清除缓存
    public static void clearAllCache(Context context) {
        deleteIn(context.getCacheDir());
        deleteIn(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles is null for a plain file or for a folder that cannot be listed, so its own
        // length is counted.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    //删除目录里的内容，目录本身保留
    private static void deleteIn(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Each child is emptied before it is deleted, since File.delete fails on a folder
                // that is not empty.
                deleteIn(f);
                f.delete();
            }
        }
    }
}
