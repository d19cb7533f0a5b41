package com.priterio.mvp_c.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class PhotoUtil {

    /**
     * A new empty JPEG file in the public Pictures folder, for the camera to write into.
     */
    public static File createPublicImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return File.createTempFile("IMG_", ".jpg", dir);
    }

    /**
     * Asks the media scanner to add the picture to the gallery.
     */
    public static void galleryAddPic(String path, Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * A document Uri (4.4+) is resolved by its document id; anything else as below 19.
     */
    public static String getPathAbove19(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String[] id = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + id[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id[1]}, uri);
            }
        }
        return getFilePathBelow19(context, uri);
    }

    /**
     * content:// through the MediaStore DATA column, file:// by its path.
     */
    public static String getFilePathBelow19(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null, uri);
        }
        return uri.getPath();
    }

    private static String getDataColumn(Context context, Uri queryUri, String selection, String[] args, Uri uri) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(queryUri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path != null ? path : uri.getPath();
    }
}
