/*
 * Walks account flows through the real screens under Robolectric, against the test back end. It
 * covers banner taps before and after login, registering and logging in, Home's tabs and side
 * menu, password reset with a receipt uploaded earlier, and the ordered checks of the register and
 * reset forms. Each test makes a fresh virtual ID with newVirtualId so users never collide, then
 * drives taps and fields and waits for toasts or started activities. The form tests share
 * checksInOrder, which feeds rows of field values and expects each row's last string as the toast.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.LoginActivity;
import com.priterio.mvp_c.ui.NewsActivity;
import com.priterio.mvp_c.ui.NoticeActivity;
import com.priterio.mvp_c.ui.RegisterActivity;
import com.priterio.mvp_c.ui.ReimbursementActivity;
import com.priterio.mvp_c.ui.ResetActivity;
import com.priterio.mvp_c.ui.SetActivity;
import com.priterio.mvp_c.ui.WalletActivity;
import com.priterio.mvp_c.ui.activitys.PersonalpageActivity;
import com.priterio.mvp_c.ui.home.cehua.SlidingMenu;
import com.priterio.mvp_c.ui.home.lunbotu.FancyCoverFlow;
import com.priterio.mvp_c.util.SPUtil;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Start, register, log in, Home and its side menu, reset login password: walked through the screens. */
public class AccountTest extends AppTest {
    /**
     * Order that fill uses for the register form: virtual ID, account, password, then the repeated
     * password.
     */
    private static final int[] REGISTER = {R.id.tvVirtualID, R.id.register_phone, R.id.register_code, R.id.register_psw};
    /**
     * 21 characters, one more than the 20 allowed for the account and the password.
     */
    private static final String LONG = "abcdefghij0123456789x";
    /**
     * Order that fill uses for the reset form: virtual ID, the new password, then its repeat in
     * reset_code.
     */
    private static final int[] RESET = {R.id.reset_phone, R.id.reset_psw, R.id.reset_code};

