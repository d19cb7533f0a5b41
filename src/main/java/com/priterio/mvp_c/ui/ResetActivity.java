/*
 * Password-reset screen: it loads virtual ID segments into a spinner, lets the user pick a photo
 * through a bottom popup, then validates the inputs and hands the photo file, full account number
 * and password to ResetPresenter. loadDate calls presenter.listUsernoprofile, whose success
 * callback fills the spinner. The spinner listener stores the chosen segment in virtualIDSegment,
 * which the reset click later reads. onActivityResult writes photoOrCameraPath for gallery picks,
 * and the reset click stops while that path is null or names no existing file.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.ResetContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.presenter.ResetPresenter;
import com.priterio.mvp_c.util.PhotoUtil;
import com.priterio.mvp_c.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 重置密碼頁面
 */
public class ResetActivity extends BaseActivity<ResetPresenter> implements ResetContract.IResetView {

    // 拍照请求码
    private static final int CAMERA_PHONT = 1001;
    // 相册请求码
    private static final int CHOOSE_PHONT = 1002;

    @BindView(R.id.reset_head)
    ImageView resetHead;
    @BindView(R.id.reset_phone)
    EditText resetPhone;
    @BindView(R.id.reset_code)
    EditText resetCode;
    @BindView(R.id.reset_psw)
    EditText resetPsw;
    @BindView(R.id.reset_reset)
    Button resetReset;
    @BindView(R.id.reset_login)
    TextView resetLogin;
    private String phone;

    @Override
    protected int getLayoutId() {
        // Full-screen mode is requested here as a side effect of supplying the layout id.
        setFullScreen();
        return R.layout.activity_reset;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void loadDate() {
        // 获取虚拟ID段列表,并供给客户选择.
        presenter.listUsernoprofile();
    }

    @OnClick({R.id.reset_reset, R.id.reset_login, R.id.reset_head})
    public void onViewClicked(View view) {
        // phone is refreshed on every click, whichever view was tapped; the Intent is only used by
        // the login branch.
        phone = resetPhone.getText().toString();
        Intent intent = new Intent(this, LoginActivity.class);
        switch (view.getId()) {
            case R.id.reset_head:
                showPopueWindow();
                break;
            case R.id.reset_reset:
                String phoneNum = resetPhone.getText().toString();
                String psw = resetPsw.getText().toString();
                String pswAgain = resetCode.getText().toString();
                // The chosen segment must be exactly three characters; it stays null until the
                // spinner reports a selection.
                if (virtualIDSegment == null || virtualIDSegment.length() != 3) {
                    // 请选择虚拟ID号段
                    ToastUtil.showToast(this, "请选择虚拟ID号段");
                    return;
                }
                // Segment and number are joined later, e.g. "100" + "12345678" gives the
                // 11-character account "10012345678".
                if (phoneNum.length() != 8) {
                    // 请输入8位虚拟ID
                    ToastUtil.showToast(this, "请输入8位虚拟ID");
                    return;
                }
                // Length is checked before content, so a 5-character password is rejected for
                // length even if it starts with a letter.
                if (psw.length() < 6) {
                    Toast.makeText(this, "密码长度必须在6-20位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (psw.length() > 20) {
                    Toast.makeText(this, "密码长度必须在6-20位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Requires a leading letter followed by at least one more character: "abc123"
                // passes, "1abcde" fails here.
                if (!psw.matches("^[A-Za-z].+$")) {
                    Toast.makeText(this, "密码应以字母开头", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Together with the leading-letter rule this limits passwords to letters and
                // digits, so "abc_12" fails at this step.
                if (!psw.matches("^[A-Za-z0-9]+$")) { // 只允许字母和数字
                    Toast.makeText(this, "密码应该由字母和数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // resetCode holds the repeated password, which must match exactly.
                if (!psw.equals(pswAgain)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both path checks show the same message: one covers no selection, the next a path
                // whose file no longer exists.
                if (photoOrCameraPath == null) {
                    Toast.makeText(this, "请选择以往上传过的发票信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!new File(photoOrCameraPath).exists()) {
                    Toast.makeText(this, "请选择以往上传过的发票信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only reached when every check above passed; the account sent is the segment
                // followed by the number.
                presenter.loadDate(this, new File(photoOrCameraPath), (virtualIDSegment + phoneNum), psw);
                break;
            case R.id.reset_login:
                // Opens LoginActivity and finishes this screen so it is not left on the back
                // stack.
                startActivity(intent);
                finish();
                break;
        }
    }

    private void showPopueWindow() {
        View view = View.inflate(this, R.layout.item_head_popu, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The popup takes the full screen width and a third of its height, e.g. 1920 px tall gives
        // 640.
        int height = heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, widthPixels, height);
        popupWindow.setAnimationStyle(R.anim.anim_head_popu);
        popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside dismiss the popup, which then runs
        // the dismiss listener.
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks any app that can return an image; the result arrives in onActivityResult
                // under CHOOSE_PHONT.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHONT);
                popupWindow.dismiss();
            }
        });

        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(CAMERA_PHONT);
                popupWindow.dismiss();
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Restores full opacity whichever way the popup is closed, since the window is dimmed to
        // half just before it is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        /**
         * 设置位置
         */
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uri;
        switch (requestCode) {
            // 调用相机
            case CAMERA_PHONT:
                // The camera branch only checks the result code; it writes no path in this method.
                if (resultCode != RESULT_OK) {
                    return;
                }
                break;
            // 调用相册
            case CHOOSE_PHONT:
                // A cancelled pick gives null data, leaving any earlier photoOrCameraPath
                // unchanged.
                if (data == null) {
                    return;
                }
                uri = data.getData();
                // API level 19 splits the two PhotoUtil resolvers that turn the returned content
                // URI into a file path.
                if (Build.VERSION.SDK_INT >= 19) {
                    photoOrCameraPath = PhotoUtil.getPathAbove19(ResetActivity.this, uri);
                } else {
                    // 设备系统低于19
                    photoOrCameraPath = PhotoUtil.getFilePathBelow19(ResetActivity.this, uri);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void listUsernoprofileSuccess(List<String> list) {
        // Receives the segment list from the presenter; items are shown as strings and the
        // drop-down uses item_spinner rows.
        Spinner sp = (Spinner) findViewById(R.id.spinner_simple);
        sp.setDropDownWidth(200);
        sp.setDropDownHorizontalOffset(100);
        sp.setDropDownVerticalOffset(100);
        //这里创建一个适配器ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, list);

        adapter.setDropDownViewResource(R.layout.item_spinner);
        //给下拉菜单设置适配器
        sp.setAdapter(adapter);
        // This listener is what feeds virtualIDSegment, which the reset button validates.
        sp.setOnItemSelectedListener(new spinner2Listener());

    }

    private String virtualIDSegment;

    /**
     * Keeps virtualIDSegment in step with the spinner; onNothingSelected only logs and leaves the
     * previous value.
     */
    class spinner2Listener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            virtualIDSegment = parent.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            System.out.println("nothingSelect");
        }
    }
}
