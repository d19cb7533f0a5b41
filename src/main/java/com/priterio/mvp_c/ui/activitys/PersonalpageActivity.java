/*
 * Shows and edits the logged-in user's profile: name, gender, birthday, region and avatar. init
 * fills the views from the launching Intent's extras, and every edit is written into the shared
 * updateJsonBean. Name, gender and birthday edits then send that whole bean through homeService on
 * a new thread, discarding both the reply and any error. Region lists, avatar upload and the full
 * save go through placePresenter, which answers through the PlaceContract.IPlaceView callbacks
 * below. Camera and album results reach the current TakePictureManager only because
 * onActivityResult and onRequestPermissionsResult forward to whatever instance the field holds at
 * that moment.
 */
package com.priterio.mvp_c.ui.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.adapter.XCDropDownListAdapter;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.PlaceContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ImagHeadBean;
import com.priterio.mvp_c.model.bean.PlaceBean;
import com.priterio.mvp_c.model.bean.UpDateBean;
import com.priterio.mvp_c.model.bean.UpdateJsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.model.utls.CustomImageView;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.model.utls.TakePictureManager;
import com.priterio.mvp_c.model.utls.ToastUtls;
import com.priterio.mvp_c.presenter.PlacePresenter;
import com.priterio.mvp_c.ui.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * description:个人页面
 */
