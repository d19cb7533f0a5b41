/*
 * Drives the home screen. On init it requests banners through HomePresenter and wires the
 * reimbursement button. On every resume with a logged-in user it reloads profile data and the
 * latest notice title through HomeUserInfoPresenter, and the presenters report back through
 * showHomeUserInfoView, getNotifyTitleSuccess, success and error. Profile results are kept in
 * fields and in the static homeUserInfoBean, which the counter buttons and side menu later read to
 * fill text and to pass extras to the personal page. Creating a reimbursement runs from a bottom
 * chooser popup to the camera or album, then through onActivityResult to toNext, which compresses
 * the chosen image and uploads it.
 */
package com.priterio.mvp_c.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.bean.BannerBean;
import com.priterio.mvp_c.bean.NoticeBean;
import com.priterio.mvp_c.contract.HomeUserInfoContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.GetUserInfoBean;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.model.utls.CustomImageView;
import com.priterio.mvp_c.model.utls.LoadingDialog;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.model.utls.TakePictureManager;
import com.priterio.mvp_c.model.utls.ToastUtls;
import com.priterio.mvp_c.presenter.CallBackListener;
import com.priterio.mvp_c.presenter.HomePresenter;
import com.priterio.mvp_c.presenter.HomeUserInfoPresenter;
import com.priterio.mvp_c.ui.activitys.PersonalpageActivity;
import com.priterio.mvp_c.ui.home.cehua.SlidingMenu;
import com.priterio.mvp_c.ui.home.lunbotu.FancyCoverFlow;
import com.priterio.mvp_c.ui.home.lunbotu.FancyCoverFlowSampleAdapter;
import com.priterio.mvp_c.util.PhotoUtil;
import com.priterio.mvp_c.util.SPUtil;
import com.priterio.mvp_c.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Home首页
 */
public class HomeActivity extends BaseActivity implements HomeUserInfoContract.HomeUserInfoView, CallBackListener {

