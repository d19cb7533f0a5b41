/*
 * Drives picking an image from the camera or the album through startActivityForResult and reports
 * to a single listener. The camera path checks permission, then openCamera has the camera write to
 * a new cache file. The album path copies the chosen content into a new cache file. When setTailor
 * was called, that file goes to the system crop activity, and the success callback waits for the
 * CODE_CROP result. The field file carries the current picture between these calls.
 */
package com.priterio.mvp_c.model.utls;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照/相册取图, optionally cropped (setTailor). The activity forwards onActivityResult to
 * attachToActivityForResult and onRequestPermissionsResult here. The picture is a file in the
 * cache folder, reported with its file:// Uri.
 */
public class TakePictureManager {

    /**
     * Request codes for results and for the permission request; any other code is ignored by both
     * result handlers.
     */
    private static final int CODE_CAMERA = 2001, CODE_ALBUM = 2002, CODE_CROP = 2003, CODE_PERMISSION = 2004;
    /**
     * Must match the FileProvider authority declared for the app, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.priterio.mvp_c.fileprovider";

    private Activity activity;
    private takePictureCallBackListener listener;
    /**
     * Set by the start method and passed back in successful, so the caller knows the source.
     */
    private boolean isCamera;
    private boolean isTailor;
    private int aspectX, aspectY, outputX, outputY;
    /**
     * The current picture: the capture or copy target, replaced by the cut_ file once cropping
     * starts.
     */
    private File file;

    /**
     * errorCode: 0 permission denied (the denied permissions in the list), 1 cancelled or no picture.
     */
    public interface takePictureCallBackListener {
        void successful(boolean isCamera, File outFile, Uri fileUri);

        void failed(int errorCode, List<String> deniedPermissions);
    }

    public TakePictureManager(Activity activity) {
        this.activity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.listener = listener;
    }

    //裁剪: 宽高比 aspectX:aspectY, 输出 outputX x outputY 像素
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        // Once set, cropping stays on for every later pick; nothing in this class turns it off.
        isTailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public void startTakeWayByCarema() {
        isCamera = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // When permission is missing, the flow continues in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION);
        }
    }

    public void startTakeWayByAlbum() {
        isCamera = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, CODE_ALBUM);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (listener == null || requestCode != CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Collects every permission not granted; an empty list means the camera can open.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            openCamera();
        } else {
            listener.failed(0, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (listener == null || requestCode != CODE_CAMERA && requestCode != CODE_ALBUM && requestCode != CODE_CROP) {
            return;
        }
        // A cancel at any step, the crop included, reports errorCode 1 with an empty list.
        if (resultCode != Activity.RESULT_OK) {
            listener.failed(1, new ArrayList<String>());
            return;
        }
        if (requestCode == CODE_ALBUM) {
            // Copies the picked content in 8 KB chunks into a new cache file so the later steps
            // work on a file.
            file = newFile();
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                listener.failed(1, new ArrayList<String>());
                return;
            }
        }
        // A crop result skips this so it is not cropped again; if crop() finds no app, the
        // uncropped file is reported.
        if (requestCode != CODE_CROP && isTailor && crop()) {
            return;
        }
        listener.successful(isCamera, file, Uri.fromFile(file));
    }

    private void openCamera() {
        file = newFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content Uri, with read and write grants, to write its
        // output into.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CODE_CAMERA);
    }

    //系统裁剪; false when no app crops, then the picture is reported uncropped
    private boolean crop() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Checks that some activity can handle the crop intent before file is replaced.
        if (intent.setDataAndType(FileProvider.getUriForFile(activity, AUTHORITY, file), "image/*")
                .resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        // Output goes to a sibling file: for example, 1234.jpg becomes cut_1234.jpg in the same
        // folder.
        file = new File(file.getParent(), "cut_" + file.getName());
        Uri output = FileProvider.getUriForFile(activity, AUTHORITY, file);
        // Putting the output Uri in ClipData makes the grant flags cover it as well as the input
        // Uri.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, CODE_CROP);
        return true;
    }

    private File newFile() {
        // The name is the current time in milliseconds, for example 1234567.jpg, inside the app's
        // cache folder.
        return new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
    }
}
