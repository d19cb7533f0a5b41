/*
 * Base for MVP screens that ties a reflectively built presenter to the activity's lifecycle.
 * onCreate fixes the window, inflates getLayoutId, publishes the activity as App.context, asks for
 * runtime permissions, binds views, attaches the presenter, then runs init and netWorkError, which
 * calls loadDate only while a network is available. onResume re-attaches the presenter and
 * restores App.context, onPause clears App.context and onDestroy detaches the presenter. The
 * static setContentViews switches fragments in whichever activity App.context holds, and
 * openCamera and cropPicture launch intents whose results return to onActivityResult.
 */
package com.priterio.mvp_c.model.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.utls.LiuHaiHelp;
import com.priterio.mvp_c.model.utls.NetworkUtls;
import com.priterio.mvp_c.util.PhotoUtil;
import com.priterio.mvp_c.util.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<T extends BasePresenter> extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Static, so a single value is shared by every activity; setContentViews reads it to choose
     * what to hide and overwrites it on each call.
     */
    public static BaseFragment lastFragment;
    private Dialog dialog;
    private View inflate;
    protected T presenter;
    private AnimationDrawable progress_viewDrawable;
    private ImageView progress_view;
    /**
     * Absolute path of the file the camera was told to write, set by openCamera so the result
     * handler can open the captured image.
     */
    protected String photoOrCameraPath;


    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android accepts window feature requests only before content is added, so this runs ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // setContentViews takes its fragment manager from App.context, so it works for this
        // activity only after this assignment.
        App.context = this;
        // The request is asynchronous: the rest of onCreate runs before the user answers, and the
        // outcome returns with request code 8080 through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, "需要此权限，否则无法运行", 8080, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        // The presenter is attached before init and loadDate so subclasses can already use it
        // there.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.actualView(this);
        }
        init();
        netWorkError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions sort the results into onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("onPermissionsGranted", "同意了权限:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("onPermissionsDenied", "拒绝了权限:" + requestCode + ":" + perms.size() + ":" + perms.toString());
        // After a permanent denial a new request shows no dialog, so the app settings screen is
        // offered instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))//当点击了拒绝并不在显示的选项时，让系统设置弹出
            new AppSettingsDialog.Builder(this).build().show();
    }


    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void loadDate();

    public void start(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * colorId is a color resource id that is resolved here, not an ARGB value.
     */
    public void setStatusBarRgbColor(int colorId) {
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(colorId));
    }

    public void setStatusBarDark() {
        View decorView = getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier are cleared while the status bar icons turn dark.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    public void setNoActionBar() {
        // Takes effect only when called before content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Each call repeats the connectivity check: when connected it shows the success state and
     * loads data, otherwise it calls the error hook and loadDate is not called.
     */
    protected void netWorkError() {

        if (NetworkUtls.isNetWorkEnable(this)) {
            showSuccessView();
            loadDate();
        } else {
            hideErrorView();
        }
    }

    /**
     * 重载，页面错误加载显示
     */
    protected void hideErrorView() {

    }

    /**
     * 重载，页面成功加载显示
     */

    protected void showSuccessView() {

    }

    protected void setLiuHai() {
        // The top offset defaults to the status bar height; when hasNotchInScreen reports a notch,
        // the second element of getNotchSize replaces it.
        int pingMuHeight = LiuHaiHelp.getStatusBarHeight(this);
        Log.e("App", "系统的  = " + pingMuHeight);
        int height = pingMuHeight;//刘海参数
        if (LiuHaiHelp.hasNotchInScreen(this)) {
            int[] notchSize = LiuHaiHelp.getNotchSize(this);
            height = notchSize[1];

        } else if (LiuHaiHelp.hasNotchInScreenAtOppo(this)) {
        } else if (LiuHaiHelp.hasNotchInScreenAtVoio(this)) {
        }
        // The content container is a FrameLayout, hence FrameLayout params; only a RelativeLayout
        // or LinearLayout root gets the margin, any other root keeps its own params.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View rootView = content.getChildAt(0);
        if (rootView instanceof RelativeLayout) {
            RelativeLayout view = (RelativeLayout) rootView;
            // The new params replace the root's own, so size and margins from the layout file are
            // overridden by MATCH_PARENT plus this top margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = height;
            view.setLayoutParams(layoutParams);
        } else if (rootView instanceof LinearLayout) {
            LinearLayout view = (LinearLayout) rootView;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = height;
            view.setLayoutParams(layoutParams);
        }

    }

    protected T getPresenter() {
        //拿到拥有泛型的Class对象
        Class<BaseActivity> aClass = BaseActivity.class;
        // getClass() is the concrete subclass, so a class declared as extends
        // BaseActivity<XPresenter> yields BaseActivity<XPresenter> here and XPresenter.class
        // below.
        Type type = getClass().getGenericSuperclass();
        // A subclass extending the raw BaseActivity gets back BaseActivity.class, which has no
        // type arguments, so no presenter is made.
        if (aClass.equals(type)) {
            return null;
        }
        // These casts hold only when the direct superclass is parameterized with a concrete
        // presenter class; a non-generic intermediate superclass or a type variable as argument
        // makes them throw ClassCastException.
        ParameterizedType pt = (ParameterizedType) type;
        //获取原始类型（BasePresenter）
        Type actualTypeArgument = pt.getActualTypeArguments()[0];
        Class<?> presenterClass = (Class<?>) actualTypeArgument;
        try {
            // Needs an accessible no-argument constructor; a failure is printed and null returned,
            // so the presenter hooks are skipped.
            return (T) presenterClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter built in onCreate, whose requests loadDate started, is kept and attached again.
        App.context = this;
        if (presenter != null) {
            presenter.actualView(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While no activity is resumed App.context is null, and setContentViews would fail on it.
        App.context = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        if (presenter != null) {
            // Lets the presenter drop its reference to this view as the activity ends; the field
            // itself keeps the presenter.
            presenter.unActualView();
        }

    }

    /**
     * Shows one fragment per class inside container content, tagged by simple class name so an
     * existing instance is reused. lastFragment is static and shared by every activity, and is hidden
     * only when it belongs to this activity's fragment manager. If
     * construction fails, an empty transaction is committed, lastFragment becomes null and null is
     * returned.
     */
    public static BaseFragment setContentViews(int content, Class<? extends BaseFragment> clazz) {
        BaseFragment fragment = null;
        // The manager comes from the activity held in App.context, not from any activity passed
        // in.
        FragmentManager fragmentManager = App.context.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String fraName = clazz.getSimpleName();
        // Lookup by simple class name keeps one instance per class in this manager, so a repeated
        // call with the same class only shows the existing fragment.
        fragment = (BaseFragment) fragmentManager.findFragmentByTag(fraName);
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor; the new fragment is added to
                // the container content under its tag.
                fragment = clazz.newInstance();
                transaction.add(content, fragment, fraName);
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
                lastFragment = fragment;
                transaction.commit();
                return fragment;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                lastFragment = fragment;
                transaction.commit();
                return fragment;
            } catch (InstantiationException e) {
                lastFragment = fragment;
                transaction.commit();
                return fragment;
            }
        }

        try {
            // The manager check keeps a fragment left over from another activity out of this
            // transaction.
            if (lastFragment != null && lastFragment.getFragmentManager() == fragmentManager)
                transaction.hide(lastFragment);
            transaction.show(fragment);
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
            lastFragment = fragment;
            transaction.commit();
            return fragment;
        }
        // Example: calls with A then B add A, then add B, hide A and show B; a later call with A
        // finds it by tag, hides B and shows A.
        lastFragment = fragment;
        transaction.commit();
        return fragment;
    }

    protected void openCamera(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture, which leads to the toast
        // in the else branch.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = PhotoUtil.createPublicImageFile();
                if (photoFile != null) {
                    photoOrCameraPath = photoFile.getAbsolutePath();
                    Uri photoURI = null;
                    if (Build.VERSION.SDK_INT < 24) {
                        photoURI = Uri.fromFile(photoFile);

                    } else {
                        photoURI = FileProvider.getUriForFile(this, "com.priterio.mvp_c.fileprovider", photoFile);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, requestCode);
                    PhotoUtil.galleryAddPic(photoOrCameraPath, this);
                } else {
                    ToastUtil.showToast(this, "文件创建失败，请检查sdcard状态是否正确");
                    return;
                }
            } catch (IOException e) {
                // An IOException from creating the file is only printed: no toast appears and the
                // camera is not started.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(this, "未在您的设备上找到相机应用");
        }
    }

    /**
     * Starts the crop action on profileImage with a fixed 1:1 aspect and width by height output,
     * written to a sibling file; the result returns with request code 1003, and activity serves
     * only as the FileProvider context.
     */
    protected void cropPicture(Activity activity, File profileImage,
                               final int width, final int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri imageUri;
        Uri outputUri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 添加这一句表示对目标应用临时授权该Uri所代表的文件
            imageUri = FileProvider.getUriForFile(activity, "com.priterio.mvp_c.fileprovider", profileImage);
            String fileName = profileImage.getName();
            // The name must contain a dot, since lastIndexOf returns -1 otherwise and substring
            // throws; example: /x/p_12.jpg gives p_12 and the output /x/p_12_cut.jpg.
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
            File outputFile = new File(profileImage.getParent() + "/"
                    + fileName + "_cut.jpg");
            outputUri = Uri.fromFile(outputFile);
        } else {
            imageUri = Uri.fromFile(profileImage);
            String fileName = profileImage.getName();
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
            File outputFile = new File(profileImage.getParent() + "/"
                    + fileName + "_cut.jpg");
            outputUri = Uri.fromFile(outputFile);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");

//         aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

//         outputX outputY 是裁剪图片宽高(裁剪大小1:1，图片清晰尺寸为width*height，单位像素)
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The enum's toString gives its name, so the extra carries the text JPEG.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 1003);
    }
}