    /**
     * Static copy of the last profile whose status was "0". It stays null until the first
     * successful load, and the wallet and virtual-ID buttons do nothing while it is null.
     */
    public static GetUserInfoBean homeUserInfoBean;
    @BindView(R.id.img_home_headimg)
    CustomImageView imgHomeHeadimg;
    /**
     * ch_img and ch_name are not bound. init looks them up by hand inside the included side-menu
     * layout, and showHomeUserInfoView fills them with the avatar and user name.
     */
    private CustomImageView ch_img;
    private TextView ch_name;
    @BindView(R.id.id_menu)
    SlidingMenu idMenu;
    @BindView(R.id.rel_home_all)
    ImageView relHomeAll;
    @BindView(R.id.home_reimbursement)
    ImageView homeReimbursement;
    @BindView(R.id.home_gallery)
    FancyCoverFlow homeGallery;
    @BindView(R.id.img_cehua_headimg)
    ImageView imgCehuaHeadimg;
    @BindView(R.id.tv_cehua_name)
    TextView tvCehuaName;
    @BindView(R.id.rel_cehua_title)
    RelativeLayout relCehuaTitle;
    @BindView(R.id.img_cehua_wallet)
    ImageView imgCehuaWallet;
    @BindView(R.id.tv_cehua_wallet)
    LinearLayout tvCehuaWallet;
    @BindView(R.id.img_cehua_reimbursement)
    ImageView imgCehuaReimbursement;
    @BindView(R.id.tv_cehua_reimbursement)
    LinearLayout tvCehuaReimbursement;
    @BindView(R.id.img_cehua_cehua_notice)
    ImageView imgCehuaCehuaNotice;
    @BindView(R.id.tv_cehua_cehua_notice)
    LinearLayout tvCehuaCehuaNotice;
    @BindView(R.id.img_cehua_cehua_set)
    ImageView imgCehuaCehuaSet;
    @BindView(R.id.tv_cehua_cehua_set)
    LinearLayout tvCehuaCehuaSet;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    /**
     * The chooser popup most recently built by showPopueWindows. Each call replaces it, and the
     * failure callbacks of both picture flows dismiss it if it is still showing.
     */
    private PopupWindow popupWindowA;
    private String path;
    private TakePictureManager takePictureManager;
    private View cehuaView;
    /**
     * Target activity for upLoad2Server. It is assigned only when a logged-in user taps the
     * reimbursement button, so that tap must come before any picture callback reaches
     * upLoad2Server.
     */
    private Intent createIntent;
    /**
     * Records which source was picked in the chooser: the camera code on a camera tap and the
     * album code on an album tap, for example 11 or 111 from the reimbursement button.
     */
    private int currentLoad;
    private HomeUserInfoPresenter homeUserInfoPresenter;
    /**
     * Profile values copied in showHomeUserInfoView and passed as extras to PersonalpageActivity,
     * both from the header image and from the side-menu title. They are null, and sex is 0, until
     * the first successful load.
     */
    private String userName, userImg, birthday, address, userNo;
    private int sex;
    /**
     * A file named photo.jpg at the root of external storage, built once when the class is loaded.
     */
    private static File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private HomePresenter homePresenter;
    private FancyCoverFlowSampleAdapter fancyCoverFlowSampleAdapter;
    @BindView(R.id.Tv_home_wallet)
    TextView Tv_home_wallet;
    @BindView(R.id.tv_home_rbTotalMoney)
    TextView tv_home_rbTotalMoney;
    @BindView(R.id.img_home_message)
    ImageView imgHomeMessage;
    @BindView(R.id.img_home_arrowa)
    ImageView imgHomeArrowa;
    @BindView(R.id.img_home_arrowb)
    ImageView imgHomeArrowb;
    @BindView(R.id.rel_home_message)
    RelativeLayout relHomeMessage;
    @BindView(R.id.img_home_money)
    ImageView imgHomeMoney;
    @BindView(R.id.img_home_ntextlarge)
    LinearLayout imgHomeNtextlarge;
    @BindView(R.id.llMoneyImg)
    LinearLayout llMoneyImg;
    @BindView(R.id.bt_home_wallet)
    Button bt_home_wallet;
    @BindView(R.id.bt_home_ids)
    Button bt_home_ids;
    @BindView(R.id.bt_home_notice)
    Button bt_home_notice;
    @BindView(R.id.bt_home_reimbursementalls)
    Button bt_home_reimbursementalls;
    @BindView(R.id.rel_home_robot)
    RelativeLayout relHomeRobot;
    private String rbTotalMoney;
    @BindView(R.id.bt_home_level)
    Button bt_home_level;
    @BindView(R.id.llMoneyAnim)
    LinearLayout llMoneyAnim;

