/*
 * Drives presenters and BaseActivity helpers directly instead of through the screens that would
 * normally call them. The test class implements the cash, WeChat-binding and home view contracts
 * plus CallBackListener itself, so presenters can take it as their view and report into one list
 * that tests wait on. Probe, One and Two are minimal activity and fragment subclasses that make
 * BaseActivity's protected helpers callable and give setContentViews two distinct fragment
 * classes. The late-reply test swaps RxAndroid's main-thread scheduler for a queue and must reset
 * it in finally.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.RegistContract;
import com.priterio.mvp_c.contract.HomeContract;
import com.priterio.mvp_c.contract.cash.BandWXMessageContract;
import com.priterio.mvp_c.contract.cash.CashWithDrawasContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.base.BaseFragment;
import com.priterio.mvp_c.model.bean.BandWXMessageBean;
import com.priterio.mvp_c.model.bean.CashWithDrawasBean;
import com.priterio.mvp_c.model.bean.HomeBean;
import com.priterio.mvp_c.model.utls.SDUtils;
import com.priterio.mvp_c.presenter.BillPresenter;
import com.priterio.mvp_c.presenter.CallBackListener;
import com.priterio.mvp_c.presenter.ExpenditureGetPresenter;
import com.priterio.mvp_c.presenter.ExpenditurePresenter;
import com.priterio.mvp_c.presenter.HomePresenter;
import com.priterio.mvp_c.presenter.NoticePresenter;
import com.priterio.mvp_c.presenter.RegisterPresenter;
import com.priterio.mvp_c.presenter.ReimbursementPresenter;
import com.priterio.mvp_c.presenter.WalletPresenter;
import com.priterio.mvp_c.presenter.pay.BandWXMessagePresenter;
import com.priterio.mvp_c.presenter.pay.CashDrawasPresenter;
import com.priterio.mvp_c.ui.LoginActivity;
import com.priterio.mvp_c.ui.MyPasswordActivity;
import com.priterio.mvp_c.ui.MyWeiXinActivity;
import com.priterio.mvp_c.ui.SigninActivity;
import com.priterio.mvp_c.ui.activitys.CreatInvoiceActivity;
import com.priterio.mvp_c.ui.activitys.InvoiceMoneyActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Parts no screen reaches: layout-only screens, unused presenter calls, replies after a screen is gone, BaseActivity's helpers. */
public class PartsTest extends AppTest implements CashWithDrawasContract.CashWithDrawasView,
        BandWXMessageContract.BandWXMessageView, HomeContract.IHomeView, CallBackListener {

    /**
     * Every data or error callback appends here in arrival order, so waitFor conditions count
     * entries: each reply, success or error, advances the count by exactly one.
     */
    private final List<Object> shown = new ArrayList<>();

    public void showCashWithDrawasDate(CashWithDrawasBean bean) {
        shown.add(bean);
    }

    public void showBandWXMessageDate(BandWXMessageBean bean) {
        shown.add(bean);
    }

    public void showDate(HomeBean bean) {
        shown.add(bean);
    }

    public void showError(String error) {
        shown.add(error);
    }

    /**
     * These three add nothing to shown, so log lines and listener callbacks never move the counts
     * the tests wait for.
     */
    public void showLog(String log) {
    }

    public void success(Object o) {
    }

    public void error(Object o) {
    }

    /**
     * Overrides widen setLiuHai, openCamera and cropPicture to public so tests can call them; init
     * and loadDate are empty, so setup only inflates the sign-in layout.
     */
    public static class Probe extends BaseActivity {
        protected int getLayoutId() {
            return R.layout.activity_signin;
        }

        protected void init() {
        }

        protected void loadDate() {
        }

        public void setLiuHai() {
            super.setLiuHai();
        }

        public void openCamera(int requestCode) {
            super.openCamera(requestCode);
        }

        public void cropPicture(Activity activity, File picture, int width, int height) {
            super.cropPicture(activity, picture, width, height);
        }
    }

    /**
     * Two adds no code, but as a separate class it is a separate fragment to setContentViews, as
     * the assertNotSame below shows.
     */
    public static class One extends BaseFragment {
        protected void init(View view) {
        }

        protected int getLayoutId() {
            return R.layout.activity_signin;
        }

        protected void loadDate() {
        }
    }

    public static class Two extends One {
    }

    @Test
    public void layoutOnlyScreens() {
        // Each pair is an activity and a text that must appear somewhere in its view tree;
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        Object[][] screens = {{SigninActivity.class, "签到"}, {CreatInvoiceActivity.class, "创建报销单"},
                {InvoiceMoneyActivity.class, "报销金额"}, {MyWeiXinActivity.class, "绑定微信"}, {MyPasswordActivity.class, "修改密码"}};
        for (Object[] s : screens) {
            ArrayList<View> found = new ArrayList<>();
            // The cast is unchecked, but every first element above is an Activity subclass.
            start((Class<? extends Activity>) s[0]).getWindow().getDecorView().findViewsWithText(found, (String) s[1], View.FIND_VIEWS_WITH_TEXT);
            assertFalse((String) s[1], found.isEmpty());
        }
    }

    @Test
    public void presenterCallsNoScreenMakes() throws Exception {
        loggedIn();
        String token = App.loginBean.getData().getToken();
        int userId = App.loginBean.getData().getUser().getId();
        // Sets a pay password and claims goods 101 so the withdrawal below has money and a
        // password to check against.
        post("payPassword", "{\"payPassword\":\"123456\"}");
        post("goods/receiveMoney", "{\"goodsId\":101}");
        // Withdraws 5 with the password just set; the claim credited 5, so freeMoney must read 5 -
        // 5 = 0 afterwards.
        new CashDrawasPresenter(this).loadCashWithDrawasDate(token, "" + userId, 5, "123456", 2);
        // Counts any reply, since showError also appends to shown.
        waitFor(() -> shown.size() == 1);
        assertEquals(0, post("get", "{}").get("freeMoney").getAsInt());
        // The openid passed here is what getWallet must return afterwards.
        new BandWXMessagePresenter(this).loadBandWXMessageDate(token, "" + userId, "小明", "wx-openid");
        waitFor(() -> shown.size() == 2);
        assertEquals("wx-openid", post("getWallet", "{}").get("wxUserOpenId").getAsString());
        HomePresenter home = new HomePresenter(this);
        // Attaches the view before loadDate so the reply has somewhere to go; the late-reply test
        // does the opposite by detaching right after loadDate.
        home.actualView(this);
        home.loadDate(token, userId);
        waitFor(() -> shown.size() == 3);
        assertTrue(shown.get(2) instanceof HomeBean);
    }

    @Test
    public void freeSpaceOverTwoGigabytes() {
        // Registers 2000000 blocks in total with 1000000 free and available under the external
        // storage path.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000000, 1000000, 1000000);
        // ShadowStatFs uses 4096-byte blocks, so the expected result is 1000000 * 4096 =
        // 4,096,000,000 bytes; that is above Integer.MAX_VALUE (2,147,483,647), so the value only
        // matches if it is computed as a long.
        assertEquals(1000000L * 4096, SDUtils.getKongJianSize());
    }

    /** A screen that takes every call and does nothing. */
    private static <V> V screen(Class<V> type) {
        // Every method returns null, which suits void view methods; a method with a primitive
        // return type would throw on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
    }

    /** Replies reach the main thread only when the test runs them, after the screens are gone. */
    @Test
    public void repliesAfterTheScreenIsGone() throws Exception {
        String id = loggedIn();
        String token = App.loginBean.getData().getToken();
        int userId = App.loginBean.getData().getUser().getId();
        // Baseline count, so the wait below looks for two onSuccess lines logged after this point.
        int logged = ShadowLog.getLogsForTag("onSuccess").size();
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // Work posted to the main thread is only appended to held and never runs by itself. The
        // CopyOnWriteArrayList lets network threads add while the test thread reads the size and
        // iterates.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> Schedulers.from(held::add));
        try {
            HomePresenter home = new HomePresenter(this);
            home.actualView(this);
            home.loadDate(token, userId);
            // Detached before any reply can run, so HomePresenter's reply reaches a presenter with
            // no view.
            home.unActualView();
            RegisterPresenter register = new RegisterPresenter();
            // Register is attached to a proxy that ignores everything, then detached at 199 before
            // its two requests answer.
            register.actualView(screen(RegistContract.IPrevierView.class));
            register.loadDate("288" + newVirtualId(), "late", "test", PASSWORD);
            register.listUsernoprofile();
            register.unActualView();
            // The presenters from here to 205 get a null view or none at all, so running their
            // replies must not need a screen.
            new NoticePresenter().loadDate(token, userId);
            new BillPresenter(null).loadDate(1, 10);
            new ExpenditureGetPresenter(null).loadDate(token, "" + userId, 1, 10);
            new ExpenditurePresenter(null).loadDate(token, "" + userId, 1, 10);
            new ReimbursementPresenter(null).loadDate(token, "" + userId, 1, 10);
            new WalletPresenter(null).loadDate("0", "0");
            // Only when enough replies are queued and both onSuccess lines have appeared are the
            // held tasks run, on the test thread, after every view is detached or was never set.
            waitFor(() -> held.size() >= 7 && ShadowLog.getLogsForTag("onSuccess").size() >= logged + 2);
            held.forEach(Runnable::run);

            // Second phase: a login whose reply arrives after LoginActivity is destroyed.
            held.clear();
            // Cleared first, so the final assertNull shows that the late login reply did not set
            // it.
            App.loginBean = null;
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            pickSegment(screen.get());
            fill(screen.get(), new int[] {R.id.login_phone, R.id.login_psw}, id, PASSWORD);
            tap(screen.get(), R.id.login_login);
            // Takes the screen through pause, resume, stop and destroy while its request is still
            // in flight.
            screen.pause().resume().pause().stop().destroy();
            waitFor(() -> !held.isEmpty());
            held.forEach(Runnable::run);
            assertNull(App.loginBean);
        } finally {
            // Restores the default main scheduler so later tests are not left with replies that
            // never run.
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void baseActivityHelpers() throws Exception {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        // Creating a BaseActivity makes it App.context.
        assertSame(probe, App.context);
        // lastFragment is static, so it is cleared to keep a fragment from an earlier test from
        // leaking in.
        BaseActivity.lastFragment = null;
        // setContentViews is static and takes no activity, yet the fragments end up in probe's
        // fragment manager, as the count of 2 at 237 shows.
        BaseFragment one = BaseActivity.setContentViews(android.R.id.content, One.class);
        BaseFragment two = BaseActivity.setContentViews(android.R.id.content, Two.class);
        // Runs the pending fragment transactions so the hidden state can be checked.
        idle();
        assertNotSame(one, two);
        assertTrue(one.isHidden() && !two.isHidden());
        // Asking for One again returns the existing instance and swaps visibility back, with no
        // third fragment added.
        assertSame(one, BaseActivity.setContentViews(android.R.id.content, One.class));
        idle();
        assertTrue(!one.isHidden() && two.isHidden());
        assertEquals(2, probe.getSupportFragmentManager().getFragments().size());
        // A second Probe takes over App.context, so switching to Two there leaves One visible in
        // the first probe.
        Robolectric.buildActivity(Probe.class).setup();
        BaseActivity.setContentViews(android.R.id.content, Two.class);
        idle();
        assertFalse(one.isHidden());

        // The first child of the content frame is the root inflated from the layout.
        View root = ((ViewGroup) probe.findViewById(android.R.id.content)).getChildAt(0);
        probe.setLiuHai();
        // Looks up the platform's status bar height; setLiuHai must set the root's top margin to
        // exactly this value.
        int statusBar = probe.getResources().getDimensionPixelSize(probe.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        assertEquals(statusBar, ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).topMargin);

        ShadowActivity screen = shadowOf(probe);
        // Points external storage at the parent of the public Pictures directory, so that
        // directory lies inside it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // No activity handles ACTION_IMAGE_CAPTURE yet, so openCamera shows a toast instead of
        // starting anything.
        probe.openCamera(1001);
        assertEquals("未在您的设备上找到相机应用", ShadowToast.getTextOfLatestToast());
        // Registers a resolver for the capture intent so the second call starts an activity for
        // result.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Take";
        shadowOf(probe.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        probe.openCamera(1001);
        ShadowActivity.IntentForResult take = screen.getNextStartedActivityForResult();
        assertEquals(1001, take.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        assertTrue(((Uri) take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment().matches("IMG_.*\\.jpg"));

        // The file need not exist; cropPicture derives IMG_1_cut.jpg in the same directory as its
        // output and starts the crop with request code 1003.
        File picture = new File(probe.getCacheDir(), "IMG_1.jpg");
        probe.cropPicture(probe, picture, 350, 350);
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(1003, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(new File(probe.getCacheDir(), "IMG_1_cut.jpg")), crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }
}
