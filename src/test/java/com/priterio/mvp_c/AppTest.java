package com.priterio.mvp_c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import backend.StubServers;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.LoginActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** Runs the main looper until done holds: the servers answer on other threads. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** A fresh 8-digit virtual ID for the segment 288. */
    protected static String newVirtualId() {
        return String.format("%08d", next.incrementAndGet() % 100000000);
    }

    /** Registers 288 + id at the stand-in back end, as RegisterActivity would. */
    protected static void register(String virtualId) throws Exception {
        String json = "{\"userNo\":\"288" + virtualId + "\",\"account\":\"user" + virtualId
                + "\",\"password\":\"" + PASSWORD + "\",\"deviceId\":\"test\"}";
        Request request = new Request.Builder()
                .url(System.getProperty("qmbx.url") + "/api/0/rb/user/registerByAccountNo")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Logs in through LoginActivity (segment spinner, ID, password) and returns the screen. */
    protected static LoginActivity logIn(String virtualId, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner segments = login.findViewById(R.id.spinner_simple);
        waitFor(() -> segments.getAdapter() != null);
        segments.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_phone)).setText(virtualId);
        ((EditText) login.findViewById(R.id.login_psw)).setText(password);
        login.findViewById(R.id.login_login).performClick();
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

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
}