    //拍照
    private void getTake(int popupTag) {
        // Each call builds a new TakePictureManager, starts its camera flow and then registers the
        // callback. On success the returned Uri and the popup tag go to upLoad2Server. On failure
        // only the chooser popup is closed, and nothing else is reported.
        takePictureManager = new TakePictureManager(this);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isOk, File mPhotoFile, Uri fileUri) {

                upLoad2Server(fileUri, popupTag);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissionList) {
                if (popupWindowA.isShowing()) {
                    popupWindowA.dismiss();
                }
            }
        });
    }

    //把图片传给下一个页面
    private void upLoad2Server(Uri fileUri, int popupTag) {
        // Passes the picture as the trimmed string form of its Uri under "data1" and the tag under
        // "load", then starts whatever activity createIntent names.
        createIntent.putExtra("data1", fileUri.toString().trim());
        createIntent.putExtra("load", popupTag);
        startActivity(createIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so the profile and notice title are requested again each
        // time the screen returns. A new presenter is created each time, and nothing is requested
        // while logged out.
        if (App.loginBean != null) {
            homeUserInfoPresenter = new HomeUserInfoPresenter(this);
            // Token and user id come from ShareUtils here. The upload in toNext instead reads its
            // token from SPUtil under "usertoken".
            homeUserInfoPresenter.loadHomeUserInfoPresenter(ShareUtils.getStringMessage("token"), ShareUtils.getStringMessage("userId"));
            homeUserInfoPresenter.getNotifyTitle();
        }
    }

    @Override
    protected void init() {
        // Banners are requested whatever the login state. The result arrives in success, or in
        // error as a message.
        homePresenter = new HomePresenter(this);
        homePresenter.getBanner();
        //设置StrictMode的VmPolicy
        seventBug();
        // The side menu is an included layout, so its avatar and name views are fetched from that
        // include rather than from the bound fields.
        cehuaView = findViewById(R.id.include_home_cehua);
        ch_img = (CustomImageView) cehuaView.findViewById(R.id.img_cehua_headimg);
        ch_name = (TextView) cehuaView.findViewById(R.id.tv_cehua_name);
        //建立动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        homeReimbursement.setAnimation(animation);
        llMoneyAnim.setAnimation(animation);
        animation.start();
        homeReimbursement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap only opens login. Otherwise the target is fixed to
                // CreateReimbursementActivity before the chooser opens, with 11 as the camera code
                // and 111 as the album code.
                if (checkLogin()) {
                    createIntent = new Intent(HomeActivity.this, CreateReimbursementActivity.class);
                    showPopueWindows(11, 111);
                }
            }
        });

    }

    /**
     * Returns true when App.loginBean is set. Otherwise it opens LoginActivity and returns false,
     * so callers just return.
     */
    private boolean checkLogin() {
        if (App.loginBean == null) {
            start(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Builds a bottom popup of five create buttons plus cancel, full width and as tall as its
     * content. Each create button opens the picture chooser with its own code pair (11/111,
     * 22/222, 33/333, 44/444 or 55/555) and then closes this popup.
     */
    private void showPopueWindow() {
        final View view = View.inflate(this, R.layout.item_create_popu, null);
        Button btn_create_ba = (Button) view.findViewById(R.id.btn_create_ba);
        Button btn_create_bb = (Button) view.findViewById(R.id.btn_create_bb);
        Button btn_create_bc = (Button) view.findViewById(R.id.btn_create_bc);
        Button btn_create_bd = (Button) view.findViewById(R.id.btn_create_bd);
        Button btn_create_be = (Button) view.findViewById(R.id.btn_create_be);
        Button btn_create_cancel = (Button) view.findViewById(R.id.btn_create_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = (getResources().getDisplayMetrics().heightPixels * 1) / 3;
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置窗体动画
        popupWindow.setAnimationStyle(R.anim.anim_head_popu);
        // Because the popup is focusable and outside-touchable, a tap outside it closes it. Every
        // way of closing it runs the dismiss listener below, which restores the window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btn_create_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopueWindows(11, 111);
                popupWindow.dismiss();
            }
        });
        btn_create_bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopueWindows(22, 222);
                popupWindow.dismiss();
            }
        });
        btn_create_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopueWindows(33, 333);
                popupWindow.dismiss();
            }
        });
        btn_create_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopueWindows(44, 444);
                popupWindow.dismiss();
            }
        });
        btn_create_be.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopueWindows(55, 555);
                popupWindow.dismiss();
            }
        });
        btn_create_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置popupwindow在手机屏幕消失时的动作
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the activity window back to full opacity after the half-opacity dimming
                // applied when the popup was shown.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        //调整手机屏幕的透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is up. The dismiss
        // listener undoes this.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        //在底部显示
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * xiangji is the code recorded for the camera and xiangce the code for the album. The popup is
     * as wide as the screen and a third of its height, so a 1920 px tall screen gives a 640 px
     * popup, shown at the bottom and lifted 50 px.
     */
    private void showPopueWindows(final int xiangji, final int xiangce) {
        final View view = View.inflate(this, R.layout.item_head_popu, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = (getResources().getDisplayMetrics().heightPixels * 1) / 3;
        popupWindowA = new PopupWindow(view, width, height);
        //设置窗体动画
        popupWindowA.setAnimationStyle(R.anim.anim_head_popu);
        popupWindowA.setFocusable(true);
        popupWindowA.setOutsideTouchable(true);
        //相册点击事件
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album path: records the album code, then starts a system picker for any image
                // type with request code 1002, which onActivityResult handles.
                currentLoad = xiangce;
                Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                albumIntent.setType("image/*");
                startActivityForResult(albumIntent, 1002);
                //消失popuwindow
                popupWindowA.dismiss();
            }
        });
        //相机点击事件
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera path uses request code 1001. onActivityResult continues only when that
                // result is RESULT_OK.
                currentLoad = xiangji;
                openCamera(1001);
                //消失popuwindow
                popupWindowA.dismiss();
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowA.dismiss();
            }
        });

        //设置popupwindow在手机屏幕消失时的动作
        popupWindowA.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        //调整手机屏幕的透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        //在底部显示
        popupWindowA.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    @SuppressLint("NewApi")
    private void seventBug() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    //从相册选择
    private void getImage(int popupTag) {
        // Same as the camera flow in getTake, but it starts the album flow of TakePictureManager.
        // Success still passes the Uri and tag to upLoad2Server, and failure only closes the
        // chooser.
        takePictureManager = new TakePictureManager(this);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isOk, File mPhotoFile, Uri fileUri) {

                upLoad2Server(fileUri, popupTag);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissionList) {
                if (popupWindowA.isShowing()) {
                    popupWindowA.dismiss();
                }
            }
        });
    }

    @Override
    protected void loadDate() {
        // Side-menu rows are found again here from the included layout. None of the bound
        // side-menu fields are used for these listeners.
        View cehua = findViewById(R.id.include_home_cehua);
        View title = cehua.findViewById(R.id.rel_cehua_title);
        View walletItem = cehua.findViewById(R.id.tv_cehua_wallet);
        View reimbursementItem = cehua.findViewById(R.id.tv_cehua_reimbursement);
        View noticeItem = cehua.findViewById(R.id.tv_cehua_cehua_notice);
        View setItem = cehua.findViewById(R.id.tv_cehua_cehua_set);
        View llQuitApp = cehua.findViewById(R.id.llQuitApp);
        //标题点击事件
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personal page with the cached profile fields. These are the same
                // extras as the header-image case in onViewClicked, so both entry points show the
                // same data.
                Intent intent = new Intent(HomeActivity.this, PersonalpageActivity.class);
                intent.putExtra("userName", userName);
                intent.putExtra("userImg", userImg);
                intent.putExtra("birthday", birthday);
                intent.putExtra("address", address);
                intent.putExtra("userNo", userNo);
                intent.putExtra("sex", sex);
                startActivity(intent);
            }
        });
        //钱包点击事件
        walletItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, WalletActivity.class));

            }
        });
        //报销单点击事件
        reimbursementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ReimbursementActivity.class));
            }
        });
        //通知点击事件
        noticeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, NoticeActivity.class));
            }
        });
        //设置点击事件
        setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SetActivity.class));
            }
        });
        //退出app点击事件
        llQuitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out clears the in-memory login and the saved phone and password. It then
                // opens login and finishes this screen, so back does not return to home.
                App.loginBean = null;
                SPUtil.saveString(HomeActivity.this, "phone", "");
                SPUtil.saveString(HomeActivity.this, "password", "");
                start(LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * Opens or closes the sliding menu, but only for a logged-in user. Otherwise checkLogin opens
     * the login screen.
     */
    public void toggleMenu(View view) {
        if (checkLogin()) {
            idMenu.toggle();
        }
    }

    @OnClick({R.id.img_home_headimg, R.id.bt_home_ids, R.id.bt_home_level, R.id.bt_home_reimbursementalls, R.id.bt_home_wallet, R.id.bt_home_notice})
    public void onViewClicked(View view) {
        // The header image opens the personal page with no login check. The other five buttons act
        // as tabs: the chosen one gets the home_ids background and the other four get home_wallet.
        // The caption goes into Tv_home_wallet and the value into tv_home_rbTotalMoney.
        switch (view.getId()) {
            case R.id.img_home_headimg:
                Intent intent = new Intent(this, PersonalpageActivity.class);
                intent.putExtra("userName", userName);
                intent.putExtra("userImg", userImg);
                intent.putExtra("birthday", birthday);
                intent.putExtra("address", address);
                intent.putExtra("userNo", userNo);
                intent.putExtra("sex", sex);
                startActivity(intent);
                break;
            case R.id.bt_home_notice:
                if (!checkLogin()) {
                    return;
                }
                bt_home_notice.setBackgroundResource(R.mipmap.home_ids);
                bt_home_level.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_reimbursementalls.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_ids.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_wallet.setBackgroundResource(R.mipmap.home_wallet);
                Tv_home_wallet.setText("通知");
                //设置文字
                tv_home_rbTotalMoney.setText(nofitName);
                break;
            case R.id.bt_home_wallet:
                // The wallet and virtual-ID tabs read homeUserInfoBean, so they also need a loaded
                // profile. The robot-count and grade tabs read App.loginBean, which checkLogin has
                // just confirmed is set.
                if (!checkLogin() || homeUserInfoBean == null) {
                    return;
                }
                bt_home_wallet.setBackgroundResource(R.mipmap.home_ids);
                bt_home_notice.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_level.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_reimbursementalls.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_ids.setBackgroundResource(R.mipmap.home_wallet);
                Tv_home_wallet.setText("钱包");
                tv_home_rbTotalMoney.setText(String.valueOf(homeUserInfoBean.getData().getFreeMoney()));
                break;
            case R.id.bt_home_reimbursementalls:
                if (!checkLogin()) {
                    return;
                }
                bt_home_reimbursementalls.setBackgroundResource(R.mipmap.home_ids);
                bt_home_notice.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_level.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_ids.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_wallet.setBackgroundResource(R.mipmap.home_wallet);
                Tv_home_wallet.setText("总报销单");
                //填充数字
                tv_home_rbTotalMoney.setText(String.valueOf(App.loginBean.getData().getUser().getRobotCount()));
                break;
            case R.id.bt_home_level:
                if (!checkLogin()) {
                    return;
                }
                bt_home_level.setBackgroundResource(R.mipmap.home_ids);
                bt_home_notice.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_reimbursementalls.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_ids.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_wallet.setBackgroundResource(R.mipmap.home_wallet);
                Tv_home_wallet.setText("级别");
                //填充数字
                tv_home_rbTotalMoney.setText(String.valueOf(App.loginBean.getData().getUser().getGrade()));
                break;
            case R.id.bt_home_ids:
                if (!checkLogin() || homeUserInfoBean == null) {
                    return;
                }
                bt_home_ids.setBackgroundResource(R.mipmap.home_ids);
                bt_home_notice.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_level.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_reimbursementalls.setBackgroundResource(R.mipmap.home_wallet);
                bt_home_wallet.setBackgroundResource(R.mipmap.home_wallet);
                Tv_home_wallet.setText("虚拟ID");
                //填充数字
                tv_home_rbTotalMoney.setText(homeUserInfoBean.getData().getUserNo());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the camera request and 1002 the album request, matching the codes used in
        // showPopueWindows.
        switch (requestCode) {
            case 1001:
                // Request 1001 sets no path here. toNext reads photoOrCameraPath as it already
                // stands.
                if (resultCode != RESULT_OK) {
                    return;
                }
                toNext();
                break;
            case 1002:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The picked Uri is turned into a file path, using getPathAbove19 on API 19 and
                // above and getFilePathBelow19 below that. The result goes into photoOrCameraPath,
                // which toNext reads.
                if (Build.VERSION.SDK_INT >= 19) {
                    //4.4及以上系统使用这个方法处理图片
                    photoOrCameraPath = PhotoUtil.getPathAbove19(this, uri);
                } else {
                    //4.4以下系统使用这个方法处理图片
                    photoOrCameraPath = PhotoUtil.getFilePathBelow19(this, uri);
                }
                toNext();
                break;
        }
    }


    private void toNext() {

        // If no file exists at the path, only the "获取图片失败" toast is shown and nothing is
        // compressed or uploaded.
        if (new File(photoOrCameraPath).exists()) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, "正在处理图片", R.mipmap.jiazai06);
            // Luban compresses the image at gear 3 and calls back asynchronously. The loading
            // dialog is shown on start and dismissed on both success and error.
            Luban.get(this).load(new File(photoOrCameraPath)).putGear(3).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(File file) {
                    loadingDialog.dismiss();
                    //上传
                    ArrayList list = new ArrayList<>();
                    list.add(file);
                    // Sends the compressed file as the multipart field "img". The token header
                    // comes from SPUtil, and the userId header is the id in App.loginBean.
                    PostRequest<String> post = OkGo.<String>post(Urls.QMBX_URL + Urls.GET_UPLOAD).headers("token", SPUtil.getStringValue(HomeActivity.this, "usertoken", ""))
                            .headers("userId", String.valueOf(App.loginBean.getData().getUser().getId())).addFileParams("img", list);
                    post.execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            // The response handling is posted to the UI thread before it shows any
                            // toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("onSuccess", response.body());
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        // Status "0" means the reimbursement was created. Any
                                        // other status shows the server's "message" text. A body
                                        // that is not JSON, or that lacks those keys, only prints
                                        // a stack trace and shows no toast.
                                        if (jsonObject.getString("status").equals("0")){
                                            //创建成功
                                           ToastUtls.showToastShort(HomeActivity.this, "创建报销单成功");
                                        }else {
                                            //创建失败
                                            ToastUtls.showToastShort(HomeActivity.this, jsonObject.getString("message"));
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }

                    });

                }

                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    // A compression failure shows the exception's message and uploads nothing.
                    ToastUtls.showToastShort(HomeActivity.this, e.getMessage());
                }
            }).launch();

        } else {
            ToastUtls.showToastShort(this, "获取图片失败");
        }
    }


    /**
     * Maps a single digit character to its digit image. Any other character, such as '.', returns
     * null, which showHomeUserInfoView treats as a separator.
     */
    private ImageView getMoneyImg(char c) {
        ImageView view = (ImageView) View.inflate(this, R.layout.view_moneyimg, null);
        switch (c) {
            case '0':
                view.setImageResource(R.mipmap.home_zero);
                break;
            case '1':
                view.setImageResource(R.mipmap.home_one);
                break;
            case '2':
                view.setImageResource(R.mipmap.home_two);
                break;
            case '3':
                view.setImageResource(R.mipmap.home_three);
                break;
            case '4':
                view.setImageResource(R.mipmap.home_four);
                break;
            case '5':
                view.setImageResource(R.mipmap.home_five);
                break;
            case '6':
                view.setImageResource(R.mipmap.home_six);
                break;
            case '7':
                view.setImageResource(R.mipmap.home_seven);
                break;
            case '8':
                view.setImageResource(R.mipmap.home_eight);
                break;
            case '9':
                view.setImageResource(R.mipmap.home_nine);
                break;
            default:
                return null;
        }
        // The 40 by 45 size is in pixels, not dp, so each digit has the same pixel size on every
        // screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(40, 45);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void showHomeUserInfoView(GetUserInfoBean homeUserInfoBean) {
        // Only status "0" updates anything. Any other status leaves the fields, the static bean
        // and the views as they were.
        if (homeUserInfoBean.getStatus().equals("0")) {
            HomeActivity.homeUserInfoBean = homeUserInfoBean;
            userName = homeUserInfoBean.getData().getUserName();
            address = homeUserInfoBean.getData().getAddress().toString();
            userNo = homeUserInfoBean.getData().getUserNo();
            ch_name.setText(userName);
            tvUserName.setText(userName);
            userImg = homeUserInfoBean.getData().getUserImg();
            Glide.with(this).load(userImg).into(ch_img);
            Glide.with(this).load(userImg).into(imgHomeHeadimg);
            // Each load switches the caption back to "钱包" and the value to the free money,
            // whatever tab text was shown before.
            Tv_home_wallet.setText("钱包");
            //填充数字
            tv_home_rbTotalMoney.setText(String.valueOf(homeUserInfoBean.getData().getFreeMoney()));
            birthday = homeUserInfoBean.getData().getBirthday();
            sex = homeUserInfoBean.getData().getSex();

            // The string form of the total money is split into characters. A value that prints as
            // 12.5 gives '1', '2', '.', '5', which become three digit images and one separator
            // view. Zero or a negative value is replaced by the fixed characters 0000.00.
            char[] chars = String.valueOf(homeUserInfoBean.getData().getTotalMoney()).toCharArray();
            if (homeUserInfoBean.getData().getTotalMoney() <= 0) {
                chars = new char[]{'0', '0', '0', '0', '.', '0', '0'};
            }

            // Cleared first because this runs on every resume, and the digits would otherwise be
            // appended after the old ones.
            llMoneyImg.removeAllViews();
            for (int i = 0; i < chars.length; i++) {
                // getMoneyImg is called once to test the character and again to get the view that
                // is added, so each digit inflates two views and only the second is attached.
                if (getMoneyImg(chars[i]) != null) {
                    llMoneyImg.addView(getMoneyImg(chars[i]));
                } else {
                    //非数字字符（小数点）
                    View textView = View.inflate(this, R.layout.view_moneytxt, null);
                    llMoneyImg.addView(textView);
                }

            }
            ImageView view = (ImageView) View.inflate(this, R.layout.view_moneyimg_jin, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(40, 45);
            view.setLayoutParams(layoutParams);
            // Inserted at index 0 after the loop, so this image sits before all the digits.
            llMoneyImg.addView(view, 0);
        }

    }

    /**
     * Latest notice title, shown by the notice tab in onViewClicked. It starts empty.
     */
    private String nofitName = "";

    @Override
    public void getNotifyTitleSuccess(List<NoticeBean> list) {
        // Keeps the first notice's name. An empty list leaves the previous value in place.
        if (!list.isEmpty()) {
            nofitName = list.get(0).name;
        }
    }

    @Override
    public void success(final Object o) {
        // The banner views are updated on the UI thread. o must be a List<BannerBean>, and the
        // cast is unchecked.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final List<BannerBean> data = (List<BannerBean>) o;
                // Negative spacing makes neighbouring covers overlap by 100 px, and selection
                // changes animate over 2000 ms.
                homeGallery.setSpacing(-100);
                homeGallery.setAnimationDuration(2000);
                fancyCoverFlowSampleAdapter = new FancyCoverFlowSampleAdapter(data);
                fancyCoverFlowSampleAdapter.setmContext(HomeActivity.this);
                fancyCoverFlowSampleAdapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                    }
                });
                homeGallery.setAdapter(fancyCoverFlowSampleAdapter);
                // Starts on the middle banner: 5 banners give index 2 and 4 banners also give
                // index 2. An empty list keeps the default selection.
                if (data.size() > 0) {
                    homeGallery.setSelection(data.size() / 2);
                }
                homeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a banner needs a login. bannerType 0 opens an address built from
                        // the logged-in user's id and avatar, and type 1 opens bannerLink. The
                        // title extra is set for every type, but any other type starts nothing.
                        if (!checkLogin()) {
                            return;
                        }
                        Intent intent = new Intent(HomeActivity.this, NewsActivity.class);
                        intent.putExtra("title", data.get(position).bannerName);
                        switch (data.get(position).bannerType) {
                            case 0:
                                intent.putExtra("url", "http://h5.app.example?userId=" + App.loginBean.getData().getUser().getId()+"&userAvatar="+App.loginBean.getData().getUser().getUserImg());
                                startActivity(intent);
                                break;
                            case 1:
                                intent.putExtra("url", data.get(position).bannerLink);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void error(Object o) {
        // o must be a String message, which is shown as a toast.
        ToastUtil.showToast(this, (String) o);
    }
}