public class PersonalpageActivity extends BaseActivity<PlacePresenter> implements PlaceContract.IPlaceView {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.invoice_back)
    ImageView invoiceBack;
    /**
     * User name field; losing focus stores its trimmed text in updateJsonBean and sends the bean
     * at once.
     */
    @BindView(R.id.tv_)
    EditText tv;
    @BindView(R.id.tv_prrsonalpage_Gender)
    TextView tvPrrsonalpageGender;
    @BindView(R.id.tv_prrsonalpage_time)
    TextView tvPrrsonalpageTime;
    @BindView(R.id.rei_personalpage_region)
    LinearLayout reiPersonalpageRegion;
    @BindView(R.id.tv_personalpage_region)
    TextView tvPrrsonalpageRegion;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.img_personalpage_head)
    CustomImageView imgPersonalpageHead;
    @BindView(R.id.set_name_title)
    TextView setNameTitle;
    @BindView(R.id.ivBigBg)
    ImageView ivBigBg;
    /**
     * Replaced by getTake and getImage on each pick, so only the latest manager gets forwarded
     * results and permission answers.
     */
    private TakePictureManager takePictureManager = new TakePictureManager(this);
    private Uri cropImageUri, cropImageUri1;
    private static File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private static File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Gender drop-down from initPopup; closePopWindow sets it back to null, so the picture
     * callbacks' failed() dismisses it only while it is open.
     */
    private PopupWindow popupWindow;
    /**
     * Gender code from the Intent; 0, 1 and 2 index sexs, and 4 is the default when the extra is
     * absent.
     */
    private int sex;
    private ListView listView1;
    private List<String> sexList;
    private XCDropDownListAdapter xcDropDownListAdapter;
    private List<String> placeList;
    private List<Integer> placePositionList;
    private PlacePresenter placePresenter;
    /**
     * Set to 1 or 2 in onViewClicked before the matching picker opens.
     */
    private int pickerMode;
    private String userName, userImg;
    /**
     * Labels whose index equals the gender code, so a list position can be stored directly as the
     * sex value.
     */
    private String[] sexs = new String[]{"男", "女", "未知"};
    /**
     * Region names picked so far in the current drill-down, each with a leading space.
     */
    private String regionPath = "";
    private Calendar calendar;
    /**
     * Last date picked, formatted by showDatePickerDialog; static, so it outlives this screen
     * instance.
     */
    public static String times;
    private String birthday;
    private HomeService homeService;
    /**
     * Avatar source chooser built by showPopueWindow; each call replaces it with a new window.
     */
    private PopupWindow popupWindowA;
    /**
     * Collects every edit made on this screen, so each send carries all fields set so far, not
     * just the latest one.
     */
    private UpdateJsonBean updateJsonBean;
    private String address;
    private String path;
    private String place;
    /**
     * Last gender position chosen, also copied into updateJsonBean.
     */
    int xingbie;

    /**
     * Applies the no-action-bar and dark-status-bar styling as a side effect before returning the
     * layout resource.
     */
    @Override
    protected int getLayoutId() {
        setNoActionBar();
        setStatusBarDark();
        return R.layout.activity_personalpage;
    }

    @Override
    protected void init() {
        // Replaces the process-wide StrictMode VM policy before any picture work starts.
        seventBug();
        placePresenter = new PlacePresenter(this);
        homeService = RetrofitUtils.getRetrofitUtils().getService(HomeService.class);
        updateJsonBean = new UpdateJsonBean();
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        userImg = intent.getStringExtra("userImg");
        birthday = intent.getStringExtra("birthday");
        address = intent.getStringExtra("address");
        // 4 is outside the 0..2 range, so a missing extra leaves the gender text as the layout
        // sets it.
        sex = intent.getIntExtra("sex", 4);
        Glide.with(this).load(userImg).into(ivBigBg);
        Glide.with(this).load(userImg).into(imgPersonalpageHead);
        setNameTitle.setText(intent.getStringExtra("userNo"));

        if (userName != null && !userName.equals("")) {
            tv.setText(userName);
        }
        if (sex != 4) {
            if (sex == 0) {
                tvPrrsonalpageGender.setText("男");
            } else if (sex == 1) {
                tvPrrsonalpageGender.setText("女");
            } else if (sex == 2) {
                tvPrrsonalpageGender.setText("未知");
            }
        }
        if (birthday != null && !birthday.equals("")) {
            tvPrrsonalpageTime.setText(birthday + "");
        }
        // Set even when the extra is absent; TextView shows null as empty text.
        tvPrrsonalpageRegion.setText(address);
        placeList = new ArrayList<>();
        sexList = new ArrayList<>();
        placePositionList = new ArrayList<>();
        calendar = Calendar.getInstance();
        // Copied in order so a drop-down position matches the code in sexs: position 1 gives "女"
        // and sex 1.
        for (int i = 0; i < sexs.length; i++) {
            sexList.add(sexs[i]);
        }
        tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Saves only on focus loss; ignoreElements and onErrorComplete drop the reply and
                // any failure, so nothing is shown to the user.
                if (hasFocus == false) {
                    updateJsonBean.setName(tv.getText().toString().trim());
                    homeService.getupdate(ShareUtils.getStringMessage("token"), ShareUtils.getStringMessage("userId"), updateJsonBean).ignoreElements().onErrorComplete().subscribeOn(Schedulers.newThread()).subscribe();
                }
            }
        });

    }

    /**
     * Installs a VmPolicy built from a new Builder, replacing whatever policy the process had.
     */
    @SuppressLint("NewApi")
    private void seventBug() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * Camera path; same crop settings as getImage, and the listener is set after starting because
     * the result only comes back later through onActivityResult.
     */
    private void getTake() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(1, 1, 350, 350);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File imageFile, Uri imageUri) {
                // Sends the cropped image URI to the server; the reply arrives in showImagHead.
                upLoad2Server(imageUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                // On failure it closes only the gender drop-down, if that is open.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private static final int CODE_CAMERA_REQUEST = 0xa1;

    /**
     * 上传头像
     */
    private void upLoad2Server(Uri imageUri) {
        placePresenter.setImgHead(App.loginBean.getData().getToken(), String.valueOf(App.loginBean.getData().getUser().getId()), imageUri);
    }

    @Override
    protected void loadDate() {
        // Registered here rather than in init, so the avatar opens the chooser once loadDate has
        // run.
        imgPersonalpageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopueWindow();


            }
        });
    }

    /**
     * Builds a new chooser each time, full screen width and a third of the height: on a 1080x1920
     * screen, 1080 by 640 pixels.
     */
    private void showPopueWindow() {
        View view = View.inflate(this, R.layout.item_head_popu, null);
        Button btnAlbum = (Button) view.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        //获取屏幕宽
        int weight = getResources().getDisplayMetrics().widthPixels;
        //获取屏幕高的三分之一
        int height = getResources().getDisplayMetrics().heightPixels * (1) / 3;
        popupWindowA = new PopupWindow(view, weight, height);
        popupWindowA.setAnimationStyle(R.style.anim_head_popu);

        // Focusable lets the popup receive its own button clicks and the back key.
        popupWindowA.setFocusable(true);//获取焦点，这样下面的点击事件就可以传递下去
        popupWindowA.setOutsideTouchable(true);//设置可点击
        //popupwindow点击相册同样也是调用系统相册
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the dismiss listener, which brings the window back to full
                // opacity.
                getImage();
                popupWindowA.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTake();
                popupWindowA.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowA.dismiss();
            }
        });
        // Any way of closing the chooser, including outside touches, restores the dimmed window to
        // alpha 1.0.
        popupWindowA.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });//当popupwindow被关闭时暗处背景变为100%，这样可以看上去好看一点
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);//弹出时背景变暗
        // Shown at the bottom of the screen, lifted 50 pixels.
        popupWindowA.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Album path; mirrors getTake except it opens the album instead of the camera.
     */
    private void getImage() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(1, 1, 350, 350);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File imageFile, Uri imageUri) {
                upLoad2Server(imageUri);

            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the manager created by the most recent getTake or getImage call; after the
        // screen is recreated the new manager has no callback, and the result is dropped.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needed so the manager can continue its capture after a permission prompt.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.rei_personalpage_Gender, R.id.rei_personalpage_time, R.id.rei_personalpage_region, R.id.invoice_back})
    public void onViewClicked(View view) {
        // Any click here hides the inline region list first, so a half-finished region pick
        // closes.
        listView.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.invoice_back:
                // Back opens HomeActivity and finishes this screen instead of only finishing it.
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.rei_personalpage_Gender:
                pickerMode = 1;
                showPopWindow(rl, sexList);
                break;
            case R.id.rei_personalpage_time:
                // Passes 3 as the dialog theme id; the field calendar, set in init to the current
                // time, gives the starting date.
                showDatePickerDialog(PersonalpageActivity.this, 3, tvPrrsonalpageTime, calendar);
                break;
            case R.id.rei_personalpage_region:
                // A new region pick clears the path built by the previous one.
                regionPath = "";
                // pickerMode records which picker is open: 1 for gender, 2 for region. The gender popup
                // acts only when it is 1.
                pickerMode = 2;
                // The answer arrives in getPlaceSucc, which shows the first level of regions.
                placePresenter.getPlace(App.loginBean.getData().getToken(), 1);
                break;
        }
    }

    /**
     * Saves through the presenter using the bean's region, birthday and sex plus the current name
     * text; showUpDate finishes the screen on success.
     */
    public void clickSaveUserInfo(View view) {
        placePresenter.upDate(updateJsonBean.getAddressId(), updateJsonBean.getBirthday(), tv.getText().toString().trim(), updateJsonBean.getSex());
    }

    /**
     * The parameter tv hides the field of the same name; the picked date is written to the view
     * passed in.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, hence the +1; a month index of 2 and day 5 give
                // year-3-5, with no zero padding.
                times = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(times);
                updateJsonBean.setBirthday(times);
                // Sends the whole bean right away, with the reply and any error dropped.
                homeService.getupdate(ShareUtils.getStringMessage("token"), ShareUtils.getStringMessage("userId"), updateJsonBean).ignoreElements().onErrorComplete().subscribeOn(Schedulers.newThread()).subscribe();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    // 显示下拉框
    private void showPopWindow(View anchorView, List<String> date) {
        // 获取自定义布局文件的视图
        View popupView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_spinner_list, null, false);
        // Builds a new adapter over the given list each time; initPopup then shows it and wires
        // item clicks.
        listView1 = (ListView) popupView.findViewById(R.id.listView1);
        xcDropDownListAdapter = new XCDropDownListAdapter(PersonalpageActivity.this, date);
        listView1.setAdapter(xcDropDownListAdapter);
        initPopup(anchorView, popupView);
    }

    // 初始化弹出窗口
    private void initPopup(View anchorView, View popupView) {
        // Width follows the rl layout; the background drawable is what lets outside touches
        // dismiss the popup on older Android versions.
        popupWindow = new PopupWindow(popupView, rl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.colorPrimary));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only gender mode acts on the pick; any pick still closes the popup.
                if (pickerMode == 1) {
                    // Position doubles as the gender code because sexList keeps the order of sexs.
                    xingbie = position;
                    updateJsonBean.setSex(xingbie);
                    tvPrrsonalpageGender.setText(sexList.get(position));
                    homeService.getupdate(ShareUtils.getStringMessage("token"), ShareUtils.getStringMessage("userId"), updateJsonBean).ignoreElements().onErrorComplete().subscribeOn(Schedulers.newThread()).subscribe();

                }
                closePopWindow();
            }
        });
    }

    /**
     * Nulling the field marks the popup as closed for the failed() checks in the picture
     * callbacks.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }


    @Override
    public void getPlaceSucc(PlaceBean placeBean) {
        // Both lists are rebuilt together so index i holds a region's name in one and its id in
        // the other.
        placeList.clear();
        placePositionList.clear();
        listView.setVisibility(View.VISIBLE);
        for (int i = 0; i < placeBean.getData().getRegions().size(); i++) {
            placeList.add(placeBean.getData().getRegions().get(i).getName());
            placePositionList.add(placeBean.getData().getRegions().get(i).getId());
        }
        xcDropDownListAdapter = new XCDropDownListAdapter(this, placeList);
        listView.setAdapter(xcDropDownListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Asks for the child regions of the picked id, which calls back into this method
                // to show the next level, so each pick drills one level deeper.
                placePresenter.getPlace(App.loginBean.getData().getToken(), placePositionList.get(i));
                // Appends the chosen name, so regionPath builds a space-separated path such as " A B C"
                // until a new region pick resets it.
                regionPath += " " + placeList.get(i);
                tvPrrsonalpageRegion.setText(regionPath);
                // Reads from the placeBean of this level, so the saved address id is always the
                // most recently picked region.
                updateJsonBean.setAddressId(placeBean.getData().getRegions().get(i).getId());
                listView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void showUpDate(UpDateBean bean) {
        // Only status "0" shows the success message and closes the screen; any other status leaves
        // it open without a message.
        if (bean.getStatus().equals("0")) {
            Toast.makeText(this, "个人信息设置成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void getPlaceFail(String msg) {
        // Shows the presenter's failure message; the region list stays as it was.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImagHead(ImagHeadBean imagHeadBean) {
        // On status "0" both avatar views reload from the new URL with a placeholder, and the
        // chooser is closed.
        if (imagHeadBean.getStatus().equals("0")) {
            Glide.with(this).load(imagHeadBean.getData().getNormalUrl()).placeholder(R.mipmap.icon).into(ivBigBg);
            Glide.with(this).load(imagHeadBean.getData().getNormalUrl()).placeholder(R.mipmap.icon).into(imgPersonalpageHead);
            popupWindowA.dismiss();
        }
    }

    @Override
    public void showLog(String msg) {
        // Presenter messages are shown through ToastUtls instead of plain Toast.
        ToastUtls.showToastLong(this, msg, Toast.LENGTH_SHORT);
    }
}
