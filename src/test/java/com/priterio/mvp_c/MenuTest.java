package com.priterio.mvp_c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.IntroduceActivity;
import com.priterio.mvp_c.ui.NoticeActivity;
import com.priterio.mvp_c.ui.NoticeWebViewActivity;
import com.priterio.mvp_c.ui.SetActivity;
import com.priterio.mvp_c.ui.activitys.PersonalpageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notices, settings and profile, reached from Home's side menu and head image. */
public class MenuTest extends AppTest {

    @Before
    public void freshFileProvider() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static HomeActivity home() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> HomeActivity.homeUserInfoBean != null);
        return home;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static final byte[] PHOTO = "a photo".getBytes();

    static Activity menuRow(int row) throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.include_home_cehua).findViewById(row));
        return home;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JsonObject call(String path, String json) {
        Request request = new Request.Builder().url(Urls.QMBX_URL + path)
                .header("token", App.loginBean.getData().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), "0", o.get("status").getAsString());
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String avatar() {
        return call("/api/0/rb/user/get", "{}").get("userImg").getAsString();
    }

    static void takeAvatar(PersonalpageActivity page, int button) {
        click(page.findViewById(R.id.img_personalpage_head));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button));
    }

    static void uploaded(byte[] picture) throws Exception {
        waitFor(() -> avatar().contains("/files/"));
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(avatar()).build()).execute()) {
            assertArrayEquals(picture, r.body().bytes());
        }
    }

    @Test
    public void notices() throws Exception {
        loggedIn();
        NoticeActivity notices = open(menuRow(R.id.tv_cehua_cehua_notice), NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recy_Recycler);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("提现到账说明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notice_name)).getText().toString());
        click(list.getChildAt(1));
        NoticeWebViewActivity page = open(notices, NoticeWebViewActivity.class);
        assertEquals(Urls.QMBX_URL + "/pages/notice2.html", shadowOf((WebView) page.findViewById(R.id.notice_webview)).getLastLoadedUrl());
    }

    @Test
    public void settings() throws Exception {
        loggedIn();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "old"))) {
            out.write(new byte[4096]);
        }
        SetActivity set = open(menuRow(R.id.tv_cehua_cehua_set), SetActivity.class);
        assertTrue(text(set, R.id.tv_set_cl).matches("[\\d.]+[KMG]B"));
        assertNotEquals("0KB", text(set, R.id.tv_set_cl));
        click(set.findViewById(R.id.rel_set_my));
        assertEquals("0k", text(set, R.id.tv_set_cl));
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cache.list().length);
        click(set.findViewById(R.id.rel_set_dianhua));
        Intent dial = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        click(set.findViewById(R.id.rel_set_huancun));
        open(set, IntroduceActivity.class);
    }

    @Test
    public void profile() throws Exception {
        String id = loggedIn();
        HomeActivity home = home();
        click(home.findViewById(R.id.img_home_headimg));
        PersonalpageActivity page = open(home, PersonalpageActivity.class);
        assertEquals("288" + id, text(page, R.id.set_name_title));
        assertEquals("user" + id, text(page, R.id.tv_));
        assertEquals("未知", text(page, R.id.tv_prrsonalpage_Gender));

        click(page.findViewById(R.id.rei_personalpage_Gender));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick((ListView) popup.getContentView().findViewById(R.id.listView1), "女");
        assertEquals("女", text(page, R.id.tv_prrsonalpage_Gender));
        assertFalse(popup.isShowing());

        click(page.findViewById(R.id.rei_personalpage_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-5-6", text(page, R.id.tv_prrsonalpage_time));

        click(page.findViewById(R.id.rei_personalpage_region));
        ListView regions = page.findViewById(R.id.listView);
        for (String name : new String[]{"广东省", "广州市", "天河区"}) {
            waitFor(() -> regions.getVisibility() == View.VISIBLE && regions.getAdapter().getCount() > 0);
            pick(regions, name);
        }
        assertEquals(" 广东省 广州市 天河区", text(page, R.id.tv_personalpage_region));

        File picture = new File(page.getExternalFilesDir(null), "me.jpg");
        Files.write(picture.toPath(), PHOTO);
        takeAvatar(page, R.id.btn_pop_album);
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        uploaded(PHOTO);

        ((EditText) page.findViewById(R.id.tv_)).setText("小明");
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        click(root.getChildAt(root.getChildCount() - 1));
        waitFor(() -> "个人信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        JsonObject user = call("/api/0/rb/user/get", "{}");
        assertEquals("小明", user.get("userName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("1990-5-6", user.get("birthday").getAsString());
        assertEquals("广东省 广州市 天河区", user.get("address").getAsString());
    }

    @Test
    public void profileCameraAfterPermissionAnswers() throws Exception {
        loggedIn();
        PersonalpageActivity page = open(menuRow(R.id.rel_cehua_title), PersonalpageActivity.class);
        ShadowActivity screen = shadowOf(page);
        String[] asked = screen.getLastRequestedPermission().requestedPermissions;
        shadowOf(page.getApplication()).grantPermissions(asked);
        page.onRequestPermissionsResult(screen.getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        takeAvatar(page, R.id.btn_pop_camera);
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(page.getCacheDir(), output.getLastPathSegment()).toPath(), PHOTO);
        screen.receiveResult(camera.intent, Activity.RESULT_OK, null);
        uploaded(PHOTO);
    }

    static void pick(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(item);
    }
}
