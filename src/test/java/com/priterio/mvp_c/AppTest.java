package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import backend.StubServers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the stand-in servers before the app's Urls is read, and drives the app's screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        StubServers.startInProcess();
    }

    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected static final String PASSWORD = "abc12345";

    @Before
    public void loggedOut() {
        App.loginBean = null;
        HomeActivity.homeUserInfoBean = null;
    }

    /** FileProvider caches the folders of the first test's app; each test has its own. */
    @Before
    public void freshFileProvider() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** ButterKnife's click debounce enables taps again in a task on the main looper: run it before the next test. */
    @After
    public void tapsEnabledAgain() {
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: the servers answer on other threads. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    protected static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A fresh 8-digit virtual ID for the segment 288. */
    protected static String newVirtualId() {
        return String.format("%08d", next.incrementAndGet() % 100000000);
    }

    /**
     * POSTs to the stand-in back end's /api/0/rb/user/ + path, as the logged-in user if there is one;
     * checks the reply's status is 0 and returns its data when that is an object.
     */
    protected static JsonObject post(String path, RequestBody body) {
        Request.Builder request = new Request.Builder().url(Urls.QMBX_URL + "/api/0/rb/user/" + path).post(body);
        if (App.loginBean != null) {
            request.header("token", App.loginBean.getData().getToken())
                    .header("userId", String.valueOf(App.loginBean.getData().getUser().getId()));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("status").getAsString());
            return reply.get("data") instanceof JsonObject data ? data : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected static JsonObject post(String path, String json) {
        return post(path, RequestBody.create(MediaType.parse("application/json"), json));
    }

    /** Registers 288 + id at the stand-in back end, as RegisterActivity would. */
    protected static void register(String virtualId) {
        post("registerByAccountNo", "{\"userNo\":\"288" + virtualId + "\",\"account\":\"user" + virtualId
                + "\",\"password\":\"" + PASSWORD + "\",\"deviceId\":\"test\"}");
    }

    /** Logs in through LoginActivity (segment spinner, ID, password) and returns the screen. */
    protected static LoginActivity logIn(String virtualId, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        pickSegment(login);
        fill(login, new int[] {R.id.login_phone, R.id.login_psw}, virtualId, password);
        tap(login, R.id.login_login);
        return login;
    }

    /** A new user, logged in: App.loginBean and the stored token are set as after a real login. */
    protected static String loggedIn() throws Exception {
        String id = newVirtualId();
        register(id);
        logIn(id, PASSWORD);
        waitFor(() -> App.loginBean != null);
        return id;
    }

    /** Home for the logged-in user, once it shows the user's name. */
    protected static HomeActivity home() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> text(home, R.id.tvUserName).length() > 0);
        return home;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The latest activity started in the app (Robolectric keeps one list), past EasyPermissions' permission requests; null if none. */
    protected static Intent started(Activity from) {
        Intent intent;
        do intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** The latest activity started, checked to be screen. */
    protected static Intent next(Activity from, Class<?> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Shows the latest activity started, checked to be screen. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** Clicks as a user would and runs what the click left on the main looper. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    protected static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The texts of the shown TextViews in a view tree, one a line. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    protected static void fill(Activity screen, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) ((EditText) screen.findViewById(fields[i])).setText(values[i]);
    }

    /** Picks the first virtual ID segment once the screen has loaded them. */
    protected static Spinner pickSegment(Activity screen) throws InterruptedException {
        Spinner segments = screen.findViewById(R.id.spinner_simple);
        waitFor(() -> segments.getAdapter() != null);
        segments.setSelection(0);
        idle();
        return segments;
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A new picture file: a 60x40 PNG whose 6x4 squares of 10 px are white or black as the bits of its number, a pattern no other has. */
    protected static File picture(String name) throws IOException {
        int number = next.incrementAndGet();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + number + ".png");
        int[] pixels = new int[60 * 40];
        for (int i = 0; i < pixels.length; i++) pixels[i] = (number >> (i / 600 * 6 + i % 60 / 10) & 1) == 1 ? 0xffffffff : 0xff000000;
        Bitmap bitmap = Bitmap.createBitmap(pixels, 60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
