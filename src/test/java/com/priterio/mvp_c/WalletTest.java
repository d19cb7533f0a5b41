package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.ui.BillActivity;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.MyZhiFuBaoActivity;
import com.priterio.mvp_c.ui.WalletActivity;
import com.priterio.mvp_c.ui.cashwithdrawal.CashWithdrawalAvtivity;
import com.priterio.mvp_c.ui.cashwithdrawal.ReSetPayPassWordActivity;
import com.priterio.mvp_c.ui.cashwithdrawal.SetPayPassWordActivity;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, withdrawal, Alipay binding, bill and pay passwords (jobs 8-11), walked from Home against the stand-in back end. */
public class WalletTest extends AppTest {

    static String post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("qmbx.url") + "/api/0/rb/user/" + path)
                .header("token", App.loginBean.getData().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static WalletActivity wallet() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        while (next(home) != null) ;
        click(home, R.id.tv_cehua_wallet);
        WalletActivity wallet = open(home, WalletActivity.class);
        TextView free = wallet.findViewById(R.id.tv_wallet_walletAll);
        waitFor(() -> free.getText().toString().startsWith("¥"));
        return wallet;
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity from) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = next(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T shown = Robolectric.buildActivity(screen, next).setup().get();
        while (next(shown) != null) ;
        return shown;
    }

    static void pay(String digits) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.ppet)).getChildAt(0)).setText(digits);
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void withdraw() throws Exception {
        loggedIn();
        post("goods/receiveMoney", "{\"goodsId\":202}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        post("bindAlipay", "{\"alipayUserAccount\":\"a@example.com\",\"alipayUserName\":\"A\"}");
        WalletActivity wallet = wallet();
        assertEquals("¥ 20.0", ((TextView) wallet.findViewById(R.id.tv_wallet_walletAll)).getText().toString());
        assertEquals("¥ 20.0", ((TextView) wallet.findViewById(R.id.tv_wallet_Reimbursement)).getText().toString());
        click(wallet, R.id.imgB_wallet_getCash);
        CashWithdrawalAvtivity cash = open(wallet, CashWithdrawalAvtivity.class);
        TextView type = cash.findViewById(R.id.select_withdrawal_typeTv);
        click(cash, R.id.select_withdrawal_type_relative);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.popup_weixin_relative).performClick();
        assertEquals("微信", type.getText().toString());
        assertFalse(popup.isShowing());
        click(cash, R.id.select_withdrawal_type_relative);
        popup.getContentView().findViewById(R.id.popup_zhifubao_relative).performClick();
        assertEquals("支付宝", type.getText().toString());
        click(cash, R.id.all_withdrawalsTv);
        assertEquals("20.0", ((EditText) cash.findViewById(R.id.select_withdrawal_size_sizeEt)).getText().toString());
        ((EditText) cash.findViewById(R.id.select_withdrawal_size_sizeEt)).setText("15");
        click(cash, R.id.withdrawalsBtn);
        pay("246810");
        waitFor(() -> post("getWallet", "{}").contains("\"freeMoney\":5,"));
        assertEquals("¥ 5.0", ((TextView) wallet().findViewById(R.id.tv_wallet_walletAll)).getText().toString());
    }

    @Test
    public void bill() throws Exception {
        loggedIn();
        post("goods/receiveMoney", "{\"goodsId\":101}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        post("crash", "{\"money\":2,\"password\":\"246810\",\"type\":2}");
        WalletActivity wallet = wallet();
        click(wallet, R.id.rel_wallet_bill);
        BillActivity bill = open(wallet, BillActivity.class);
        TabLayout tabs = bill.findViewById(R.id.frl_bill_tablayout);
        assertEquals("全部 收入 支出", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        int[] lists = {R.id.lv_all_ListView, R.id.rev_expenditure_get, R.id.rel_expenditure_rel};
        String[] shown = {"提现到支付宝 ¥2.0 报销金 午餐套餐 ¥5.0 ", "报销金 午餐套餐 +5.0 ", "提现到支付宝 -2.0 "};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            int list = lists[i];
            StringBuilder text = new StringBuilder();
            waitFor(() -> {
                View v = bill.findViewById(list);
                text.setLength(0);
                if (v != null) texts(v, text);
                return text.length() > 0;
            });
            assertEquals(shown[i], text.toString().replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d ", ""));
        }
    }

    @Test
    public void bindAlipay() throws Exception {
        loggedIn();
        post("payPassword", "{\"payPassword\":\"246810\"}");
        WalletActivity wallet = wallet();
        click(wallet, R.id.imgB_wallet_getCash);
        assertEquals("您还未绑定支付宝，请先去绑定", ShadowToast.getTextOfLatestToast());
        assertNull(next(wallet));
        click(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("246810");
        MyZhiFuBaoActivity ali = open(wallet, MyZhiFuBaoActivity.class);
        ((EditText) ali.findViewById(R.id.ali_et_zhanghao)).setText("a@example.com");
        ((EditText) ali.findViewById(R.id.ali_et_name)).setText("A");
        click(ali, R.id.commit_ali_messageBtn);
        waitFor(ali::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        WalletActivity again = wallet();
        click(again, R.id.imgB_wallet_getCash);
        open(again, CashWithdrawalAvtivity.class);
    }

    @Test
    public void payPassword() throws Exception {
        loggedIn();
        SetPayPassWordActivity set = start(SetPayPassWordActivity.class);
        fill(set, new int[]{R.id.set_password_edit, R.id.again_set_password_edit}, "111111", "111111");
        click(set, R.id.commit_set_passwordBtn);
        waitFor(set::isFinishing);
        WalletActivity wallet = wallet();
        click(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("111111");
        open(wallet, MyZhiFuBaoActivity.class);
        click(wallet, R.id.rel_wallet_password);
        ReSetPayPassWordActivity reset = open(wallet, ReSetPayPassWordActivity.class);
        fill(reset, RESET, PASSWORD, "222222", "222222");
        click(reset, R.id.commit_reset_passwordBtn);
        waitFor(reset::isFinishing);
        click(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("222222");
        open(wallet, MyZhiFuBaoActivity.class);
    }

    @Test
    public void payPasswordChecks() {
        SetPayPassWordActivity set = start(SetPayPassWordActivity.class);
        String[][] cases = {{"", "", "密码不能为空"}, {"12345", "12345", "密码必须是6位数字"}, {"123456", "123457", "两次密码不一致"}};
        for (String[] c : cases) {
            fill(set, new int[]{R.id.set_password_edit, R.id.again_set_password_edit}, c[0], c[1]);
            click(set, R.id.commit_set_passwordBtn);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        ReSetPayPassWordActivity reset = start(ReSetPayPassWordActivity.class);
        cases = new String[][]{{"", "123456", "123456", "登录密码不能为空"}, {PASSWORD, "", "123456", "密码不能为空"},
                {PASSWORD, "12345", "12345", "密码必须是6位数字"}, {PASSWORD, "123456", "654321", "两次密码不一致"}};
        for (String[] c : cases) {
            fill(reset, RESET, c[0], c[1], c[2]);
            click(reset, R.id.commit_reset_passwordBtn);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(set.isFinishing() || reset.isFinishing());
    }

    @Test
    public void wrongPayPasswordStops() throws Exception {
        loggedIn();
        WalletActivity wallet = wallet();
        click(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("123456");
        assertEquals("提现密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(wallet));
    }

    @Test
    public void withdrawalRefused() throws Exception {
        loggedIn();
        post("goods/receiveMoney", "{\"goodsId\":103}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        post("bindAlipay", "{\"alipayUserAccount\":\"a@example.com\"}");
        WalletActivity wallet = wallet();
        click(wallet, R.id.imgB_wallet_getCash);
        CashWithdrawalAvtivity cash = open(wallet, CashWithdrawalAvtivity.class);
        click(cash, R.id.withdrawalsBtn);
        assertEquals("提现金额不能为空，提现金额不得大雨10W", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        EditText amount = cash.findViewById(R.id.select_withdrawal_size_sizeEt);
        amount.setText("2");
        click(cash, R.id.withdrawalsBtn);
        pay("111111");
        assertEquals("提现密码错误", ShadowToast.getTextOfLatestToast());
        amount.setText("4");
        click(cash, R.id.withdrawalsBtn);
        pay("246810");
        waitFor(() -> ShadowLog.getLogsForTag("onSuccess").stream().anyMatch(l -> l.msg.contains("提现金额超出可提现余额")));
        assertEquals("¥ 3.0", ((TextView) wallet().findViewById(R.id.tv_wallet_walletAll)).getText().toString());
    }

    static final int[] RESET = {R.id.reset_login_password_edit, R.id.reset_password_edit, R.id.again_reset_password_edit};

    static void fill(Activity screen, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) ((EditText) screen.findViewById(ids[i])).setText(texts[i]);
    }

    static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
