/*
 * Login screen. loadDate asks the presenter for a list of segments, listUsernoprofileSuccess fills
 * a spinner with them (or with two fixed entries when the list is empty), and picking an item
 * stores the segment. A login click prefixes the typed phone with that segment and hands it, with
 * the password, to the presenter, whose answer arrives in showDate. On status "0" with a token,
 * showDate stores the credentials and token in several preference stores, then opens HomeActivity
 * with user details as extras and finishes this screen.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.LginContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.LoginBean;
import com.priterio.mvp_c.model.utls.ShareUtils;
import com.priterio.mvp_c.model.utls.SpUtls;
import com.priterio.mvp_c.presenter.LoginPresenter;
import com.priterio.mvp_c.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LginContract.ILginView {
    @BindView(R.id.login_head)
    ImageView loginHead;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_psw)
    EditText loginPsw;
    @BindView(R.id.login_forget)
    TextView loginForget;
    @BindView(R.id.login_login)
    Button loginLogin;
    @BindView(R.id.login_register)
    TextView loginRegister;

    @BindView(R.id.spinner_simple)
    Spinner spinner_simple;
    private String phone;
    private String psw;
    /**
     * Stays null until the spinner reports a selection, so a login click made before the spinner
     * is filled takes the toast branch.
     */
    private String virtualIDSegment;//虚号码段


    @Override
    protected int getLayoutId() {
        setFullScreen();
        return R.layout.activity_login;
    }

    @Override
    protected void loadDate() {
        presenter.listUsernoprofile();
    }

    @Override
    protected void init() {

    }

    @Override
    public void showLog(String log) {

    }


    @OnClick({R.id.login_forget, R.id.login_login, R.id.login_register})
    public void onViewClicked(View view) {
        // Both fields are read on every click, including forget and register.
        phone = loginPhone.getText().toString();
        psw = loginPsw.getText().toString();
        switch (view.getId()) {
            case R.id.login_forget:
                startActivity(new Intent(this, ResetActivity.class));
                finish();
                break;
            case R.id.login_login:
                //判断手机号和密码不为空
                if ((!TextUtils.isEmpty(phone) & !TextUtils.isEmpty(psw) & virtualIDSegment != null)) {
                    // The segment is joined in front of the typed number with no separator:
                    // segment "288" and phone "12345678" give "28812345678".
                    presenter.loadDate(virtualIDSegment + phone, psw);
                } else {
                    Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_register://注册按钮
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
        }
    }

    /**
     * 验证手机号是否正确
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // matches requires the whole string to fit: a 1, then 3, 5 or 8, then nine digits, eleven
        // characters in all. "13812345678" passes, while "12812345678" fails on its second digit.
        return mobiles.matches("[1][358]\\d{9}");
    }

    @Override
    public void showDate(LoginBean bean, String phone, String password) {
        String statuc = bean.getStatus();
        // Only statuses "0" and "1" are handled; any other status leaves the screen unchanged with
        // no message.
        if (statuc.equals("0")) {

            App.loginBean = bean;
            // The phone saved here is the argument passed in, while setUserId below stores the raw
            // text of the phone field, without the segment prefix.
            SPUtil.saveString(this, "phone", phone);
            SPUtil.saveString(this, "password", password);
            //token：
            SPUtil.saveString(this, "usertoken", bean.getData().getToken());
            Intent intent = new Intent(this, HomeActivity.class);
            String token = bean.getData().getToken();
            SpUtls spUtls = SpUtls.getIntance(LoginActivity.this);
            // The SPUtil token write above runs before this check, so it happens whatever the
            // token is.
            if (token != null) {
                intent.putExtra("userName", bean.getData().getUser().getUserName());
                intent.putExtra("userImg", bean.getData().getUser().getUserImg());
                // Concatenating with "" turns each value into a string, so a null becomes the text
                // "null" rather than a missing extra.
                intent.putExtra("birthday", "" + bean.getData().getUser().getBirthday());
                intent.putExtra("province", bean.getData().getUser().getAddress().getProvince());
                intent.putExtra("city", bean.getData().getUser().getAddress().getCity());
                intent.putExtra("district", "" + bean.getData().getUser().getAddress().getDistrict());
                intent.putExtra("sex", "" + bean.getData().getUser().getSex());
                intent.putExtra("rbTotalMoney", "" + bean.getData().getUser().getRbTotalMoney());
                spUtls.setUserPassword(loginPsw.getText().toString().trim());//存密码
                spUtls.setUserId(loginPhone.getText().toString().trim());//存手机号
                spUtls.setToken(token);
                spUtls.setHomeUserID(bean.getData().getUser().getId() + "");
                ShareUtils.setStringMessage(token, "token");
                ShareUtils.setStringMessage(loginPsw.getText().toString().trim(), "loginPassword");
                ShareUtils.setStringMessage(bean.getData().getUser().getId() + "", "userId");
                // finish only marks this activity to close; the startActivity call after it still
                // launches HomeActivity.
                finish();
                startActivity(intent);
            } else {
                Toast.makeText(this, "Token为空", Toast.LENGTH_SHORT).show();
            }
        } else if (statuc.equals("1")) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void listUsernoprofileSuccess(List<String> list) {
        List<String> data_list;
        // An empty list is replaced by two fixed entries so the spinner is never blank; a null
        // list would throw here.
        if (list.isEmpty()) {
            data_list = new ArrayList<String>();
            data_list.add("288");
            data_list.add("588");
        } else {
            data_list = list;
        }
        Spinner spinner_simple = (Spinner) findViewById(R.id.spinner_simple);
        spinner_simple.setDropDownWidth(200);
        spinner_simple.setDropDownHorizontalOffset(100);
        spinner_simple.setDropDownVerticalOffset(100);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(LoginActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, data_list);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner);
        spinner_simple.setAdapter(dataAdapter);
        // Once laid out, the spinner reports its initial item through this listener, which gives
        // virtualIDSegment its first value.
        spinner_simple.setOnItemSelectedListener(new spinner2Listener());
    }

    /**
     * Spinner2监听器
     */
    class spinner2Listener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Stores the item text itself, so whatever strings the list held become the prefix
            // used at login.
            virtualIDSegment = parent.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            System.out.println("nothingSelect");
        }
    }
}
