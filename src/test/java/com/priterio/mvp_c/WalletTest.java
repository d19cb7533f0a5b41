/*
 * Walks the wallet flows from Home: withdrawal, Alipay binding, the bill tabs, and setting and
 * resetting the pay password. Tests first set up server state with post (claimed goods, pay
 * password, binding), then drive the screens. The wallet helper opens the wallet and waits until
 * its balance is loaded, and the pay helper types digits into the latest password dialog and waits
 * for it to close. started() returning null proves that a tap opened nothing.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.utls.SpUtls;
import com.priterio.mvp_c.ui.BillActivity;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.MyZhiFuBaoActivity;
import com.priterio.mvp_c.ui.WalletActivity;
import com.priterio.mvp_c.ui.cashwithdrawal.CashWithdrawalAvtivity;
import com.priterio.mvp_c.ui.cashwithdrawal.ReSetPayPassWordActivity;
import com.priterio.mvp_c.ui.cashwithdrawal.SetPayPassWordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, withdrawal, Alipay binding, bill and pay passwords, walked from Home against the stand-in back end. */
public class WalletTest extends AppTest {

    static WalletActivity wallet() throws Exception {
        HomeActivity home = home();
        tap(home, R.id.tv_cehua_wallet);
        WalletActivity wallet = open(home, WalletActivity.class);
        // Clears earlier starts, so started() afterwards sees only activities this wallet opens.
        shadowOf(wallet).clearNextStartedActivities();
        // The balance text starts with "¥" only once the wallet reply has arrived.
        waitFor(() -> text(wallet, R.id.tv_wallet_walletAll).startsWith("¥"));
        return wallet;
    }