    @Test
    public void bannerTapOpensNewsWhenLoggedIn() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        FancyCoverFlow banners = home.findViewById(R.id.home_gallery);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        assertEquals(3, banners.getAdapter().getCount());
        banners.performItemClick(banners.getChildAt(0), 0, 0);
        // While logged out, a banner tap leads to LoginActivity and not to the news page.
        next(home, LoginActivity.class);
        loggedIn();
        // loggedIn put its own starts into the shared list; clearing them makes open read the
        // start caused by the second tap.
        shadowOf(home).clearNextStartedActivities();
        banners.performItemClick(banners.getChildAt(0), 0, 0);
        NewsActivity page = open(home, NewsActivity.class);
        assertEquals(System.getProperty("qmbx.url") + "/pages/banner1.html", page.getIntent().getStringExtra("url"));
        assertEquals("新用户指南", text(page, R.id.tvTitle));
    }

    @Test
    public void registerThenLogIn() throws Exception {
        // Sets a fixed Secure ANDROID_ID before RegisterActivity starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.login_register);
        RegisterActivity register = open(login, RegisterActivity.class);
        Spinner segments = pickSegment(register);
        // The second loaded segment is 588, while pickSegment still selects the first one.
        assertEquals("588", segments.getAdapter().getItem(1));
        String id = newVirtualId();
        fill(register, REGISTER, id, "tester1", PASSWORD, PASSWORD);
        tap(register, R.id.register_register);
        toast("注册成功");
        next(register, LoginActivity.class);
        logIn(id, PASSWORD);
        waitFor(() -> App.loginBean != null);
    }

    @Test
    public void logInShowsTheUserOnHome() throws Exception {
        String id = newVirtualId();
        register(id);
        LoginActivity login = logIn(id, PASSWORD);
        waitFor(() -> App.loginBean != null);
        HomeActivity home = open(login, HomeActivity.class);
        waitFor(() -> text(home, R.id.tvUserName).equals("user" + id));
        assertEquals("user" + id, text(home, R.id.tv_cehua_name));
        waitFor(() -> ((ImageView) home.findViewById(R.id.img_home_headimg)).getDrawable() instanceof GlideDrawable);
        LinearLayout digits = home.findViewById(R.id.llMoneyImg);
        // Home draws the balance as eight digit images, and the second one must be the zero
        // picture.
        assertEquals(8, digits.getChildCount());
        assertEquals(R.mipmap.home_zero, shadowOf(((ImageView) digits.getChildAt(1)).getDrawable()).getCreatedFromResId());
        waitFor(() -> tab(home, R.id.bt_home_notice, "通知", "提现到账说明"));
    }

    @Test
    public void homeTabsAndSideMenu() throws Exception {
        String id = loggedIn();
        HomeActivity early = start(HomeActivity.class);
        // With the cached user info cleared, the wallet and ID taps on this early Home must not
        // crash. The tabs are checked on a fresh Home below.
        HomeActivity.homeUserInfoBean = null;
        tap(early, R.id.bt_home_wallet);
        tap(early, R.id.bt_home_ids);
        HomeActivity home = home();
        assertTrue(tab(home, R.id.bt_home_wallet, "钱包", "0.0"));
        assertTrue(tab(home, R.id.bt_home_ids, "虚拟ID", "288" + id));
        assertTrue(tab(home, R.id.bt_home_level, "级别", "1"));
        assertTrue(tab(home, R.id.bt_home_reimbursementalls, "总报销单", "0"));
        waitFor(() -> tab(home, R.id.bt_home_notice, "通知", "提现到账说明"));
        SlidingMenu menu = home.findViewById(R.id.id_menu);
        // A positive scroll means the side menu starts closed.
        assertTrue(menu.getScrollX() > 0);
        // Taps the first sibling of the head image, which opens the menu, so the scroll goes to 0.
        tap(((ViewGroup) home.findViewById(R.id.img_home_headimg).getParent()).getChildAt(0));
        assertEquals(0, menu.getScrollX());
        shadowOf(home).clearNextStartedActivities();
        tap(home, R.id.rel_cehua_title);
        assertEquals("user" + id, next(home, PersonalpageActivity.class).getStringExtra("userName"));
        // Each side-menu row and the screen it must start, paired by index.
        int[] rows = {R.id.tv_cehua_wallet, R.id.tv_cehua_reimbursement, R.id.tv_cehua_cehua_notice, R.id.tv_cehua_cehua_set};
        Class<?>[] screens = {WalletActivity.class, ReimbursementActivity.class, NoticeActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(home, rows[i]);
            next(home, screens[i]);
        }
        tap(home, R.id.llQuitApp);
        next(home, LoginActivity.class);
        assertNull(App.loginBean);
        // The default "x" would come back if the key were gone, so this proves the stored password
        // was overwritten with an empty string.
        assertEquals("", SPUtil.getStringValue(home, "password", "x"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void resetPasswordWithAnUploadedReceipt() throws Exception {
        String id = loggedIn();
        // Uploading this picture with a new reimbursement makes it an earlier receipt that the
        // reset form can later match.
        File receipt = picture("receipt");
        pickPicture(home(), R.id.home_reimbursement, receipt);
        toast("创建报销单成功");
        App.loginBean = null;
        LoginActivity login = start(LoginActivity.class);
        // Drops starts left over from the earlier screens, so that open finds ResetActivity.
        shadowOf(login).clearNextStartedActivities();
        tap(login, R.id.login_forget);
        ResetActivity reset = open(login, ResetActivity.class);
        pickSegment(reset);
        fill(reset, RESET, id, "newpass1", "newpass1");
        // Picks the same receipt that was uploaded above.
        pickPicture(reset, R.id.reset_head, receipt);
        tap(reset, R.id.reset_reset);
        toast("重置密码成功");
        next(reset, LoginActivity.class);
        logIn(id, "newpass1");
        waitFor(() -> App.loginBean != null);
    }

    @Test
    public void registerFormChecksInOrderThenTakenId() throws Exception {
        // The ID is registered first, so the last row, valid in every field, reaches the taken-ID
        // reply.
        String id = newVirtualId();
        register(id);
        // Each row fixes the field the row before it broke. The rows therefore prove the checks
        // run in this order: ID length, account length and first letter, password length, first
        // letter and characters, and then the repeat.
        checksInOrder(RegisterActivity.class, R.id.register_register, REGISTER, new String[][] {
            {"1234567", "tester1", PASSWORD, PASSWORD, "请输入8位虚拟ID"},
            {id, "test1", PASSWORD, PASSWORD, "账号长度必须在6-20位"},
            {id, LONG, PASSWORD, PASSWORD, "账号长度必须在6-20位"},
            {id, "1tester", PASSWORD, PASSWORD, "账号应以字母开头"},
            {id, "tester1", "abc12", "abc12", "密码长度必须在6-20位"},
            {id, "tester1", LONG, LONG, "密码长度必须在6-20位"},
            {id, "tester1", "1abc2345", "1abc2345", "密码应以字母开头"},
            {id, "tester1", "abc_2345", "abc_2345", "密码应该由字母和数字组成"},
            {id, "tester1", PASSWORD, "abc12346", "两次密码不一致"},
            {id, "tester1", PASSWORD, PASSWORD, "1-该虚拟ID已被注册"}});
    }

    @Test
    public void resetFormChecksInOrderThenUnknownPicture() throws Exception {
        String id = newVirtualId();
        register(id);
        ResetActivity reset = checksInOrder(ResetActivity.class, R.id.reset_reset, RESET, new String[][] {
            {"1234567", PASSWORD, PASSWORD, "请输入8位虚拟ID"},
            {id, "abc12", "abc12", "密码长度必须在6-20位"},
            {id, LONG, LONG, "密码长度必须在6-20位"},
            {id, "1abc2345", "1abc2345", "密码应以字母开头"},
            {id, "abc_2345", "abc_2345", "密码应该由字母和数字组成"},
            {id, PASSWORD, "abc12346", "两次密码不一致"},
            {id, PASSWORD, PASSWORD, "请选择以往上传过的发票信息"}});
        File gone = picture("gone");
        pickPicture(reset, R.id.reset_head, gone);
        // Deleting the file after picking it leaves the app a Uri it can no longer read. The
        // submit then gets the same message as having no picture.
        gone.delete();
        // The previous toast already has this text; resetting makes toast wait for a new one.
        ShadowToast.reset();
        tap(reset, R.id.reset_reset);
        toast("请选择以往上传过的发票信息");
        // A readable picture that was never uploaded is refused as not matching.
        pickPicture(reset, R.id.reset_head, picture("other"));
        tap(reset, R.id.reset_reset);
        toast("图片与以往上传的发票不符");
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String id = newVirtualId();
        register(id);
        // abc99999 passes the form checks but is not the registered password.
        logIn(id, "abc99999");
        toast("虚拟ID或密码错误");
        assertNull(App.loginBean);
    }

    private static <T extends Activity> T checksInOrder(Class<T> form, int button, int[] fields, String[][] cases) throws Exception {
        // The screen is only created, not started, so the first tap comes before any segment can
        // be picked.
        ActivityController<T> screen = Robolectric.buildActivity(form).create();
        tap(screen.get(), button);
        assertEquals("请选择虚拟ID号段", ShadowToast.getTextOfLatestToast());
        screen.start().postCreate(null).resume().visible();
        pickSegment(screen.get());
        for (String[] c : cases) {
            // Clears the last toast so that a repeated message from the previous row cannot
            // satisfy the wait.
            ShadowToast.reset();
            fill(screen.get(), fields, c);
            tap(screen.get(), button);
            // The expected message sits right after the field values, at index fields.length.
            toast(c[fields.length]);
        }
        return screen.get();
    }

    /**
     * Returns a result instead of asserting, so callers can retry it inside waitFor while the data
     * loads.
     */
    private static boolean tab(HomeActivity home, int button, String label, String value) {
        tap(home, button);
        return text(home, R.id.Tv_home_wallet).equals(label) && text(home, R.id.tv_home_rbTotalMoney).equals(value);
    }

    private static void pickPicture(Activity screen, int button, File file) {
        tap(screen, button);
        tap(popup().getContentView().findViewById(R.id.btn_pop_album));
        Intent album = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
