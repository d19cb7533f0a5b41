/*
 * Registration screen. loadDate asks the presenter for the available virtual ID prefixes, and
 * listUsernoprofileSuccess puts them into a spinner whose selection is stored in virtualIDSegment.
 * On the register click, the inputs are checked in a fixed order, and the first failure shows a
 * toast. Only when every check passes is the presenter called, with the prefix joined to the typed
 * ID. The server reply arrives in showDate, where status "0" moves to the login screen and closes
 * this one.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.RegistContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.RegisterBean;
import com.priterio.mvp_c.model.utls.AndroidID;
import com.priterio.mvp_c.presenter.RegisterPresenter;
import com.priterio.mvp_c.util.ToastUtil;

import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegistContract.IPrevierView {

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_psw)
    EditText registerPsw;
    @BindView(R.id.tvVirtualID)
    TextView tvVirtualID;
    @BindView(R.id.register_login)
    TextView registerLogin;
    private boolean isShowTips = false;
    private String ed_id;
    private String virtualID;
    private String deviceInfo;
    private String ed_oasw;
    private String ed_oasws;
    /**
     * Set only by the spinner listener; it stays null until the first selection, and the register
     * check treats null as not chosen.
     */
    private String virtualIDSegment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void loadDate() {
        presenter.listUsernoprofile();
    }

    @Override
    protected void init() {
        setFullScreen();


    }

    @OnClick({R.id.register_phone, R.id.register_code, R.id.register_psw, R.id.register_register, R.id.register_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_register:
                // All values are read again on each click, so edits made after a failed attempt
                // are picked up.
                deviceInfo = AndroidID.getUniquePsuedoID();
                virtualID = tvVirtualID.getText().toString().trim();
                // Unlike the virtual ID, the account and the passwords are not trimmed, so
                // surrounding spaces count toward the length limits.
                ed_id = registerPhone.getText().toString();
                ed_oasw = registerCode.getText().toString();
                ed_oasws = registerPsw.getText().toString();

                // The prefix must be exactly 3 characters and the typed ID exactly 8, giving an
                // 11-character ID, for example "123" + "45678901".
                if (virtualIDSegment == null || virtualIDSegment.length() != 3) {
                    ToastUtil.showToast(this, "请选择虚拟ID号段");

                } else if (virtualID.length() != 8) {
                    ToastUtil.showToast(this, "请输入8位虚拟ID");

                } else if (ed_id.length() < 6) {
                    Toast.makeText(RegisterActivity.this, "账号长度必须在6-20位", Toast.LENGTH_SHORT).show();
                } else if (ed_id.length() > 20) {
                    Toast.makeText(RegisterActivity.this, "账号长度必须在6-20位", Toast.LENGTH_SHORT).show();
                } else if (!ed_id.matches("^[A-Za-z].+$")) {
                    Toast.makeText(RegisterActivity.this, "账号应以字母开头", Toast.LENGTH_SHORT).show();
                } else if (ed_oasw.length() < 6) {
                    Toast.makeText(RegisterActivity.this, "密码长度必须在6-20位", Toast.LENGTH_SHORT).show();
                } else if (ed_oasw.length() > 20) {
                    Toast.makeText(RegisterActivity.this, "密码长度必须在6-20位", Toast.LENGTH_SHORT).show();
                } else if (!ed_oasw.matches("^[A-Za-z].+$")) {
                    Toast.makeText(RegisterActivity.this, "密码应以字母开头", Toast.LENGTH_SHORT).show();
                } else if (!ed_oasw.matches("^[A-Za-z0-9]+$")) {
                    Toast.makeText(RegisterActivity.this, "密码应该由字母和数字组成", Toast.LENGTH_SHORT).show();
                } else if (!ed_oasw.equals(ed_oasws)) {
                    Toast.makeText(RegisterActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // The prefix and the typed ID are concatenated into one string before they are
                    // sent.
                    presenter.loadDate(virtualIDSegment + virtualID, ed_id, deviceInfo, ed_oasw);
                }
                break;
            case R.id.register_login:
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                break;
        }
    }

    @Override
    public void showDate(RegisterBean registerBean) {
        if (registerBean.getStatus().equals("0")) {
            ToastUtil.showToast(this, "注册成功");
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();
        } else {
            // On failure, the raw status and the server message are joined with a dash in the
            // toast.
            Toast.makeText(this, registerBean.getStatus() + "-" + registerBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void listUsernoprofileSuccess(List<String> data) {
        // The spinner is looked up here rather than bound, and each time the list arrives a new
        // adapter replaces the earlier one.
        Spinner mSpinner2 = (Spinner) findViewById(R.id.spinner_simple);
        mSpinner2.setDropDownWidth(200);//设置列表的宽度
        mSpinner2.setDropDownHorizontalOffset(100);//设置水平的偏移量
        mSpinner2.setDropDownVerticalOffset(100);//设置垂直的偏移量
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, data);
        arr_adapter.setDropDownViewResource(R.layout.item_spinner);
        mSpinner2.setAdapter(arr_adapter);
        // A Spinner normally reports its initial selection once an adapter is set, so
        // virtualIDSegment usually holds the first prefix even without a user choice.
        mSpinner2.setOnItemSelectedListener(new spinner2Listener());
    }

    @Override
    public void showLog(String string) {

    }

    @Override
    public void showToast(String string) {

    }

    class spinner2Listener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View itemView, int position,
                                   long itemId) {
            // Stores the item's text, which the register check requires to be exactly 3 characters
            // long.
            virtualIDSegment = parent.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            System.out.println("nothingSelect");
        }

    }
}