    static void pay(String digits) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.ppet)).getChildAt(0)).setText(digits);
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void withdraw() throws Exception {
        loggedIn();
        // Goods 202 credits 20, which the wallet shows as "¥ 20.0" in both the total and the
        // reimbursement lines.
        post("goods/receiveMoney", "{\"goodsId\":202}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        post("bindAlipay", "{\"alipayUserAccount\":\"a@example.com\",\"alipayUserName\":\"A\"}");
        WalletActivity wallet = wallet();
        assertEquals("¥ 20.0", text(wallet, R.id.tv_wallet_walletAll));
        assertEquals("¥ 20.0", text(wallet, R.id.tv_wallet_Reimbursement));
        tap(wallet, R.id.imgB_wallet_getCash);
        CashWithdrawalAvtivity cash = open(wallet, CashWithdrawalAvtivity.class);
        TextView type = cash.findViewById(R.id.select_withdrawal_typeTv);
        tap(cash, R.id.select_withdrawal_type_relative);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        // Each choice in the popup updates the type label and closes the popup; the last choice,
        // WeChat, is the one the withdrawal uses.
        tap(popup.getContentView().findViewById(R.id.popup_zhifubao_relative));
        assertEquals("支付宝", type.getText().toString());
        assertFalse(popup.isShowing());
        tap(cash, R.id.select_withdrawal_type_relative);
        tap(popup.getContentView().findViewById(R.id.popup_weixin_relative));
        assertEquals("微信", type.getText().toString());
        // "All" copies the full balance, 20.0, into the amount field before it is overwritten with
        // 15.
        tap(cash, R.id.all_withdrawalsTv);
        assertEquals("20.0", text(cash, R.id.select_withdrawal_size_sizeEt));
        ((EditText) cash.findViewById(R.id.select_withdrawal_size_sizeEt)).setText("15");
        tap(cash, R.id.withdrawalsBtn);
        pay("246810");
        toast("成功");
        // 20 - 15 leaves 5 free on the server, and the newest asset record names WeChat as the
        // withdrawal target.
        assertEquals(5, post("getWallet", "{}").get("freeMoney").getAsInt());
        assertEquals("提现到微信", post("assets/list", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("typeDesc").getAsString());
        assertEquals("¥ 5.0", text(wallet(), R.id.tv_wallet_walletAll));
    }

    @Test
    public void bill() throws Exception {
        loggedIn();
        post("goods/receiveMoney", "{\"goodsId\":101}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        // Goods 101 credits 5 and type 2 withdraws 2 to Alipay, giving one income row and one
        // expense row.
        post("crash", "{\"money\":2,\"password\":\"246810\",\"type\":2}");
        WalletActivity wallet = wallet();
        tap(wallet, R.id.rel_wallet_bill);
        BillActivity bill = open(wallet, BillActivity.class);
        TabLayout tabs = bill.findViewById(R.id.frl_bill_tablayout);
        assertEquals("全部 收入 支出", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        int[] lists = {R.id.lv_all_ListView, R.id.rev_expenditure_get, R.id.rel_expenditure_rel};
        String[] shown = {"提现到支付宝 ¥2.0 报销金 午餐套餐 ¥5.0 ", "报销金 午餐套餐 +5.0 ", "提现到支付宝 -2.0 "};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            int list = lists[i];
            waitFor(() -> bill.findViewById(list) != null && !texts(bill.findViewById(list)).isEmpty());
            // Timestamps are stripped so the rows compare by description and amount only; the all
            // tab lists both rows, the other two tabs one each.
            assertEquals(shown[i], texts(bill.findViewById(list)).replace('\n', ' ').replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d ", ""));
        }
        assertSame(bill, App.context);
    }

    @Test
    public void bindAlipay() throws Exception {
        loggedIn();
        post("payPassword", "{\"payPassword\":\"246810\"}");
        // Only created, with no resume and no wallet reply, so tapping withdraw must start
        // nothing.
        WalletActivity loading = Robolectric.buildActivity(WalletActivity.class).create().get();
        shadowOf(loading).clearNextStartedActivities();
        loading.onViewClicked(loading.findViewById(R.id.imgB_wallet_getCash));
        assertNull(started(loading));
        WalletActivity wallet = wallet();
        tap(wallet, R.id.imgB_wallet_getCash);
        // With a pay password but no Alipay binding, withdraw only shows a toast.
        assertEquals("您还未绑定支付宝，请先去绑定", ShadowToast.getTextOfLatestToast());
        assertNull(started(wallet));
        tap(wallet, R.id.rel_wallet_ZhiFuBao);
        // The Alipay entry asks for the pay password before opening the binding screen.
        pay("246810");
        MyZhiFuBaoActivity ali = open(wallet, MyZhiFuBaoActivity.class);
        fill(ali, new int[] {R.id.ali_et_zhanghao, R.id.ali_et_name}, "a@example.com", "A");
        tap(ali, R.id.commit_ali_messageBtn);
        waitFor(ali::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        WalletActivity again = wallet();
        tap(again, R.id.imgB_wallet_getCash);
        // Once bound, withdraw opens the cash screen.
        open(again, CashWithdrawalAvtivity.class);
    }

    @Test
    public void payPassword() throws Exception {
        loggedIn();
        SetPayPassWordActivity set = start(SetPayPassWordActivity.class);
        fill(set, new int[]{R.id.set_password_edit, R.id.again_set_password_edit}, "111111", "111111");
        tap(set, R.id.commit_set_passwordBtn);
        waitFor(set::isFinishing);
        WalletActivity wallet = wallet();
        tap(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("111111");
        open(wallet, MyZhiFuBaoActivity.class);
        tap(wallet, R.id.rel_wallet_password);
        ReSetPayPassWordActivity reset = open(wallet, ReSetPayPassWordActivity.class);
        // Resetting needs the login password, PASSWORD, and the new password twice.
        fill(reset, RESET, PASSWORD, "222222", "222222");
        tap(reset, R.id.commit_reset_passwordBtn);
        waitFor(reset::isFinishing);
        // The stored value is now the new pay password.
        assertEquals("222222", SpUtls.getUserPassword());
        tap(wallet, R.id.rel_wallet_ZhiFuBao);
        pay("222222");
        open(wallet, MyZhiFuBaoActivity.class);
        // None of these three preference files may hold the new password as a plain stored value.
        for (String file : new String[] {"config", "payPassWord", "share"}) {
            assertFalse(file, wallet.getSharedPreferences(file, 0).getAll().containsValue("222222"));
        }
    }

    @Test
    public void payPasswordChecks() {
        SetPayPassWordActivity set = start(SetPayPassWordActivity.class);
        // Checked in order: empty, then not six digits, then mismatch; each case must show only
        // its own toast.
        String[][] cases = {{"", "", "密码不能为空"}, {"12345", "12345", "密码必须是6位数字"}, {"123456", "123457", "两次密码不一致"}};
        for (String[] c : cases) {
            fill(set, new int[]{R.id.set_password_edit, R.id.again_set_password_edit}, c[0], c[1]);
            tap(set, R.id.commit_set_passwordBtn);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        ReSetPayPassWordActivity reset = start(ReSetPayPassWordActivity.class);
        // The reset screen checks the login password before the new ones.
        cases = new String[][]{{"", "123456", "123456", "登录密码不能为空"}, {PASSWORD, "", "123456", "密码不能为空"},
                {PASSWORD, "12345", "12345", "密码必须是6位数字"}, {PASSWORD, "123456", "654321", "两次密码不一致"}};
        for (String[] c : cases) {
            fill(reset, RESET, c[0], c[1], c[2]);
            tap(reset, R.id.commit_reset_passwordBtn);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No invalid input may close either screen.
        assertFalse(set.isFinishing() || reset.isFinishing());
    }

    @Test
    public void wrongPayPasswordStops() throws Exception {
        loggedIn();
        WalletActivity wallet = wallet();
        tap(wallet, R.id.rel_wallet_ZhiFuBao);
        // No pay password was set for this user, so "123456" is refused and nothing is started.
        pay("123456");
        assertEquals("提现密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started(wallet));
    }

    @Test
    public void withdrawalRefused() throws Exception {
        loggedIn();
        // Goods 103 credits 3, which fixes the limits below.
        post("goods/receiveMoney", "{\"goodsId\":103}");
        post("payPassword", "{\"payPassword\":\"246810\"}");
        post("bindAlipay", "{\"alipayUserAccount\":\"a@example.com\"}");
        WalletActivity wallet = wallet();
        tap(wallet, R.id.imgB_wallet_getCash);
        CashWithdrawalAvtivity cash = open(wallet, CashWithdrawalAvtivity.class);
        // An empty amount is refused before any password dialog appears.
        tap(cash, R.id.withdrawalsBtn);
        assertEquals("提现金额不能为空，提现金额不得大雨10W", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        EditText amount = cash.findViewById(R.id.select_withdrawal_size_sizeEt);
        amount.setText("2");
        tap(cash, R.id.withdrawalsBtn);
        // 2 is within the balance, but the wrong password stops it.
        pay("111111");
        assertEquals("提现密码错误", ShadowToast.getTextOfLatestToast());
        amount.setText("4");
        tap(cash, R.id.withdrawalsBtn);
        pay("246810");
        // 4 exceeds the 3 available, so the server refuses it and the wallet still shows "¥ 3.0".
        toast("提现金额超出可提现余额");
        assertEquals("¥ 3.0", text(wallet(), R.id.tv_wallet_walletAll));
    }

    /**
     * The reset screen's fields in the order fill takes them: login password, new password,
     * repeated password.
     */
    static final int[] RESET = {R.id.reset_login_password_edit, R.id.reset_password_edit, R.id.again_reset_password_edit};
}
